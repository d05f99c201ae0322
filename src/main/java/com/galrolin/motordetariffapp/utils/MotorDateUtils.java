package com.galrolin.motordetariffapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MotorDateUtils {

    /**
     * VP/MS date format, e.g. "14.11.2017".
     */
    public static String convertDateToStringDateOnly(Date date) {
        // A new formatter per call, as SimpleDateFormat is not thread-safe; Locale.US keeps the
        // digits Western.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(date);
    }

    /**
     * Timestamp of a sign-in service request; the service hashes the same string into the secure key.
     */
    public static String convertDateToStringDateAndTime(Date date) {
        // HH gives 24-hour time, in the default time zone.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US).format(date);
    }
}
