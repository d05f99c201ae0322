package com.daltafen.dip.jvpms.runtime.base;

/**
 * The VPMS Session interface.
 */

public interface IVpmsSession
    extends IVpmsBaseSession
{
}
