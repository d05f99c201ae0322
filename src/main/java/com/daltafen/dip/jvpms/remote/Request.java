package com.daltafen.dip.jvpms.remote;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Request has a fixed sized header and two parameters: parameter1 and parameter2.
 * Each parameter is a sequence of bytes.
 *
 */
public class Request {
	public int sequence;
	public int session;
	public byte[] parameter1;	
	public int parameter1Size;	
	public byte[] parameter2;
	public int parameter2Size;
	public byte kind;

	/**
	 * Four 4-byte ints plus the kind byte: 4*4+1 = 17 bytes.
	 */
	static int REQUEST_HEADER_SIZE = (Integer.SIZE/Byte.SIZE) * 4 + 1;
	private static final String NULL_TERMINATOR = "\0";
	private static final Charset utf8 = Charset.forName("UTF-8");
	
	/**
	 * Serializes this request in big endian order into a new byte array.
	 *
	 */

	public byte[] bytes() {
		// parameter1Size and parameter2Size must equal the array lengths. A longer array overflows
		// this buffer, and a shorter one leaves trailing zero bytes.
		byte[] data = new byte[size()];
		ByteBuffer buffer = ByteBuffer.wrap(data);
		buffer.order(ByteOrder.BIG_ENDIAN);
		writeOn(buffer);
		return data;
	}
	

	/**
	 * Write the entire request on a ByteBuffer.
	 * 
	 */
	public void writeOn(ByteBuffer buffer) {
		// Header order is sequence, session, parameter1Size, parameter2Size, kind.
		// TcpIpChannel.readRequest reads fields in the same order.
		buffer.putInt(sequence);
		buffer.putInt(session);
		buffer.putInt(parameter1Size);
		buffer.putInt(parameter2Size);
		buffer.put(kind);
		// A size of 0 skips the parameter even if the array is non-null.
		if (parameter1Size > 0)
			buffer.put(parameter1);
		if (parameter2Size > 0)
			buffer.put(parameter2);
	}

	/**
	 * Get a short string representation of this request.
	 * 
	 */
	public String print(boolean utf8Flag) {
		// For RESTORESESSION, parameter1 is shown as hex instead of text, and parameter2 is
		// omitted.
		if (kind == Kind.RESTORESESSION) {
			return "> " + sequence + "," + session + "," + kind + ", " + ByteDumper.printBytes(parameter1);						
		}
		return "> " + sequence + "," + session + "," + kind + " '"
				+ print(parameter1, utf8Flag) + "' '"
				+ print(parameter2, utf8Flag) + "'";
	}

	/**
	 * Get a short string representation as raw bytes of this request.
	 */
	public String printBytes() {
		String s = "> " + sequence + "," + session + "," + kind;
		if (parameter1Size > 0) {
			s += ", "+ ByteDumper.printBytes(parameter1);
		}
		if (parameter2Size > 0) {
			s += ", "+ ByteDumper.printBytes(parameter2);
		}
		return s;
	}


	/**
	 * Sets a string value for parameter1.  
	 */
	public void setParameter1(String p1, boolean utf8Flag) {
		// A null string is sent as an absent parameter with size 0.
		if (p1 == null) {
			parameter1 = null;
			parameter1Size = 0;
		} else {
			// The size includes the terminator. For example, "ab" gives 3 bytes in UTF-8.
			parameter1 = getBytes(p1, utf8Flag);
			parameter1Size = parameter1.length;
		}
	}
	
	/**
	 * Parameter 1 converted to a String 
	 * @return String
	 */
	public String getParameter1(final boolean utf8Flag) {
		return getString(parameter1, parameter1Size, utf8Flag);
	}

	/**
	 * Parameter 2 converted to a String
	 * @return String
	 */
	public String getParameter2(final boolean utf8Flag) {
		return getString(parameter2, parameter2Size, utf8Flag);
	}

	/**
	 * Set a string value for parameter2.
	 */
	public void setParameter2(String p2, boolean utf8Flag) {
		if (p2 == null) {
			parameter2 = null;
			parameter2Size = 0;
		} else {
			parameter2 = getBytes(p2, utf8Flag);
			parameter2Size = parameter2.length;
		}
	}

	/**
	 * Get the size in bytes this request would be if represented as bytes. 
	 */
	public int size() {
		return REQUEST_HEADER_SIZE + parameter1Size + parameter2Size;
	}

	/**
	 * Converts a String to a NULL terminated array of bytes.
	 * 
	 */
	private byte[] getBytes(String s, boolean utf8Flag) {
		if (s == null)
			return null;
		// Without utf8Flag the platform default charset is used, so both ends must agree on it.
		if (utf8Flag)
			return (s + NULL_TERMINATOR).getBytes(utf8);
		else
			return (s + NULL_TERMINATOR).getBytes();
	}

	/**
	 * Converts an array of bytes to a String and removes a NULL terminator.
	 * 
	 * @param bytes
	 *            the bytes to be converted to String.
	 * @param len
	 *            the number of bytes to read from the array.
	 * @param isUTF8
	 *            whether the bytes are encoded in UTF-8
	 */
	private String getString(byte[] bytes, int len, boolean isUTF8) {
		// An absent parameter gives null, not "".
		if (len == 0)
			return null;
		String s;
		if (isUTF8)
			s = new String(bytes, 0, len, utf8);
		else
			s = new String(bytes, 0, len);

		// Drops the last character, which is expected to be the terminator added by getBytes. For
		// example, 'a','b',0 gives "ab".
		return s.substring(0, s.length() - 1);
	}

	private String print(byte[] bytes, boolean utf8Flag) {
		if (bytes == null) {
			return "";
		}
		try {
			if (utf8Flag) {
				return new String(bytes, "UTF-8");
			} else {
				return new String(bytes);
			}
		} catch (UnsupportedEncodingException e) {
			return e.toString();
		}
	}

	@Override
	public String toString() {
		return print(true);
	}
	
/* JVPMS server response protocol.
 	 
 	response protocol { 
 		4 bytes: response sequence # or 0 for a heartbeat
 		4 bytes: response return code
 		4 bytes: response result size
 		4 bytes: response message size or 0 if no message needs to be sent to client
 		4 bytes: response field size
 		<data specific bytes>: response result.
 		<data specific bytes>: response message.
 		<data specific bytes>: response field.
 	}
*/


}
