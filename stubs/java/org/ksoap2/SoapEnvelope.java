package org.ksoap2;

/**
 * Stand-in for ksoap2's SoapEnvelope: the SOAP version numbers an envelope is built with.
 */
public class SoapEnvelope {

    /** SOAP 1.1. */
    public static final int VER11 = 110;
}
