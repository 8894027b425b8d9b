package callback;

/** Ad format under which paid and revenue events are logged. */
public enum AdFormat {
    /**
     * The constants are in ordinal order, so reordering them changes any stored ordinal.
     */
    INTERSTITIAL, NATIVE, APP_OPEN
}
