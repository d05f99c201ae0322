/*
 * Sends fixed-size datagrams to the host and port given to open, each one a two-byte header
 * followed by the caller's bytes and padded to 1024 bytes. open must come before send or close
 * because it creates the socket. The host name is resolved on the first send and cached after
 * that. After each send the method waits 100 ms for a two-byte reply and resends once if none
 * arrives. receive returns null.
 */
package com.daltafen.dip.jvpms.remote;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

class UdpClient {
    private byte[] header = new byte[UdpConstants.HEADER_LENGTH];
    private int port;
    private String addr;
    DatagramSocket socket;
    private InetAddress inetAddress;

    void open(String addr, int port) throws IOException {
        socket = new DatagramSocket();
        this.addr = addr;
        this.port = port;
    }

    InetAddress getInetAddress() {
        if (inetAddress == null) {
            try {
                // A resolution failure is rethrown unchecked, so send reports an unknown host as
                // RuntimeException rather than IOException.
                inetAddress = InetAddress.getByName(addr);
            } catch (UnknownHostException e) {
                throw new RuntimeException(e);
            }
        }
        return inetAddress;
    }
    
    void send(byte[] buf) throws IOException
    {
        byte[] extbuf = new byte[UdpConstants.PACKET_LENGTH];
        System.arraycopy(header, 0, extbuf, 0, header.length);
        // A buf longer than 1022 bytes (PACKET_LENGTH minus HEADER_LENGTH) makes arraycopy throw
        // IndexOutOfBoundsException. A shorter buf leaves trailing zeros, and all 1024 bytes are
        // still sent.
        System.arraycopy(buf, 0, extbuf, header.length, buf.length);
        DatagramPacket packet = new DatagramPacket(extbuf, extbuf.length, getInetAddress(), port);
        socket.send(packet);

        boolean gotAck = false;
        byte[] ackData = new byte[2];
        DatagramPacket ack = new DatagramPacket(ackData, ackData.length);
        socket.setSoTimeout(100);
        try {
            socket.receive(ack);
            gotAck = true;
        } catch (SocketTimeoutException ste) {
            System.out.println("Retry");
        }
        // There is only one retry: the second receive sits outside the try, so a second timeout
        // reaches the caller as SocketTimeoutException.
        if (!gotAck) {
            packet = new DatagramPacket(extbuf, extbuf.length, getInetAddress(), port);
            socket.send(packet);
            ack = new DatagramPacket(ackData, ackData.length);
            socket.setSoTimeout(100);
            socket.receive(ack);
        }
    }
    
    byte[] receive() throws IOException {
        return null;
    }
    
    void close() throws IOException 
    {
        socket.close();
    }
}
