package data;

import java.util.ArrayList;

import app.ads.WordAdapter;

/** The word list's entries together with the adapter that shows them. */
public class MeaningSelector {
    /**
     * The references are final, but the list contents can still change.
     */
    public final ArrayList<WordEntry> meanings;
    public final WordAdapter adapter;

    public MeaningSelector(ArrayList<WordEntry> meanings, WordAdapter adapter) {
        this.meanings = meanings;
        this.adapter = adapter;
    }
}
