/*
 * Holds the signed-in agent's request fields and profile values in one process-wide instance,
 * created lazily and shared by every caller of getInstance. Every field starts as an empty string
 * rather than null. The getters and setters do no validation, so whichever caller sets a value
 * last wins. Values last until they are overwritten or the process ends.
 */
package com.galrolin.motordetariffapp.model;

public class LoginUser {
    private static LoginUser INSTANCE;

    private LoginUser() { }

    /**
     * synchronized so that two threads calling at once cannot each create an instance; later calls
     * return the cached one.
     */
    public static synchronized LoginUser getInstance(){
        if (INSTANCE == null){
            INSTANCE = new LoginUser();
        }
        return INSTANCE;
    }

    /**
     * A class-level constant, read through the static getPASSPHASE and not part of the instance
     * state.
     */
    private static final String PASSPHASE = "YOUR_PASSPHRASE";

    /**
     * Request fields; all nine default to empty strings, so toString prints nothing, rather than
     * "null", for a field that was never set.
     */
    private String mRequestType = "";
    private String mLoginId = "";
    private String mPassword = "";
    private String mOldPassword = "";
    private String mEmail = "";
    private String mTimeStamp = "";
    private String mSecureKey = "";
    private String mEntity = "";
    private String mResponseCode = "";

    /**
     * Agent profile values: five more fields that also default to empty, and toString leaves them
     * out.
     */
    private String mAgentCommRate = "";
    private String mAgentGstIndicator = "";
    private String mAgentSubType = "";
    private String mAgentType = "";
    private String mAgentCode = "";


    /**
     * Each accessor returns or replaces the stored reference as it is, with no checks.
     */
    public String getmRequestType() {
        return mRequestType;
    }

    public void setmRequestType(String mRequestType) {
        this.mRequestType = mRequestType;
    }

    public String getmLoginId() {
        return mLoginId;
    }

    public void setmLoginId(String mLoginId) {
        this.mLoginId = mLoginId;
    }

    public String getmPassword() {
        return mPassword;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public String getmOldPassword() {
        return mOldPassword;
    }

    public void setmOldPassword(String mOldPassword) {
        this.mOldPassword = mOldPassword;
    }

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmTimeStamp() {
        return mTimeStamp;
    }

    public void setmTimeStamp(String mTimeStamp) {
        this.mTimeStamp = mTimeStamp;
    }

    public String getmSecureKey() {
        return mSecureKey;
    }

    public void setmSecureKey(String mSecureKey) {
        this.mSecureKey = mSecureKey;
    }

    public String getmEntity() {
        return mEntity;
    }

    public void setmEntity(String mEntity) {
        this.mEntity = mEntity;
    }

    public String getmResponseCode() {
        return mResponseCode;
    }

    public void setmResponseCode(String mResponseCode) {
        this.mResponseCode = mResponseCode;
    }

    public String getmAgentCommRate() {
        return mAgentCommRate;
    }

    public void setmAgentCommRate(String mAgentCommRate) {
        this.mAgentCommRate = mAgentCommRate;
    }

    public String getmAgentGstIndicator() {
        return mAgentGstIndicator;
    }

    public void setmAgentGstIndicator(String mAgentGstIndicator) {
        this.mAgentGstIndicator = mAgentGstIndicator;
    }

    public String getmAgentSubType() {
        return mAgentSubType;
    }

    public void setmAgentSubType(String mAgentSubType) {
        this.mAgentSubType = mAgentSubType;
    }

    public String getmAgentType() {
        return mAgentType;
    }

    public void setmAgentType(String mAgentType) {
        this.mAgentType = mAgentType;
    }

    public String getmAgentCode() {
        return mAgentCode;
    }

    public void setmAgentCode(String mAgentCode) {
        this.mAgentCode = mAgentCode;
    }

    /**
     * Joins eight of the request fields in declaration order, each followed by a space and a
     * newline except the last, mEntity. mResponseCode and the agent fields are left out.
     */
    @Override
    public String toString() {
        return  mRequestType +" \n"
                +mLoginId +" \n"
                + mPassword + " \n"
                + mOldPassword + " \n"
                + mEmail + " \n"
                + mTimeStamp + " \n"
                + mSecureKey +" \n"
                + mEntity;
    }

    /**
     * Static, so it can be read without the singleton.
     */
    public static String getPASSPHASE() { return PASSPHASE; }


}
