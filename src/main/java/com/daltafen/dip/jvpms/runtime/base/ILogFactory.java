package com.daltafen.dip.jvpms.runtime.base;

/**
 * VPMS Log factory.
 */
public interface ILogFactory {

    /**
     * Sets the target log file name; implementations may ignore it.
     */
    void init(String fileName);
    /**
     * Returns the named logger.
     * 
     * @param imp full name of the implementing class
     * @return the named logger
     */
    ILog get(String imp);

}
