/*
 * Callback for reacting to a failed native library link; an implementation may turn the error into
 * a RuntimeException.
 */
package com.daltafen.dip.jvpms.runtime.base;

public interface IUnsatisfiedLinkErrorHandler 
{
    public void handleUnsatifiedLinkError(UnsatisfiedLinkError error)
        throws RuntimeException;
}
