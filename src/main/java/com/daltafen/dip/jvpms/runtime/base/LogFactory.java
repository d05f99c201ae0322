package com.daltafen.dip.jvpms.runtime.base;

/**
 * Creates loggers and can be configured in order to use a different logging framework.
 * To use the default implementation, {@link #get(Class)} can only create <i>noop</i> loggers.
 * To use another implementation, call {@link #setLogFactoryClassName(String)} to set
 * the name of the desired factory class. For instance: <pre>
 * import com.daltafen.dip.jvpms.runtime.base.LogFactory;
 *
 * public class MainMain
 * {
 *     public static void main(String[] args)
 *     {
 *         LogFactory.setLogFactoryClassName("com.daltafen.dip.jvpms.runtime.base.FileLog");
 *         ...
 * }
 * </pre>
 */
public class LogFactory
{
    /**
     * Defaults to the no-op logger, so nothing is logged until another factory is set.
     */
    private static ILogFactory logFactory = new NoLog();
    
    /**
     * Gets a VPMS Logger.
     * @param imp the owner of the logger
     * @return the requested VPMS Logger
     */
    public static ILog get(Class<?> imp)
    {
        return logFactory.get(imp.getName());
    }
    
    /**
     * Needs a public no-arg constructor; any failure is printed and the current factory kept.
     */
    public static void setLogFactoryClassName(String logFactoryClassName)
    {
        try {
            setLogFactory((ILogFactory) Class.forName(logFactoryClassName).newInstance());
        } catch (Exception e) {
            System.err.println("Error setting LogFactory: " + e.getMessage());
        }
    }

    public static ILogFactory getLogFactory()
    {
        return logFactory;
    }

    public static void setLogFactory(ILogFactory logFactory)
    {
        LogFactory.logFactory = logFactory;
    }

    /**
     * Null file names or a null factory are ignored.
     */
    public static void init(String logFileName)
    {
        if (logFactory != null && logFileName != null) {
            logFactory.init(logFileName);
        }
    }
}
