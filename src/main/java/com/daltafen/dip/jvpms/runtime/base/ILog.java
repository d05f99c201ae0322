/*
 * Declares logging calls: checks whether debug, error, info or warn output is on, and debug,
 * error, fatal, info and warn calls taking a message, optionally with a Throwable.
 */
package com.daltafen.dip.jvpms.runtime.base;

/**
 * VPMS Log.
 */
public interface ILog {

    boolean isDebugEnabled();

    boolean isErrorEnabled();

    boolean isInfoEnabled();

    boolean isWarnEnabled();

    void debug(Object message);

    void debug(Object message, Throwable t);

    void error(Object message);

    void error(Object message, Throwable t);

    void fatal(Object message);

    void fatal(Object message, Throwable t);

    void info(Object message);

    void info(Object message, Throwable t);

    void warn(Object message);

    void warn(Object message, Throwable t);

}
