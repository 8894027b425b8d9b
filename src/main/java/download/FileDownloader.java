package download;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a URL to a file off the main thread, then hands the file to the callback on the main
 * thread. A failed download leaves no file and no call.
 */
public final class FileDownloader extends AsyncTask<String, Void, Boolean> {

    public interface Callback {
        void loadRules(File file);
    }

    private final String url;
    private final File file;
    private final Callback callback;

    public FileDownloader(String url, File file, Callback callback) {
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... unused) {
        // Both streams are closed before the result returns. An error while opening or while
        // copying goes to the catch.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // Removes a partly written file, so a failure leaves no file behind and the callback
            // never runs.
            file.delete();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        // Runs on the main thread, and only after a complete copy.
        if (downloaded) {
            callback.loadRules(file);
        }
    }
}
