package settings;

/** Shared ad settings; the load paths only require that it exists. */
public class AdSettings {
    /**
     * Made when the class loads, so getInstance never returns null.
     */
    private static final AdSettings INSTANCE = new AdSettings();

    public static AdSettings getInstance() {
        return INSTANCE;
    }
}
