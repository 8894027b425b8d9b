package common;

import android.graphics.Color;

/**
 * App-wide state shared between the screens: the picked language table and its colour, the
 * screen title and the ad click times.
 */
public class AppConstants {
    /**
     * Static: every value lasts for the process and is lost when the process restarts.
     */
    public static String tableName;
    /** Colour of the picked language, as a colour int and as its resource id. */
    public static int themeColor;
    public static int themeColorRes;
    public static boolean featuredLanguage;
    public static boolean adsEnabled = true;
    /** Set by the word list to "<table> Names"; the meaning screen shows it too. */
    public static String title;
    /** Text on the language colour, which is dark. */
    public static int textColor = Color.WHITE;
    /**
     * Times of the current and the previous ad click.
     */
    public static long currentClickTime;
    public static long lastClickTime;
}
