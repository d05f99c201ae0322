/*
 * Groups the fixed strings for the login, reset-password and change-password flows into nested
 * holders: dialog titles, user messages, server response codes, request type letters, and field
 * names for requests (REQUEST) and responses (RESPONSE). Every holder and the outer class has a
 * private constructor, so none can be instantiated and the strings are reached only through static
 * fields.
 */
package com.galrolin.motordetariffapp.utils;

public class LoginUtils {
    /**
     * Login has only a failure title, while reset and change-password each have both a failure
     * title and a success title.
     */
    public static class TITLE
    {
        public static final String INVALID_LOGIN                = "Invalid Login";
        public static final String INVALID_RESET                = "Invalid Reset Password";
        public static final String SUCCESS_RESET                = "Reset Success!";
        public static final String INVALID_CHANGE_PASS          = "Invalid Change Password";
        public static final String SUCCESS_CHANGE_PASS          = "Success!";

        private TITLE() {}
    }

    /**
     * Most names here also appear in RESPONSE_CODE (SUCCESS, INVALID_LOGIN, ACCOUNT_INACTIVE,
     * REQUIRE_TO_CHANGE_PW, ACCOUNT_SUSPEND, RESET_SUCCESS, RESET_FAILED, EMAIL_NOT_MATCHED,
     * CHANGE_PASSWORD_FAILED), so a code and its text share a name. The exception is the
     * change-password success, which is SUCCESS_CHANGE_PASS here but CHANGE_PASSWORD_SUCCESS
     * there. The EMPTY_, mismatch, NO_INTERNET and SYSTEM_ERROR texts have no code.
     */
    public static class MESSAGE
    {
        public static final String SUCCESS                      = "Login Success";
        public static final String INVALID_LOGIN                = "Incorrect Id or Password";
        public static final String ACCOUNT_INACTIVE             = "Account Inactive";
        public static final String REQUIRE_TO_CHANGE_PW         = "Please change your password in FLAS System";
        public static final String ACCOUNT_SUSPEND              = "Account Suspended";
        public static final String NO_INTERNET                  = "No Internet Connection";
        public static final String SYSTEM_ERROR                 = "System Encountered Error";
        public static final String EMPTY_INPUT_LOGIN            = "User Id and Password cannot be empty";
        public static final String INVALID_RESET                = "Incorrect Id or Email";
        public static final String EMPTY_INPUT_RESET            = "Id and Email cannot be empty";
        public static final String EMAIL_NOT_MATCHED            = "Email and Id not matched";
        /**
         * This is a prefix. It ends with a colon and a newline, so any text appended to it starts
         * on its own line.
         */
        public static final String RESET_SUCCESS                = "New password sent to email :\n";
        public static final String RESET_FAILED                 = "Reset password failed";


        public static final String SUCCESS_CHANGE_PASS          = "Password successfully changed!";
        public static final String EMPTY_CHANGE_PASSWORD        = "All Field must be complete";
        public static final String NEW_CONFIRM_PASSWORD_MISMATCH= "New password and confirm password does not match";
        /**
         * The 8 and 10 character limits appear here only as message text; nothing in this class
         * enforces them.
         */
        public static final String PASSWORD_LENGTH_NOT_MATCH    = "Minimum length of password is 8 and maximum length is 10.";
        public static final String INCORRECT_PASSWORD           = "Incorrect current password";
        public static final String CHANGE_PASSWORD_FAILED       = "Change Password failed, Please retry";
        


        private MESSAGE() {}
    }

    /**
     * The codes are strings, so leading zeros are part of the value: "00" is not "0". Codes 00 to
     * 05 cover login, reset and change outcomes, and 14, 15, 17 and 18 are further failures.
     */
    public static class RESPONSE_CODE
    {
        public static final String CHANGE_PASSWORD_SUCCESS      = "04";
        public static final String CHANGE_PASSWORD_FAILED       = "05";
        public static final String RESET_SUCCESS                = "03";
        public static final String REQUIRE_TO_CHANGE_PW         = "02";
        public static final String SUCCESS                      = "00";
        public static final String INVALID_LOGIN                = "01";
        public static final String ACCOUNT_INACTIVE             = "17";
        public static final String ACCOUNT_SUSPEND              = "18";
        public static final String RESET_FAILED                 = "15";
        public static final String EMAIL_NOT_MATCHED            = "14";

        private RESPONSE_CODE() {}
    }

    /**
     * These are one-letter values, one per flow. The REQUEST_TYPE constants in REQUEST and
     * RESPONSE share this class's name, but they hold the field name "requesttype", not a value.
     */
    public static class REQUEST_TYPE
    {
        public static final String LOGIN                        = "L";
        public static final String RESET                        = "R";
        public static final String CHANGE                       = "C";

        private REQUEST_TYPE() {}
    }

    /**
     * These are field names read from the SOAP response. They must match the server's
     * spelling exactly.
     */
    public static class RESPONSE
    {
        public static final String ENTITY                       = "entity";
        public static final String REQUEST_TYPE                 = "requesttype";
        public static final String RESPONSE_CODE                = "responsecode";
        public static final String TIMESTAMP                    = "timestamp";
        public static final String AGT_SUBTYPE                  = "agtsubtype";
        public static final String SECUREKEY                    = "securekey";
        public static final String AGENT_CODE                   = "agentcode";
        public static final String AGENT_TYPE                   = "agenttype";
        public static final String AGENT_GST_INDICATOR          = "agentgstindicator";
        public static final String AGENT_COMM_RATE              = "agentcommrate";

        private RESPONSE() {}
    }

    /**
     * TIME_STAMP, ENTITY, REQUEST_TYPE and SECURE_KEY hold the same strings as RESPONSE.TIMESTAMP,
     * ENTITY, REQUEST_TYPE and SECUREKEY, even though the Java names are spelled differently.
     */
    public static class REQUEST
    {
        public static final String LOGIN                        = "login";
        public static final String PASSWORD                     = "password";
        public static final String EMAIL                        = "email";
        public static final String TIME_STAMP                   = "timestamp";
        public static final String ENTITY                       = "entity";
        public static final String REQUEST_TYPE                 = "requesttype";
        public static final String OLD_PASSWORD                 = "oldpassword";
        public static final String SECURE_KEY                   = "securekey";


        private REQUEST() {}
    }

    private LoginUtils() {}
}
