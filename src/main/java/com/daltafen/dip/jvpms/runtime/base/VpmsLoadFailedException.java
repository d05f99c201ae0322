package com.daltafen.dip.jvpms.runtime.base;

/**
 * Thrown to indicate that VP/MS model load has failed.
 */
public class VpmsLoadFailedException
	extends VpmsException {

	/**
	 * Thrown when a VP/MS model cannot be loaded.
	 */
	private static final long serialVersionUID = 8059564767448840641L;

	/**
	 * Creates an exception without detail message
	 */
        public VpmsLoadFailedException() {
        }

	/**
	 * Sets the detail message
	 *
	 * @param s
	 *            detail message
	 */
        public VpmsLoadFailedException(String s) {
		super(s);
        }

	/**
	 * Sets the detail message with a <code>Throwable</code> object
	 *
	 * @param s
	 *            detail message
	 * @param t
	 *            object to be used
	 */
        public VpmsLoadFailedException(String s, Throwable t) {
		super(s, t);
	}

	/**
	 * Sets the detail message with a <code>Throwable</code> object
	 *
	 * @param t
	 *            object to be used
	 */
        public VpmsLoadFailedException(Throwable t) {
		super(t);
        }
}
