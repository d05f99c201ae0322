/*
 * Logger and logger factory that discards everything: each level reports disabled, each log call
 * has an empty body, and get returns one shared instance whatever the name. LogFactory starts with
 * a NoLog as its factory, so nothing is logged until another factory is set.
 */
package com.daltafen.dip.jvpms.runtime.base;

/**
 * A logging implementation that does nothing.
 * 
 */
public class NoLog
    implements ILog, ILogFactory
{

    /**
     * Shared instance handed out by get. Extra instances behave identically because the class
     * holds no state.
     */
    static final NoLog noLog = new NoLog();

    public NoLog()
    {
    }

    /**
     * The name is ignored.
     */
    public NoLog(String name)
    {
    }

    /**
     *  Noop log framework factory implementation.
     *
     * @return false
     */
    public boolean isDebugEnabled()
    {
        return false;
    }

    public boolean isErrorEnabled()
    {
        return false;
    }

    public boolean isInfoEnabled()
    {
        return false;
    }

    public boolean isWarnEnabled()
    {
        return false;
    }

    public void debug(Object message, Throwable t)
    {
    }

    public void debug(Object message)
    {
    }

    public void error(Object message, Throwable t)
    {
    }

    public void error(Object message)
    {
    }

    public void fatal(Object message, Throwable t)
    {
    }

    public void fatal(Object message)
    {
    }

    public void info(Object message, Throwable t)
    {
    }

    public void info(Object message)
    {
    }

    public void warn(Object message, Throwable t)
    {
    }

    public void warn(Object message)
    {
    }
    
    public ILog get(String imp)
    {
        return noLog;
    }

    /**
     * Ignoring the file name means LogFactory.init has no effect while this factory is in place.
     */
    public void init(String logFileName) {
        
    }
}
