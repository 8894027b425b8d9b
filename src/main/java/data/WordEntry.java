package data;

/** A name and its meaning (simple HTML). */
public class WordEntry {
    public String word;
    public String meaning;

    /**
     * Keeps both values as given, with no check: either may be null or empty.
     */
    public WordEntry(String word, String meaning) {
        this.word = word;
        this.meaning = meaning;
    }
}
