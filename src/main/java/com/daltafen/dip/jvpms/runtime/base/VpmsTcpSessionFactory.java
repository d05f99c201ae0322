/*
 * Opens TCP sessions to a runtime server, using a host, port and UTF-8 flag that are kept in
 * fields and can be changed through setters. The one-shot operations (compute, setAttribute,
 * unload, unloadAll and getRuntimeVersion through compute) each get a connected session from
 * create(), make a single call, and close the session in a finally block. ping and info build and
 * close their own session, and report a connection failure as false or as an error string instead
 * of throwing.
 */
package com.daltafen.dip.jvpms.runtime.base;

import java.io.IOException;

public class VpmsTcpSessionFactory implements IVpmsBaseSessionFactory {
	private String ip_addr;
	private int ip_port;
	private boolean useUTF8;
	
	
	public VpmsTcpSessionFactory(){
		// Defaults to the loopback address, port 9130 and UTF-8.
		this("127.0.0.1", 9130, true);
	}

	public VpmsTcpSessionFactory(String ipAddr, int port){
		this(ipAddr, port, true);
	}
	public VpmsTcpSessionFactory(String ipAddr, int port, boolean useUTF8){
		this.ip_addr = ipAddr;
		this.ip_port = port;
		this.useUTF8 = useUTF8;
	}
	
	/**
	 * The session is closed even when compute throws, so no connection outlives the call.
	 */
	public VpmsComputeResult compute(String field){
		IVpmsBaseSession baseSession = create();
		try {
			return baseSession.compute(field);
		} finally {
			baseSession.close();
		}
	}

	/**
	 * A connect failure is rethrown unchecked, with host:port in the message and the IOException
	 * kept as cause, so callers do not have to declare IOException.
	 */
	public IVpmsBaseSession create() {
		VpmsTcpSession session = new VpmsTcpSession(ip_addr, ip_port, useUTF8);
		try {
			session.openConnection();
		} catch (IOException e) {
			throw new IllegalArgumentException("Can not connect to: "+this.ip_addr + ":" + this.ip_port, e);
		}
		return session;
	}

	/**
	 * Unlike create(), this does not call openConnection before load; a load failure reaches the
	 * caller as VpmsLoadFailedException.
	 */
	public IVpmsBaseSession create(String name) throws VpmsLoadFailedException {
		VpmsTcpSession session = new VpmsTcpSession(ip_addr, ip_port, useUTF8);
		session.load(name);
		return session;
	}

	public String getRuntimeVersion() {
		// Computes the "$version" field on a throwaway session; a null result gives null.
		VpmsComputeResult computeResult = compute("$version");
		return (null==computeResult)?null:computeResult.getResult();
	}

	public String getIp_addr() {
		return ip_addr;
	}

	public int getIp_port() {
		return ip_port;
	}

	public boolean isUseUTF8() {
		return useUTF8;
	}

	public void setAttribute(String name, String value) {
		IVpmsBaseSession baseSession = create();
		try {
			baseSession.setAttribute(name, value);
		} finally {
			baseSession.close();
		}
	}

	/**
	 * These setters only affect sessions built afterwards, because each session gets copies of the
	 * values in its constructor.
	 */
	public void setIp_addr(String ip_addr) {
		this.ip_addr = ip_addr;
	}

	public void setIp_port(int ip_port) {
		this.ip_port = ip_port;
	}

	public void setUseUTF8(boolean useUTF8) {
		this.useUTF8 = useUTF8;
	}

	public boolean unload(String vpmFileName) {
		IVpmsBaseSession baseSession = create();
		try {
			return baseSession.clearRuntimeCache(vpmFileName);
		} finally {
			baseSession.close();
		}
	}

	public boolean unloadAll() {
		IVpmsBaseSession baseSession = create();
		try {
			return baseSession.clearAllRuntimeCaches();
		} finally {
			baseSession.close();
		}
	}
	
	/**
	 * Pings the server on the configured port.
	 * @return <code>true</code> if the server responds
	 */
	public boolean ping() {
		VpmsTcpSession session = new VpmsTcpSession(ip_addr, ip_port, useUTF8);
		try {
			// The inner finally closes the session even if ping throws; the outer catch turns any
			// IOException from connect, ping or close into false.
			try {
				session.openConnection();
				return session.ping();
			} finally {
				session.close();
			}
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Pings the server on the configured port.
	 * @return <code>true</code> if the server responds
	 */
	public boolean ping(int timeout, int retries) {
		VpmsTcpSession session = new VpmsTcpSession(ip_addr, ip_port, useUTF8);
		try {
			try {
				session.openConnection();
				return session.ping(timeout, retries);
			} finally {
				session.close();
			}
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Gets basic server information.
	 */
	public String info() {
		VpmsTcpSession session = new VpmsTcpSession(ip_addr, ip_port, useUTF8);
		try {
			try {
				session.openConnection();
				return session.info();
			} finally {
				session.close();
			}
		} catch (IOException e) {
			// Failures are returned as text rather than thrown, so callers get a string either
			// way.
			return "ERROR: " + ip_addr + ":" + ip_port + " " + e.toString();
		}
	}

}
