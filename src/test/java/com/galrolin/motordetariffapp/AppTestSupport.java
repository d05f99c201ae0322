package com.galrolin.motordetariffapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galrolin.motordetariffapp.utils.ActivityUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: opening ActivityUtils' one-second click window, which is static and
 * so outlives a test, and waiting on the main looper for work that other threads post to it.
 */
public final class AppTestSupport {

    private AppTestSupport() { }

    /**
     * Opens the click window for the next click.
     */
    public static void allowNavigation() {
        try {
            Field lastClick = ActivityUtils.class.getDeclaredField("mLastClickTime");
            lastClick.setAccessible(true);
            // The field is static, so the target is null; -1000 lies at least a second before any
            // non-negative clock reading.
            lastClick.setLong(null, -1000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls every 20 ms for up to 10 s, running the main looper's queued tasks between checks so
     * that work posted from other threads lands.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Fails rather than hangs once the 10 s have passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
