package sdk;

/** The ads SDK start-up; the app-init tracking reads INSTANCE and calls nothing on it. */
public final class AdsInitializer {
    public static final AdsInitializer INSTANCE = new AdsInitializer();
}
