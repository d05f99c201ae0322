/*
 * Checks that the channel yields a string's bytes, then a single zero terminator in a read of its
 * own, then nothing until a new buffer is set.
 */
package com.daltafen.dip.vpms.jni;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class StringReadableByteChannelTest {

	@Test
	public void readsTheStringThenItsTerminatorAlsoWhenEmpty() throws Exception {
		StringReadableByteChannel channel = new StringReadableByteChannel(StandardCharsets.UTF_8);
		ByteBuffer bytes = ByteBuffer.allocate(8);
		channel.setCharBuffer(CharBuffer.wrap("ab"));
		assertEquals(2, channel.read(bytes));
		assertEquals(1, channel.read(bytes));
		assertEquals(0, channel.read(bytes));
		channel.setCharBuffer(CharBuffer.allocate(0));
		// An empty string still yields its terminator.
		assertEquals(1, channel.read(bytes));
		// flip limits the buffer to the four bytes written, so the comparison covers only those.
		assertEquals(ByteBuffer.wrap(new byte[] {'a', 'b', 0, 0}), (ByteBuffer) bytes.flip());
	}
}
