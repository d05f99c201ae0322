package com.daltafen.dip.jvpms.runtime.base;

/**
 * Base interface for VPMS contexts.
 */
public interface IVpmsContext
{

    /**
     * Factory that creates sessions for this context.
     */
    public abstract IVpmsBaseSessionFactory getFactory();

    /**
     * Session currently bound through setSession.
     */
    public abstract IVpmsBaseSession getSession();

    /**
     * Binds a VPMS session to this context.
	 * 
     * @param session
     *            the VPMS session to bind
     */
    public abstract void setSession(IVpmsBaseSession session);

    /**
	 * Returns the fully qualified name of a configured VPMS file
	 * 
     * @param name
     *            a VPMS configuration name
     * @return the fully qualified name of the configured VPMS file
     */
    public abstract String vpmName(String name);

}
