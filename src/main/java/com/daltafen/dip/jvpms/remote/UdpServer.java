/*
 * Answers datagrams on a background thread. It binds UDP port 9876 and replies to each received
 * datagram's sender with a two-byte datagram, the acknowledgement that the send methods of the UDP
 * client classes wait for. The loop has no normal exit. An IOException closes the socket and is
 * printed by run.
 */
package com.daltafen.dip.jvpms.remote;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class UdpServer implements Runnable {

    public static void main(String[] args) throws Exception {
        new Thread(new UdpServer()).start();
    }

    public void run() {
        try {
            acknowledge();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void acknowledge() throws IOException {
        DatagramSocket serverSocket = new DatagramSocket(9876);
        try {
            byte[] inbuf = new byte[UdpConstants.PACKET_LENGTH];
            while (true) {
                // One buffer serves every packet because its content is never read; only the
                // sender's address and port are used.
                DatagramPacket packet = new DatagramPacket(inbuf, inbuf.length);
                serverSocket.receive(packet);

                InetAddress address = packet.getAddress();
                int port = packet.getPort();
                byte[] ackData = new byte[2];
                DatagramPacket ack = new DatagramPacket(ackData, ackData.length, address,
                        port);
                serverSocket.send(ack);
            }
        } finally {
            serverSocket.close();
        }
    }
}
