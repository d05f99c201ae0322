package com.daltafen.dip.jvpms.runtime.base;

import java.io.Serializable;

/**
 * Indicates the result of a compute. A <code>VpmsComputeResult</code> object
 * also contains information when an error was returned.
 * 
 */
public class VpmsComputeResult extends VpmsResult implements Serializable {
	private static final long serialVersionUID = -996306426239184855L;
	private String result = "";

	/**
	 * Returns valid <code>VpmsComputeResult</code> instance with runtime
	 * result set as empty string.
	 * 
	 * @return valid <code>VpmsComputeResult</code> object.
	 */
	public static VpmsComputeResult getNeutralComputeResult() {
		return new VpmsComputeResult();
	}

	/**
	 * Is a compute successful, then a string is stored here e.g. "Yes" or "No".
	 * 
	 * @return runtime result as string
	 */
	public String getResult() {
		return result;
	}

	/**
	 * This method should not be used publicly!
	 * 
	 * @param value
	 *          result string
	 */
	public void setResult(String value) {
		this.result = value;
	}

	@Override
	public String toString() {
		String ret;
		if (this.isError()) {
			ret = super.toString() + " RefField: " + this.getRefField();
		}
		else {
			// May return null if setResult was given null.
			ret = this.getResult();
		}
		return ret;
	}

	/**
	 * returns true if this compute result represents a fatal error.
	 */
	public boolean isFatalError() {
		// Return code 1 is the only value this class counts as fatal.
		return getReturnCode() == 1;
	}

	/**
	 * Copies the base fields first, then the result and reference field; a null argument throws
	 * NullPointerException.
	 */
	public void copyFrom(VpmsComputeResult computeResult) {
		super.copyFrom(computeResult);
		setResult(computeResult.getResult());
		setRefField(computeResult.getRefField());
	}
}
