/*
 * Log-related exception under VpmsException; each constructor hands its message and cause straight
 * to the superclass.
 */
package com.daltafen.dip.jvpms.runtime.base;

public class LogException
    extends VpmsException
{
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the class shape stays
     * unchanged.
     */
    private static final long serialVersionUID = -3095124379790588672L;

    public LogException()
    {
        super();
    }

    public LogException(String message)
    {
        super(message);
    }

    public LogException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public LogException(Throwable cause)
    {
        super(cause);
    }

}
