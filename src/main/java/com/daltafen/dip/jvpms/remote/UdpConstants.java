/*
 * Sizes shared by the UDP classes: each datagram is 1024 bytes, and its first two bytes are the
 * header.
 */
package com.daltafen.dip.jvpms.remote;

public class UdpConstants {
    public static final int HEADER_LENGTH = 2;

    public static final int PACKET_LENGTH = 1024;

}
