/*
 * Exchanges fixed 1024-byte datagrams with acknowledgements over a single socket, which open
 * creates while also resolving the remote host once. send places the payload behind a two-byte
 * header, waits 100 ms for a two-byte acknowledgement and resends once if none comes. receive
 * blocks for a datagram, strips the header and answers the sender with a two-byte acknowledgement,
 * which completes the handshake that send on the other side waits for. close discards the socket,
 * so any later call needs a fresh open.
 */
package com.daltafen.dip.jvpms.remote;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

public class UdpEndpoint {
    private byte[] header = new byte[UdpConstants.HEADER_LENGTH];
    private InetAddress remoteAddress;
    private int port;

    DatagramSocket socket;

    public void open(String addr, int port) throws IOException {
        remoteAddress = InetAddress.getByName(addr);
        socket = new DatagramSocket();
        this.port = port;
    }

    public void open(int port) throws IOException {
        // Without a host, the endpoint targets localhost.
        open("localhost", port);
    }

    void close() throws IOException {
        socket.close();
        socket = null;
    }

    public void send(byte[] buf) throws IOException {
        byte[] extbuf = new byte[UdpConstants.PACKET_LENGTH];

        System.arraycopy(header, 0, extbuf, 0, header.length);

        // A buf over 1022 bytes makes arraycopy throw IndexOutOfBoundsException. A shorter one is
        // zero-padded, so the datagram length is always 1024.
        System.arraycopy(buf, 0, extbuf, header.length, buf.length);
        DatagramPacket packet = new DatagramPacket(extbuf, extbuf.length,
                remoteAddress, port);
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
        // A single resend: a second timeout is not caught and reaches the caller as
        // SocketTimeoutException.
        if (!gotAck) {
            packet = new DatagramPacket(extbuf, extbuf.length, remoteAddress,
                    port);
            socket.send(packet);
            ack = new DatagramPacket(ackData, ackData.length);
            socket.setSoTimeout(100);
            socket.receive(ack);
        }

    }

    public byte[] receive() throws IOException {
        byte[] inbuf = new byte[UdpConstants.PACKET_LENGTH];
        DatagramPacket packet = new DatagramPacket(inbuf, inbuf.length);
        // A timeout of 0 means wait indefinitely. It must be reset here because send leaves the
        // socket at 100 ms.
        socket.setSoTimeout(0);
        socket.receive(packet);
        byte[] buf = packet.getData();
        // The payload is always 1022 bytes, however short the datagram was. Bytes past the
        // received data are the zeros of the fresh inbuf.
        byte[] payload = new byte[UdpConstants.PACKET_LENGTH - UdpConstants.HEADER_LENGTH];
        System.arraycopy(buf, UdpConstants.HEADER_LENGTH, payload, 0, payload.length);

        InetAddress address = packet.getAddress();
        int port = packet.getPort();
        byte[] ackData = new byte[2];
        // The acknowledgement goes back to the address and port the datagram came from, not to
        // remoteAddress.
        DatagramPacket ack = new DatagramPacket(ackData, ackData.length, address,
                port);
        socket.send(ack);
        return payload;
    }
}
