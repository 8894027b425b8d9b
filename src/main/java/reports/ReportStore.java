package reports;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import text.Encodings;

/** Reports waiting for upload, one file each, named by the report. */
public final class ReportStore {
    /** Folder of the reports: the app's cache dir (java.io.tmpdir on Android) unless set before use. */
    public static File dir = new File(System.getProperty("java.io.tmpdir"), "reports");

    /** Writes the report, replacing one of the same name. */
    public static void save(String name, String text) throws IOException {
        // Made on every save, so a dir set later works too. The result of mkdirs is not checked.
        dir.mkdirs();
        // FileOutputStream truncates an existing file, so a second save under the same name
        // replaces the first.
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes(Encodings.CHARSET));
        }
    }

    /** Deletes the report once it has been uploaded. */
    public static void remove(String name) {
        // Does nothing when the file is already gone.
        new File(dir, name).delete();
    }
}
