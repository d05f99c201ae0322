/*
 * Stores the app and VPM version strings in static fields that FirebaseUseCases fills from its
 * database listeners. Both start null and stay null until a snapshot arrives. Every accessor is
 * static, so the singleton instance holds no state.
 */
package com.galrolin.motordetariffapp.model;

public class MotorVersion {
    private static String appVersion;
    private static String vpmVersion;
    private static MotorVersion INSTANCE;

    private MotorVersion() { }

    public static synchronized MotorVersion getInstance(){
        if (INSTANCE == null){
            INSTANCE = new MotorVersion();
        }
        return INSTANCE;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String appVersion) {
        MotorVersion.appVersion = appVersion;
    }

    public static String getVpmVersion() {
        return vpmVersion;
    }

    public static void setVpmVersion(String vpmVersion) {
        MotorVersion.vpmVersion = vpmVersion;
    }
}
