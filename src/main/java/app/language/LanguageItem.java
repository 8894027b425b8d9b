package app.language;

/** One row of the language list: its flag. */
public class LanguageItem {
    /**
     * A drawable resource id, one of Splash_Seeyou.FLAGS.
     */
    public int imageResId;

    public LanguageItem(int imageResId) {
        this.imageResId = imageResId;
    }
}
