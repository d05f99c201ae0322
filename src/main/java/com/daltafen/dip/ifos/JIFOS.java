/*
 * Sends input bytes, taken from a string, a File or a named file, to the native method getBA_Long
 * in the library loaded as ifosrt32, and returns or writes the bytes it gives back. The showDialog
 * and useDebugMode flags, set by the constructor or the setters, are passed to every native call
 * unchanged. The string overload encodes with the platform default charset. The file overloads
 * read the whole file into an array sized from its length.
 */
package com.daltafen.dip.ifos;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class JIFOS {
	static {
		// Runs once when the class is initialized, so the native method is bound before any
		// instance can call it.
		System.loadLibrary("ifosrt32");
	}
	private boolean showDialog = false;
	private boolean useDebugMode = false;
	public JIFOS() {
	}
	public JIFOS(boolean showdialog, boolean usedebug) {
		this.showDialog = showdialog;
		this.useDebugMode = usedebug;
	}

	public byte[] generatePDF(String ntbFormatData) {
		byte[] input = ntbFormatData.getBytes();
		return getBA_Long(input, input.length, this.showDialog, this.useDebugMode);
	}
	public byte[] generatePDF(File inputFile)
			throws FileNotFoundException, IOException {
		// The length is read before the file is opened, and input.length is what the native call
		// receives.
		long len = inputFile.length();
		FileInputStream fin = new FileInputStream(inputFile);
		byte[] input = new byte[(int) len];
		try {
			fin.read(input);
		} finally {
			fin.close();
		}
		return getBA_Long(input, input.length, this.showDialog, this.useDebugMode);
	}
	
	public boolean generatePDF(String inputFile, String outFile)
			throws FileNotFoundException, IOException {
		File ntbfile = new File(inputFile);
		long len = ntbfile.length();
		FileInputStream fin = new FileInputStream(ntbfile);
		byte[] input = new byte[(int) len];
		try {
			fin.read(input);
		} finally {
			fin.close();
		}
		// A null native result is reported as false, and outFile is neither created nor truncated.
		byte[] output = getBA_Long(input, input.length, this.showDialog, this.useDebugMode);
		if (output == null) {
			return false;
		}
		FileOutputStream fout = new FileOutputStream(outFile);
		try {
			fout.write(output);
		} finally {
			fout.close();
		}
		fin.close();
		return true;
	}

	public boolean getShowDialog() {
		return this.showDialog;
	}
	public void setShowDialog(boolean showdialog) {
		this.showDialog = showdialog;
	}
	public boolean getUseDebugMode() {
		return this.useDebugMode;
	}
	public void setUseDebugMode(boolean usedebug) {
		this.useDebugMode = usedebug;
	}
	
	private static native byte[] getBA_Long(byte[] input, long len, boolean showDialog, boolean useDebugMode);
	
}
