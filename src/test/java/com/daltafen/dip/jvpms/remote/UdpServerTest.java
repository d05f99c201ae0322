/*
 * Starts the UDP server through its main method, then sends one datagram each through UdpEndpoint
 * and UdpClient to port 9876.
 */
package com.daltafen.dip.jvpms.remote;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UdpServerTest {

	@Test
	public void acknowledgesADatagram() throws Exception {
		UdpServer.main(new String[0]);
		// Gives the server time to bind its port before the first send.
		Thread.sleep(200);
		UdpEndpoint endpoint = new UdpEndpoint();
		endpoint.open("localhost", 9876);
		// send fails with SocketTimeoutException unless the acknowledgement arrives
		endpoint.send("quote 42".getBytes());
		endpoint.close();

		UdpClient client = new UdpClient();
		client.open("localhost", 9876);
		client.send("quote 43".getBytes());
		client.close();
		assertTrue(client.socket.isClosed());
	}
}
