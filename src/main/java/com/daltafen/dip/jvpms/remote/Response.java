/*
 * Holds one reply: sequence, return code and three optional byte blocks (result, message and
 * field). Each block stores text with a trailing NUL. The setters append the NUL and encode as
 * UTF-8 or in the platform charset chosen at construction, and the getters strip the NUL again.
 * writeOn emits five ints and then the blocks that are present. size returns the exact byte count
 * so callers can allocate the buffer first.
 */
package com.daltafen.dip.jvpms.remote;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class Response {

	public int sequence;
	public int returnCode;
	public byte[] result;
	public byte[] message;
	public byte[] field;
	private boolean isUTF8;
	/**
	 * Five 4-byte ints, which is 20 bytes.
	 */
	static int RESPONSE_HEADER_SIZE = Integer.SIZE / Byte.SIZE * 5;
	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * The number of bytes one NUL takes in the platform charset, so the non-UTF-8 getter strips
	 * exactly that many.
	 */
	private static final int sizeOfTerminatingBytes = Charset.defaultCharset()
			.encode("\0").limit();

	/**
	 * Create a response whose texts are encoded either as UTF-8 or in the
	 * platform default charset, as specified by the isUTF8Flag.
	 * 
	 */
	public Response(boolean isUTF8Flag) {
		this.isUTF8 = isUTF8Flag;
	}

	public String getResult() {
		return getString(result);
	}

	public void setResult(String result) {
		// A null argument is stored as the text "null" plus the NUL, because string concatenation
		// converts null.
		String t = result + "\0";
		this.result = (isUTF8) ? t.getBytes(UTF8) : t.getBytes();
	}

	public String getMessage() {
		return getString(message);
	}

	public void setMessage(String message) {
		String t = message + "\0";
		this.message = (isUTF8) ? t.getBytes(UTF8) : t.getBytes();
	}

	public String getField() {
		return getString(field);
	}

	public void setField(String field) {
		String t = field + "\0";
		this.field = (isUTF8) ? t.getBytes(UTF8) : t.getBytes();
	}

	public int size() {
		return RESPONSE_HEADER_SIZE + size(result) + size(message)
				+ size(field);
	}

	@Override
	public String toString() {
		return "< " + sequence + "," + returnCode + print(getResult())
				+ print(getMessage()) + print(getField());
	}

	public void writeOn(ByteBuffer buffer) {
		buffer.putInt(sequence);
		buffer.putInt(returnCode);
		// Each size includes the NUL, and absent blocks give 0, which the reader maps back to
		// null.
		buffer.putInt(size(result));
		buffer.putInt(size(message));
		buffer.putInt(size(field));
		put(buffer, result);
		put(buffer, message);
		put(buffer, field);
	}

	private void put(ByteBuffer buffer, byte[] bytes) {
		if (bytes != null) {
			buffer.put(bytes);
		}
	}

	private String print(String s) {
		return " " + s;
	}

	private int size(byte[] bytes) {
		return (bytes == null) ? 0 : bytes.length;
	}

	/**
	 * Expects the array to end with the terminator; UTF-8 mode drops one byte, and the other mode
	 * drops sizeOfTerminatingBytes.
	 */
	private String getString(byte[] bytes) {
		if (bytes == null)
			return null;
		if (isUTF8)
			return new String(bytes, 0, bytes.length - 1, UTF8);
		else
			return new String(bytes, 0, bytes.length
					- sizeOfTerminatingBytes);
	}

	public String print(byte kind) {
		// STORESESSION results are dumped as hex bytes, not decoded as text.
		if (kind == Kind.STORESESSION) {
			return "< " + sequence + "," + returnCode +", " + ByteDumper.printBytes(result);						
		}
		return "< " + sequence + "," + returnCode + print(getResult())
				+ print(getMessage()) + print(getField());
	}
}
