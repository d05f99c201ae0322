/*
 * Runs VpmsServerInfo.main against a server started on a free port, and expects the text it prints
 * to match the single info file it writes in the working directory.
 */
package com.daltafen.dip.jvpms.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import stubs.vpms.VpmsServer;

public class VpmsServerInfoTest {

	@Test
	public void printsAndWritesTheServerInfo() throws Exception {
		String port = "" + VpmsServer.start(0);
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(printed, true));
		try {
			VpmsServerInfo.main(new String[] { "127.0.0.1", port });
		} finally {
			System.setOut(stdout);
		}
		File[] files = new File(".").listFiles((dir, name) -> name.startsWith("vpms-sever-info--"));
		assertEquals(1, files.length);
		String info = new String(Files.readAllBytes(files[0].toPath()));
		// Deleting before the content checks keeps a failure from leaving a file that would break
		// the count on the next run.
		files[0].delete();
		assertTrue(info.startsWith("VP/MS stand-in server, runtime "));
		assertEquals(info, printed.toString().trim());
	}
}
