/*
 * Client contract: open a connection, send requests, collect responses up to a sequence number,
 * and close.
 */
package com.daltafen.dip.jvpms.remote;

import java.io.IOException;
import java.util.List;

public interface ChannelClientSide {
	
	public void openConnection() throws IOException;
	public boolean isConnected();
	public void sendRequest(Request req) throws IOException;
	public List<Response> receiveRespond(int sequence) throws IOException;
	public void close();
}
