package com.daltafen.dip.jvpms.runtime.base;

/**
 * The VPMS session factory interface.
 */

public interface IVpmsSessionFactory
    extends IVpmsBaseSessionFactory
{
    /**
     * Creates a loaded session.
     * @param vpmsFilename the VPMS filename
     * @return a session with the given VPMS loaded
     * @throws VpmsLoadFailedException if the load failed
     */
    public abstract IVpmsSession createSession(String vpmsFilename)
            throws VpmsLoadFailedException;
}
