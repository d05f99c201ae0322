package com.daltafen.dip.jvpms.runtime.base;

import java.io.Serializable;

/**
 * VPMS Base session factory interface.
 */
public interface IVpmsBaseSessionFactory extends Serializable
{
    /**
     * Creates a session.
     * @return an unloaded session
     */
    public abstract IVpmsBaseSession create();

    /**
     * Creates a loaded session.
     * @param vpmsFilename the VPMS filename
     * @return a session with the given VPMS loaded
     * @throws VpmsLoadFailedException if the load failed.
     */
    public abstract IVpmsBaseSession create(String vpmsFilename) throws VpmsLoadFailedException;

    /**
     * Gets the VPMS Runtime version.
     * @return the runtime version
     */
    public abstract String getRuntimeVersion();

    /**
     * Sets the given attribute and its value. The value is expressed as a string and will be converted to the type
     * declared by the VPM.
     *  
     * @param name the attribute name
     * @param value the value of the attribute
     */
    public abstract void setAttribute(String name, String value);

    /**
     * Unloads the given VPM.
     * 
     * @param vpmFileName the VPMS filename
     * @return true if successful
     */
    public abstract boolean unload(String vpmFileName);

    /**
     * Unloads all VPMs in memory.
     * @return true if successful
     */
    public abstract boolean unloadAll();

    /**
     * Computes the given field.
     * @param attrName the field to compute
     * @return the computed value
     */
    public VpmsComputeResult compute(String attrName);

}
