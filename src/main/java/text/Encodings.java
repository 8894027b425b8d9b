package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A single charset for writing and reading, so both sides decode the same bytes.
 */
public final class Encodings {
    /** Charset of the rule file headers and the stored reports. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
