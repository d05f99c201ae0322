/*
 * Tests LogFactory's static, switchable factory. FileLog writes one line per message, and a passed
 * Throwable's toString goes on the following line. A file that cannot be opened throws nothing. An
 * unknown class name is ignored.
 */
package com.daltafen.dip.jvpms.runtime.base;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class LogFactoryTest {

	/**
	 * The factory is static, so a FileLog chosen by one test would otherwise carry into later
	 * tests.
	 */
	@After
	public void restore() {
		LogFactory.setLogFactory(new NoLog());
	}

	@Test
	public void fileLogWritesEachLineToTheInitialisedFile() throws Exception {
		File file = File.createTempFile("jvpms", ".log");
		LogFactory.setLogFactoryClassName("com.daltafen.dip.jvpms.runtime.base.FileLog");
		LogFactory.init(file.getPath());

		LogFactory.get(LogFactoryTest.class).info("session loaded");
		// Loggers got for different classes write to the same file, in call order.
		LogFactory.get(VpmsJniSession.class).error("compute failed", new VpmsException("rc -1"));

		assertEquals(Arrays.asList("session loaded", "compute failed", new VpmsException("rc -1").toString()),
			Files.readAllLines(file.toPath()));
	}

	/**
	 * There is no assertion: the test passes as long as init and warn throw nothing.
	 */
	@Test
	public void fileThatCannotBeOpenedLogsNothing() {
		LogFactory.setLogFactoryClassName("com.daltafen.dip.jvpms.runtime.base.FileLog");
		LogFactory.init("no-such-folder/jvpms.log");
		LogFactory.get(LogFactoryTest.class).warn("not written", new VpmsException("rc -1"));
	}

	@Test
	public void unknownFactoryClassKeepsTheCurrentFactory() {
		ILogFactory current = LogFactory.getLogFactory();
		LogFactory.setLogFactoryClassName("com.daltafen.dip.jvpms.runtime.base.NoSuchLog");
		assertEquals(current, LogFactory.getLogFactory());
	}
}
