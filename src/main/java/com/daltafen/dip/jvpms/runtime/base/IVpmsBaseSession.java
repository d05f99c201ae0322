package com.daltafen.dip.jvpms.runtime.base;

import java.io.Serializable;

/**
 * The basic VPMS runtime interface.
 */

public interface IVpmsBaseSession extends Serializable
{
    /**
     * See the API VpmsAvailable()
     */
    public abstract boolean available(String sVPM, String sAttrToCheck);

    /**
     * See the API VpmsChoice()
     */
    public abstract VpmsChoiceResult getChoice(String sAttrToChoice);

    /**
     * See the API VpmsChoice()
     */
    public abstract int choice(String sAttrToChoice, VpmsChoiceResult aResult);

    /**
     * Computes a single field; see computeUsingDefaults for automatic default substitution.
     */
    public abstract VpmsComputeResult compute(String sFieldToCompute);

    public abstract VpmsComputeResult computeUsingDefaults(String sFieldToCompute);

    /**
     * State and setState form a pair for saving and restoring a session's values as bytes.
     */
    public abstract byte[] getState();

    /**
     * See the API VpmsGetFileName()
     */
    public abstract String getFilename();

    
    /**
     * See the API VpmsMoreMessage()
     */
    public abstract String[] getMoreMessages();

    /**
     * See the API VpmsReset()
     */
    public abstract void reset();

    /**
     * See the API VpmsSetVar()
     */
    public abstract boolean setAttribute(String sAttrToSet, String sValueToSet);

    /**
     * See the API VpmsSetState()
     */
    public abstract int setState(byte[] bState);

    /**
     * Releases the session; it should not be used afterwards.
     */
    public abstract void close();

    /**
     * See the API VpmsClearRuntimeCache()
     */
    public abstract boolean clearRuntimeCache(String sFilename);

    /**
     * See the API VpmsClearAllRuntimeCaches()
     */
    public abstract boolean clearAllRuntimeCaches();

    /**
     * See the API VpmsCloneVpmsSession()
     */
    public abstract IVpmsBaseSession cloneSession();

    /**
     * Loads a VPMS file into this session.
     * 
     * @param vpmsFilename the VPMS filename
     * @throws VpmsLoadFailedException
     */
    public abstract void load(String vpmsFilename) throws VpmsLoadFailedException;

    /**
     * Returns the attribute names of the loaded VPM.
     * 
     * @return the attribute names
     */
    public abstract String[] getAttributeNames();

    /**
     * Identifier of this session as assigned by the implementation.
     */
    public abstract String getVpmsSessionID();

    /**
     * Receives a field name; the int result is a status code from the implementation.
     */
    public abstract int precompute(String sFieldToCompute);

    /**
     * Names of the properties of the loaded VPM.
     */
    public abstract String[] getPropertyNames();
}
