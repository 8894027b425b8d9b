package crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Crash guard of the report, rule and event code. Guarded code skips itself once its key object
 * has crashed, and hands every throwable here instead of letting it reach the app.
 */
public final class CrashShieldHandler {
    /**
     * A concurrent set, so keys can be added and checked from any thread.
     */
    private static final Set<Object> crashing = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /** True once a throwable was handled for this key: its guarded code stays off for the process. */
    public static boolean isObjectCrashing(Object key) {
        return crashing.contains(key);
    }

    /** Logs the throwable and turns the key's guarded code off. */
    public static void handleThrowable(Throwable throwable, Object key) {
        // Keys are never removed, so a key stays off until the process ends.
        crashing.add(key);
        Log.e("CrashShield", "turned off after a crash: " + key, throwable);
    }
}
