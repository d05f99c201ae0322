package com.daltafen.dip.jvpms.runtime.base;

import com.daltafen.dip.jvpms.remote.ChannelClientSide;
import com.daltafen.dip.jvpms.remote.ChannelClientSideImpl;
import com.daltafen.dip.jvpms.remote.Kind;
import com.daltafen.dip.jvpms.remote.Response;

import java.io.IOException;

/**
 * Session that talks to a remote VP/MS server over TCP, using numbered requests matched by
 * sequence number.
 */
public class VpmsTcpSession
	extends VpmsIpSession
{

	public VpmsTcpSession(String ip, int port, boolean useCharSetEncoding)
	{
		super(ip, port, useCharSetEncoding);
		this.channel = createChannel(ip, port, useCharSetEncoding);
	}

	/* (non-Javadoc)
	 * @see com.daltafen.dip.jvpms.runtime.base.VpmsAbstractBaseSession#cloneSession()
	 */
	@Override
	public IVpmsBaseSession cloneSession()
	{
		// request 9: clone the session on the server side
		int sequence = sendRequest(Kind.CLONESESSION, null, null);
		Response response = receiveResponse();
		checkSequenceNumber(sequence, response);

		int newSessionId = response.returnCode;

		// The clone opens its own connection and must be bound to the new server session id before
		// it is used.
		final VpmsTcpSession cloned = new VpmsTcpSession(ip_addr, ip_port, this.useUtf8);
		cloned.sessionId = newSessionId;
		// A failure to open or bind the clone's connection closes it and is rethrown unchecked.
		try {
			cloned.openConnection();
			// request 109: bind the new connection to the cloned session
			sequence = cloned.sendRequestBin(Kind.ASSOCIATE, newSessionId, null, 0, null, 0);
			response = cloned.receiveResponse();
			checkSequenceNumber(sequence, response);
		} catch (IOException e) {
			cloned.close();
			throw new RuntimeException(e);
		} catch (RuntimeException e) {
			cloned.close();
			throw e;
		}

		return cloned;
	}

	@Override
	ChannelClientSide createChannel(String ip, int port, boolean useCharsetEncoding) {
		ChannelClientSideImpl result = new ChannelClientSideImpl();
		result.setAddr(ip);
		result.setPort(port);
		result.useUtf8(useCharsetEncoding);
		return result;
	}	
}
