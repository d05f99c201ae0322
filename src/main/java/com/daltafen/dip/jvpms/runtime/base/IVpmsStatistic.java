/*
 * Read-only counters of session activity: open sessions now and at peak, the total, and per-day
 * figures including an average over the days running.
 */
package com.daltafen.dip.jvpms.runtime.base;

public interface IVpmsStatistic
{
    public abstract int getCurrentOpenSessions();

    public abstract int getMaxOpenSessions();

    public abstract int getSessionsTotal();

    public abstract int getSessionsToday();

    public abstract int getMaxSessionsPerDay();

    public abstract int getMinSessionsPerDay();

    public abstract double getAverageSessionsPerDay();

    public abstract int getDaysRunning();
}
