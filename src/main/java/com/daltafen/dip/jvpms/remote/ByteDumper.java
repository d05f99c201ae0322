/*
 * Renders bytes as upper-case hex pairs, each followed by a space, so {0x0A, -1} gives "0A FF ".
 * Null gives "". Masking keeps negative bytes in the range 0 to 15.
 */
package com.daltafen.dip.jvpms.remote;

public class ByteDumper {
	
	private static final byte[] HEX_CHAR = new byte[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	
	public static String printBytes(byte[] bytes) {
		if (bytes == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		sb.setLength(0);
		for (int i = 0; i < bytes.length; i++) {
			sb.append((char) HEX_CHAR[(bytes[i] & 0xF0) >> 4]);
			sb.append((char) HEX_CHAR[bytes[i] & 0x0F]);
			sb.append(' ');
		}
		return sb.toString();
	}
	
}
