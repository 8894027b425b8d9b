// Stand-in for an R8-merged support-library helper: only the members this app calls.
package android.support.v4.media;

public class e_2 {
    /** A builder that starts with the text. */
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
