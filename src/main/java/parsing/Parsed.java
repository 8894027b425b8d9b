package parsing;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import text.Encodings;

/**
 * A report file read from its path: a JSON object whose "source" and "value" are kept; either is
 * null when the file lacks it.
 */
public final class Parsed {
    /** The file's name, which the report keeps. */
    public final String name;
    public final String source;
    public final String value;

    public Parsed(String path) throws IOException, JSONException {
        File file = new File(path);
        // The buffer is sized from the file's length. readFully then throws EOFException if the
        // file turns out shorter.
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        // Decoded with Encodings.CHARSET, the same charset ReportStore writes with.
        JSONObject json = new JSONObject(new String(bytes, Encodings.CHARSET));
        name = file.getName();
        // The null fallback makes a missing key come back as null rather than an empty string.
        source = json.optString("source", null);
        value = json.optString("value", null);
    }

    /** The report text: a JSON object of source and value. */
    @Override
    public String toString() {
        // quote escapes both strings, so the report stays valid JSON.
        return "{\"source\":" + JSONObject.quote(source) + ",\"value\":" + JSONObject.quote(value) + "}";
    }
}
