/*
 * Logger and its own factory in one object: get returns this same instance for every class name.
 * Every level reports enabled and is written the same way: one line for the message, then a line
 * with the throwable when one is given. The output file, /jvpms.log by default, is opened on the
 * first write. init closes an open file, so the next write opens the new name. Each line is
 * written under the lock, but a message and its throwable are two separate locked calls, so
 * another thread's line can fall between them.
 */
package com.daltafen.dip.jvpms.runtime.base;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;

public class FileLog
    implements ILog, ILogFactory
{
    public static final String DEFAULT_LOG_FILE = "/jvpms.log";

    private String fileName = DEFAULT_LOG_FILE;
    private PrintWriter out;
    
    /**
     * Opens the file lazily; if opening fails, null is returned and nothing is written.
     */
    private PrintWriter getOut()
    {
        if (out == null) {
            try {
                // FileOutputStream truncates an existing file. If opening fails, out stays null,
                // so every later write tries again and prints the error again.
                out = new PrintWriter(new FileOutputStream(fileName));
            } catch (FileNotFoundException e) {
                System.err.println(e.getMessage());
            }
        }
        return out;
    }

    private void write(Object message, Throwable t)
    {
        write(message);
        write(t);
    }

    private synchronized void write(Object message)
    {
        if (getOut() != null) {
            // Flushing after every line puts each entry in the file at once rather than leaving it
            // in the writer's buffer.
            out.println(message);
            out.flush();
        }
    }

    public boolean isDebugEnabled()
    {
        return true;
    }

    public boolean isErrorEnabled()
    {
        return true;
    }

    public boolean isInfoEnabled()
    {
        return true;
    }

    public boolean isWarnEnabled()
    {
        return true;
    }

    public void debug(Object message, Throwable t)
    {
        write(message, t);
    }

    public void debug(Object message)
    {
        write(message);
    }

    public void error(Object message, Throwable t)
    {
        write(message, t);
    }

    public void error(Object message)
    {
        write(message);
    }

    public void fatal(Object message, Throwable t)
    {
        write(message, t);
    }

    public void fatal(Object message)
    {
        write(message);
    }

    public void info(Object message, Throwable t)
    {
        write(message, t);
    }

    public void info(Object message)
    {
        write(message);
    }

    public void warn(Object message, Throwable t)
    {
        write(message, t);
    }

    public void warn(Object message)
    {
        write(message);
    }

    public synchronized void init(String fileName)
    {
        // A null name keeps the current file name and any open stream.
        if (fileName == null) {
            return;
        }
        // Clearing out makes getOut reopen under the new name on the next write.
        if (out != null) {
            // need to redirect output
            out.close();
            out = null;
        }
        this.fileName = fileName;
    }

    public ILog get(String imp)
    {
        return this;
    }

}
