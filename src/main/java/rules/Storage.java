package rules;

import java.io.File;

/** Where rule files are kept. */
public final class Storage {
    /** The app's cache dir (java.io.tmpdir on Android) unless set before use. */
    public static File dir = new File(System.getProperty("java.io.tmpdir"), "rules");

    /** The folder, made if missing. */
    public static File rulesDir() {
        // Made on each call, so a dir set later exists too. The result of mkdirs is ignored.
        dir.mkdirs();
        return dir;
    }
}
