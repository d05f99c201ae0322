package com.daltafen.dip.jvpms.runtime.base;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * Abstract class implements base functionality for VPMS call result handling
 */
public abstract class VpmsResult
	implements Serializable
{
	private static final long serialVersionUID = 305082213285990550L;

	/**
	 * Return code reported by VP/MS call
	 */
	private int vpmsReturnCode = 0;

	/**
	 * Message reported by VP/MS call
	 */
	private String message     = ""; //$NON-NLS-1$

	/**
	 * <p>Fieldname to which operation relates.</p>
	 * <p>Also used for fieldname returned from the <b>criteria</b> tag of a VEXT.</p>
	 * <p>Also used for the fieldname returned when a referenced field is missing.</p>
	 */
	protected String refField  = ""; //$NON-NLS-1$

	/**
	 * Name of the attached model
	 */
	private String name        = ""; //$NON-NLS-1$

	/**
	 * @return message from operation performed onto VP/MS model (if exist)
	 */
	public String getMessage()
	{
		return message;
	}

	/**
	 * @param message message from operation performed onto VP/MS model
	 */
	public void setMessage(final String message)
	{
		/*
		 * if a message begins with 'n/' then the n is a status number.
		 * Strip the rubbish off here...
		 */
		final String trimmed = message.trim();
		// Removes a leading status prefix "1/", "2/" or "3/" from the trimmed text, e.g. " 2/Bad
		// value" becomes "Bad value"; other messages are kept untrimmed. A null message throws
		// NullPointerException.
		if (trimmed.startsWith("1/") || trimmed.startsWith("2/") || trimmed.startsWith("3/")) {	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			this.message = trimmed.substring(2);
		} else {
			this.message = message;
		}
	}

	/**
	 * @return return code of operation performed onto VP/MS model
	 */
	public int getReturnCode()
	{
		return vpmsReturnCode;
	}

	/**
	 * <p><b>0</b> - success</p>
	 * <p><b>-1</b> missing fields</p>
	 * 
	 * @param returnCode of operation performed onto VP/MS model
	 */
	public void setReturnCode(final int returnCode)
	{
		vpmsReturnCode = returnCode;
	}

	/**
	 * Checks whether operation returned a code other than <b>0</b>
	 */
	public boolean isError()
	{
		// Any nonzero code, including -1 for missing fields, counts as an error.
		return vpmsReturnCode != 0;
	}

	/**
	 * @param result this result will be copied to current
	 */
	public void copyFrom(final VpmsResult result)
	{
		// Copies only the return code and message; name and refField are left as they were.
		setReturnCode(result.getReturnCode());
		setMessage(result.getMessage());
	}

	/**
	 * @return the name of the attached model
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * @param name the name of the attached model
	 */
	public void setName(final String name)
	{
		this.name = name;
	}

	/**
	 * @return effected fieldname (if exist)
	 */
	public String getRefField()
	{
		return refField;
	}

	/**
	 * @param refField effected fieldname (if exist)
	 */
	public void setRefField(final String refField)
	{
		this.refField = refField;
	}

	/**
	 * @return wether VP/MS considers some fields as missing or not
	 */
	public boolean isFieldMissing()
	{
		return getReturnCode() == -1;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return MessageFormat.format("ReturnCode: {0} Message: {1}", "" + getReturnCode(), getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
