package com.daltafen.dip.jvpms.runtime.base;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * This is the base exception class for the application framework.
 */
public class VpmsException extends Exception {
	private static final String MESSAGE_SEPARATOR = "ROOT CAUSE = ";
	private static final long serialVersionUID = 7063748657646885702L;
	/**
	 * Null when built with the no-argument or message-only constructor.
	 */
	private Throwable rootCause;

	/**
	 * Constructor.
	 */
	public VpmsException() {
		super();
	}

	/**
	 * constructs a new VpmsException with the specified detail message.
	 */
	public VpmsException(String msg) {
		super(msg);
	}

	/**
	 * Constructs a VpmsException with the specified root cause exception.
	 * 
	 * @param msg
	 *          exception message
	 * @param rootCause
	 *          root cause of the exception.
	 */
	public VpmsException(String msg, Throwable rootCause) {
		// The cause's message is appended to the detail text, so "Load failed" plus a cause
		// "timeout" reads "Load failed timeout". A null cause throws NullPointerException here.
		super(msg + " " + rootCause.getLocalizedMessage());
		this.rootCause = rootCause;
	}

	public VpmsException(Throwable rootCause) {
		super(rootCause.getLocalizedMessage());
		this.rootCause = rootCause;
	}

	public Throwable getRootCause() {
		return rootCause;
	}

	@Override
	public void printStackTrace() {
		super.printStackTrace();
		// Prints the cause's trace after this one so both show up on one stream, each with its own
		// header line.
		if (rootCause != null) {
			System.err.println(MESSAGE_SEPARATOR);
			rootCause.printStackTrace();
		}
	}

	@Override
	public void printStackTrace(PrintStream s) {
		super.printStackTrace(s);
		if (rootCause != null) {
			s.println(MESSAGE_SEPARATOR);
			rootCause.printStackTrace(s);
		}
	}

	@Override
	public void printStackTrace(PrintWriter s) {
		super.printStackTrace(s);
		if (rootCause != null) {
			s.println(MESSAGE_SEPARATOR);
			rootCause.printStackTrace(s);
		}
	}

}
