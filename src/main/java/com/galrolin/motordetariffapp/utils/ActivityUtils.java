/*
 * Static navigation helpers. One adds a fragment to a container view and commits right away. The
 * other starts an activity but drops any call made within one second of the last one it accepted.
 */
package com.galrolin.motordetariffapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class ActivityUtils {
    public ActivityUtils() {
    }

    public static void addFragmentToActivity (@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }
    /**
     * Shared by every caller on every screen, so an accepted navigation blocks all others app-wide
     * for one second. It starts at 0, so the first call passes.
     */
    private static long mLastClickTime = 0;
    public static void navigateToActivity(Activity activity,Class<?> targetClass){
            // Preventing multiple clicks

        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000L) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
            Intent intent = new Intent(activity, targetClass);
            activity.startActivity(intent);
    }
}
