/*
 * Tests CallbackWrapper.trackAppInitEvent against two inputs: the h field of an m_2 object and
 * UserSettingsStore.autoLogSetting.value. Before each test both stores are pointed at a temporary
 * folder, and tracked reports whether the file app_init_<id> then exists there. The file is
 * expected when h is true and no user choice is set. It is not expected when h is false, when the
 * user value is false, or when the m_2 itself is null.
 */
package app.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.internal.m_2;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reports.ReportStore;
import sdk.UserSettingsStore;

@RunWith(RobolectricTestRunner.class)
public class AppInitTrackingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void useTempDir() {
        ReportStore.dir = tmp.getRoot();
        UserSettingsStore.file = new File(tmp.getRoot(), "settings");
    }

    /** Runs the tracking with the fetched setting and the user's auto-log choice (null: none made). */
    private boolean tracked(boolean fetched, Boolean autoLog) {
        m_2 settings = new m_2();
        settings.h = fetched;
        UserSettingsStore.autoLogSetting.value = autoLog;
        new CallbackWrapper(settings, "42").trackAppInitEvent();
        // The id "42" becomes the file name suffix, and the file's existence is the signal that
        // tracking ran.
        return new File(tmp.getRoot(), "app_init_42").exists();
    }

    @Test
    public void tracksWhenBothSettingsAreOn() throws Exception {
        assertTrue(tracked(true, null));
        // The file holds the event name and the app id as JSON.
        assertEquals("{\"event\":\"app_init\",\"app_id\":\"42\"}",
                new String(Files.readAllBytes(new File(tmp.getRoot(), "app_init_42").toPath())));
    }

    @Test
    public void skipsWhenEitherSettingIsOff() {
        assertFalse(tracked(true, false));
        assertFalse(tracked(false, true));
        // The cast picks the constructor that takes an m_2 when null is passed.
        new CallbackWrapper((m_2) null, "42").trackAppInitEvent();
        assertFalse(new File(tmp.getRoot(), "app_init_42").exists());
    }
}
