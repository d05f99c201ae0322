/*
 * Server contract for one connection: read requests, write responses or heartbeats, report the
 * peer address and byte counts, and close.
 */
package com.daltafen.dip.jvpms.remote;

import java.io.IOException;
import java.util.List;

public interface ChannelServerSide {
		
	public void writeResponse(List<Response> respList) throws IOException;
	public String getAddressString();
	public void writeHeartbeat() throws IOException;
	public void readRequest(Request req) throws IOException;
	public int bytesRead();
	public int bytesWrite();
	public void close() throws IOException;

}
