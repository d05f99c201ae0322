/*
 * Creates VpmsJniSession instances bound to one runtime library path and store-session mode,
 * optionally wrapped in VpmsJniSessionSynchronized. Factory-level compute, setAttribute, unload
 * and unloadAll all go to one lazily created global session, and the synchronized methods
 * serialize access to it through this factory's monitor.
 */
package com.daltafen.dip.jvpms.runtime.base;

import com.daltafen.dip.vpms.jni.IVpmsJNI;
import com.daltafen.dip.vpms.jni.VpmsJNI;

import java.io.Serializable;

public class VpmsJniSessionFactory implements IVpmsSessionFactory, Serializable {
	private static final long serialVersionUID = -5754714764010111772L;
	public static final int STORE_SESSION_MODE_BINARY           = 0;
	public static final int STORE_SESSION_MODE_BINARY_WITH_NAMES = 1;
	public static final int STORE_SESSION_DEFAULT_MODE          = STORE_SESSION_MODE_BINARY_WITH_NAMES;
	public static final int STORE_SESSION_MODE_PROPERTY         = 100;

	private IVpmsBaseSession globalSession;

	private String runtime;

	/**
	 * Copied into each session by create; changing it later leaves existing sessions, the global
	 * one included, on their old mode.
	 */
	private int storeSessionMode = VpmsJniSession.STORE_SESSION_DEFAULT_MODE;
	
	/**
	 * Read once at class load; Boolean.getBoolean is true only when the system property equals
	 * "true", ignoring case.
	 */
	public static final boolean SYNCH = Boolean.getBoolean("jvpms.synch.session"); //$NON-NLS-1$

	public static IVpmsBaseSession wrap(IVpmsJNI jni) {
		return new VpmsJniSession(jni);
	}

	public static String getJniVersion()
	{
		return VpmsJNI.getJniVersionString();
	}

	public VpmsJniSessionFactory()
	{
		super();
	}

	public VpmsJniSessionFactory(String runtime)
	{
		this.runtime = runtime;
	}

	@Override
	public synchronized VpmsComputeResult compute(final String field)
	{
		return getGlobalSession().compute(field);
	}

	@Override
	public synchronized IVpmsBaseSession create() {
		// A null runtime makes the session load the default library.
		VpmsJniSession session =  new VpmsJniSession(runtime);
		IVpmsBaseSession result = session;
		// The mode is set before wrapping because the wrapper offers no setStoreSessionMode.
		session.setStoreSessionMode(storeSessionMode);
		if(SYNCH) {
			result = new VpmsJniSessionSynchronized(result);
		}
		return result;
	}

	@Override
	public synchronized IVpmsBaseSession create(final String modelFilename) throws VpmsLoadFailedException {
		IVpmsBaseSession result = create();
		result.load(modelFilename);
		return result;
	}

	@Override
	public synchronized IVpmsSession createSession(final String modelFilename) throws VpmsLoadFailedException {
		// The cast holds either way, since VpmsJniSession and the wrapper both implement
		// IVpmsSession.
		return (IVpmsSession) create(modelFilename);
	}

	@Override
	public synchronized void setAttribute(final String attributeName,
		final String attributeValue)
	{
		getGlobalSession().setAttribute(attributeName, attributeValue);
	}

	@Override
	public String getRuntimeVersion()
	{
		final VpmsComputeResult versionResult = compute("$version"); //$NON-NLS-1$
		// Not synchronized itself; the lock is taken inside compute.
		return versionResult == null ? null : versionResult.getResult();
	}

	@Override
	public synchronized boolean unload(String vpmFileName) {
		return getGlobalSession().clearRuntimeCache(vpmFileName);
	}

	@Override
	public synchronized boolean unloadAll() {
		return getGlobalSession().clearAllRuntimeCaches();
	}

	public int getStoreSessionMode()
	{
		return storeSessionMode;
	}

	public void setStoreSessionMode(final int storeSessionMode)
	{
		this.storeSessionMode = storeSessionMode;
	}
	
	/**
	 * Synchronized through its callers compute, setAttribute, unload and unloadAll.
	 */
	private IVpmsBaseSession getGlobalSession() {
		// The shared session is created on first use without a model.
		if (globalSession == null)
			globalSession = create();

		return globalSession;
	}
}
