package sdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The user's choices about what the SDK does on its own, saved as a properties file. */
public final class UserSettingsStore {
    public static final UserSettingsStore INSTANCE = new UserSettingsStore();
    /** Whether app events are logged without being asked for. */
    public static final Setting autoLogSetting = new Setting("auto_log_app_events");
    /** The saved choices: in the app's cache dir (java.io.tmpdir on Android) unless set before use. */
    public static File file = new File(System.getProperty("java.io.tmpdir"), "user_settings.properties");

    private boolean initialized;

    /** Reads the saved choices once; a setting already chosen in this run keeps its value. */
    public synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        // Set before reading, so a missing or unreadable file is not retried in this run.
        initialized = true;
        Properties saved = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            saved.load(in);
        } catch (IOException e) {
            // With no readable file, every setting stays unchosen, and unchosen counts as on.
            return;
        }
        String value = saved.getProperty(autoLogSetting.key);
        // A value already chosen in this run wins over the saved one.
        if (autoLogSetting.value == null && value != null) {
            // Boolean.valueOf gives true only for "true", in any case. Anything else saved reads
            // as false.
            autoLogSetting.value = Boolean.valueOf(value);
        }
    }

    public static final class Setting {
        final String key;
        /** The choice, or null while none is made: that counts as on. */
        public volatile Boolean value;

        Setting(String key) {
            this.key = key;
        }

        public boolean isEnabled() {
            // An unchosen setting (null) counts as enabled.
            return value == null || value;
        }
    }
}
