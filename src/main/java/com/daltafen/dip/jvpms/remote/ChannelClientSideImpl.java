/*
 * Connects over TCP to the address and port set beforehand and hands request writing and response
 * reading to a TcpIpChannel. setAddr and setPort must be called before openConnection.
 * openConnection must come before sendRequest or receiveRespond, because both dereference channel.
 * isConnected only reports whether a channel object exists.
 */
package com.daltafen.dip.jvpms.remote;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;

public class ChannelClientSideImpl implements ChannelClientSide {
	
	protected String ip_addr;
	protected int ip_port;

	protected boolean useUtf8;

	TcpIpChannel channel;

	public ChannelClientSideImpl() {
	}
	
	public void setAddr(String addr) {
		this.ip_addr = addr;
	}

	public void setPort(int port) {
		this.ip_port = port;
	}

	public void useUtf8(boolean isUTF8) {
		this.useUtf8 = isUTF8;
	}

	public void close() {
		closeConnection();
	}

	public boolean isConnected() {
		return channel != null;
	}

	public void openConnection() throws IOException {
		// Passing false turns off the channel's timing and byte-count tracing.
		channel = new TcpIpChannel(getSocket(), false);
	}

	public List<Response> receiveRespond(int sequence) throws IOException {
		return channel.readResponse(sequence, useUtf8);
	}

	private void closeConnection() {
		if (channel != null) {
			try {
				channel.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The field is cleared even when close threw, so isConnected reports false afterwards.
			channel = null;
		}
	}

	private Socket getSocket() throws IOException {
		InetAddress address = InetAddress.getByName(ip_addr);
		Socket socket = new Socket(address, ip_port);
		// Disables Nagle batching so small request frames are sent at once, and turns on TCP
		// keep-alive probes.
		socket.setTcpNoDelay(true);
		socket.setKeepAlive(true);

		return socket;
	}

	public void sendRequest(Request req) throws IOException {
		channel.writeRequest(req);
	}

	/**
	 * The sizes go into the header exactly as given, so they must equal the array lengths or the
	 * peer will misframe the stream.
	 */
	public void sendRequest(int sequence, byte kind, int session, byte[] p1,
			int p1_size, byte[] p2, int p2_size) throws IOException {
		Request req = new Request();
		req.sequence = sequence;
		req.kind = kind;
		req.session = session;
		req.parameter1 = p1;
		req.parameter1Size = p1_size;
		req.parameter2 = p2;
		req.parameter2Size = p2_size;
		sendRequest(req);
	}

}
