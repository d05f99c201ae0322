/*
 * Signals that the stream ended before a header or block was complete, and records the bytes
 * received and expected. A stream that closes 3 bytes into a 17-byte request header gives "Bytes
 * read: 3 Bytes expected: 17".
 */
package com.daltafen.dip.jvpms.remote;

import java.io.IOException;

public class SocketReadInterruptedException extends IOException {
	private static final long serialVersionUID = -5205885054482793091L;
	private int bytesRead;
	private int bytesExpected;
	
	public SocketReadInterruptedException(int bytesRead, int bytesExpected) {
		super("Bytes read: " + bytesRead + " Bytes expected: " + bytesExpected);
		this.bytesRead = bytesRead;
		this.bytesExpected = bytesExpected;
	}
	
	public int  getBytesRead() {
		return bytesRead;
	}
	
	public int getBytesExpected() {
		return bytesExpected;
	}

}
