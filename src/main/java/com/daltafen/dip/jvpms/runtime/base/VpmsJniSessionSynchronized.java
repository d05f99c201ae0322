/*
 * Decorates another session so each call runs under this wrapper's monitor, letting one wrapped
 * session be shared between threads. getChoice also holds a static single-permit semaphore shared
 * by every wrapper instance, so at most one full choice enumeration runs at a time across all
 * wrapped sessions in the JVM.
 */
package com.daltafen.dip.jvpms.runtime.base;

import java.util.concurrent.Semaphore;

public class VpmsJniSessionSynchronized
	implements IVpmsSession
{

	private static final long serialVersionUID = 1L;

	/**
	 * Static, so one instance is shared by all wrappers; a single permit makes it a
	 * mutual-exclusion lock.
	 */
	static final Semaphore mutex = new Semaphore(1);
	/**
	 * Every method delegates to this session, and the wrapper keeps no other state.
	 */
	IVpmsBaseSession session;

	public VpmsJniSessionSynchronized(final IVpmsBaseSession session)
	{
		super();
		this.session = session;
	}

	@Override
	public synchronized boolean available(final String model, final String field) {
		return session.available(model, field);
	}

	@Override
	public synchronized boolean clearAllRuntimeCaches() {
		return session.clearAllRuntimeCaches();
	}

	@Override
	public synchronized boolean clearRuntimeCache(final String model) {
		return session.clearRuntimeCache(model);
	}

	@Override
	public synchronized IVpmsBaseSession cloneSession() {
		return session.cloneSession();
	}

	@Override
	public synchronized void close() {
		session.close();
	}

	@Override
	public synchronized VpmsComputeResult compute(final String field) {
		return session.compute(field);
	}

	@Override
	public synchronized VpmsComputeResult computeUsingDefaults(final String field) {
		return session.computeUsingDefaults(field);
	}

	@Override
	public synchronized int precompute(final String field) {
		return session.precompute(field);
	}

	@Override
	public synchronized String[] getAttributeNames() {
		return session.getAttributeNames();
	}

	@Override
	public synchronized VpmsChoiceResult getChoice(final String attribute)
	{
		try
		{
			// An interrupt while waiting is rethrown as a RuntimeException; no permit was taken,
			// so nothing needs releasing.
			mutex.acquire();
		} catch (final InterruptedException e)
		{
			throw new RuntimeException("VP/MS Choice mutex acquire failed"); //$NON-NLS-1$
		}

		VpmsChoiceResult result;

		try
		{
			result = session.getChoice(attribute);
		} finally
		{
			// Released in finally so that an exception from getChoice cannot leave the permit held
			// and block every other wrapper.
			mutex.release();
		}

		return result;
	}

	@Override
	public synchronized int choice(final String attribute, final VpmsChoiceResult choice) {
		// Single choice steps take only the monitor, not the semaphore, so they can run while
		// another wrapper's getChoice holds it.
		return session.choice(attribute, choice);
	}

	@Override
	public synchronized String getFilename() {
		return session.getFilename();
	}

	@Override
	public synchronized String[] getMoreMessages() {
		return session.getMoreMessages();
	}

	@Override
	public synchronized String[] getPropertyNames() {
		return session.getPropertyNames();
	}

	@Override
	public synchronized byte[] getState() {
		return session.getState();
	}

	@Override
	public synchronized String getVpmsSessionID() {
		return session.getVpmsSessionID();
	}

	@Override
	public synchronized void load(final String modelFilename)
		throws VpmsLoadFailedException
	{
		session.load(modelFilename);
	}

	@Override
	public synchronized void reset() {
		session.reset();
	}

	@Override
	public synchronized boolean setAttribute(final String attributeName, final String attributeValue) {
		return session.setAttribute(attributeName, attributeValue);
	}

	@Override
	public synchronized int setState(final byte[] serializeStream) {
		return session.setState(serializeStream);
	}

}
