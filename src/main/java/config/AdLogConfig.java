package config;

/** Set by AdsManager.init from the app's debuggable flag. */
public class AdLogConfig {
    /** Test ad ids are allowed (warned about) only when true. */
    public static boolean isDebug;
    /** Enables debug-only checks such as the native media size. */
    public static boolean debugMode;
}
