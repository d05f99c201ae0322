/*
 * Keeps one process-wide pair of VPMS runtime sessions, DSRE and DFMA, each built from a model
 * file by a JNI session factory created lazily. Once an initializer has set its session, later
 * calls to it do nothing, so a newer file takes effect only in a fresh process. The two compute
 * helpers evaluate a named element on the DSRE session with default inputs and return either the
 * result text or the error message, so callers get a string in both cases.
 */
package com.galrolin.motordetariffapp.model;

import android.util.Log;

import com.daltafen.dip.jvpms.runtime.base.IVpmsBaseSession;
import com.daltafen.dip.jvpms.runtime.base.VpmsComputeResult;
import com.daltafen.dip.jvpms.runtime.base.VpmsJniSessionFactory;
import com.daltafen.dip.jvpms.runtime.base.VpmsLoadFailedException;

import java.io.File;

public class VpmsSession {
    private static VpmsSession INSTANCE;
    private static final String LOG_TAG = "VPMS Session";

    private VpmsJniSessionFactory sessionFactory;
    private IVpmsBaseSession dsreSession;
    private IVpmsBaseSession dfmaSession;

    private VpmsSession() { }

    public static synchronized VpmsSession getInstance(){
        if (INSTANCE == null){
            INSTANCE = new VpmsSession();
        }
        return INSTANCE;
    }

    /**
     * Created on first use and shared by both sessions.
     */
    private VpmsJniSessionFactory getSessionFactory(){
        if (sessionFactory == null){
            sessionFactory = new VpmsJniSessionFactory();
        }
        return sessionFactory;
    }

    public void initializeDsreSession(File pathFile){
        // A null file is skipped without logging; a load failure is only logged and leaves
        // dsreSession null, so a later call can try again.
        if (dsreSession == null && pathFile != null) {
            try {
                    dsreSession = getSessionFactory().create(pathFile.getAbsolutePath());
                    Log.d(LOG_TAG,"SESSIONID: " + dsreSession.getVpmsSessionID() + "Success");
            }catch (VpmsLoadFailedException e) {
                Log.d("VpmsSession" ,e.toString());
            }
        }
    }

    public void initializeDfmaSession(File pathFile){
        // Same guard as the DSRE initializer: a failed load leaves dfmaSession null and open to
        // another attempt.
        if (dfmaSession == null && pathFile != null) {
            try {
                dfmaSession = getSessionFactory().create(pathFile.getAbsolutePath());
                Log.d(LOG_TAG,"SESSIONDBID: " + dfmaSession.getVpmsSessionID() + "Success");
            }catch (VpmsLoadFailedException e){
                Log.d(LOG_TAG,"SESSIONDBID: Fail");
                Log.d("VpmsSession" ,e.toString());
            }
        }
    }

    /**
     * Requires a successful initializeDsreSession, because a null dsreSession makes this call
     * throw NullPointerException. An error result returns its message; otherwise the result's
     * string form is returned, with empty text replaced by "0".
     */
    public String getVPMSCalOutput(String element){
        VpmsComputeResult res = dsreSession.computeUsingDefaults(element);
        if (res.isError()) {
            return res.getMessage();
        } else {
            if(String.valueOf(dsreSession.computeUsingDefaults(element)).equals("")){
                return "0";
            }else {
                return String.valueOf(dsreSession.computeUsingDefaults(element));
            }
        }
    }

    /**
     * Same as getVPMSCalOutput except that empty text is not replaced by "0".
     */
    public String getVPMSCalForDSA(String element){
        VpmsComputeResult res = dsreSession.computeUsingDefaults(element);
        if (res.isError()) {
            return res.getMessage();
        }else {
            return String.valueOf(dsreSession.computeUsingDefaults(element));
        }
    }

    /**
     * Null until initializeDsreSession succeeds, so callers must check before use.
     */
    public IVpmsBaseSession getDsreSession(){
        return dsreSession;
    }

    public IVpmsBaseSession getDfmaSession(){
        return dfmaSession;
    }

}
