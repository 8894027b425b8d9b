/*
 * Drives the app's screens under Robolectric: the splash activity with its language list, the word
 * list for one table, the NamesData loader, and the meaning screen with its share, copy, resume
 * and up-navigation behaviour. Screens pass data through the intent extras tablename, meaning and
 * pos. They also share static fields on AppConstants, namely featuredLanguage, themeColor,
 * themeColorRes and lastClickTime, which the tests set or read directly. setUp starts the
 * ProcessLifecycleOwnerInitializer content provider before any activity is built.
 */
package com.Fentavia.name_dictonary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.Fentavia.name_dictonary.Activities.PakName_Meaning_Seeyou;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.AdsManager;
import common.AppConstants;
import data.NamesData;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @Test
    public void splashListsLanguagesAndOpensThePickedTable() {
        Splash_Seeyou splash = Robolectric.buildActivity(Splash_Seeyou.class).setup().get();
        // Advances the main looper by four seconds of virtual time so that the splash screen's
        // delayed work runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(AdsManager.getInstance().initialized);
        assertEquals("This action can contain Ads", splash.countdownText.getText().toString());
        RecyclerView list = splash.findViewById(R.id.languageList);
        assertEquals(12, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainLayout).performClick();
        assertTrue(AppConstants.featuredLanguage);
        shadowOf(splash).getNextStartedActivity();
        // Position 0 sets featuredLanguage and position 8 clears it. The intent from the first
        // click is drained first, so the next read returns the one started from position 8.
        list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.mainLayout).performClick();
        assertFalse(AppConstants.featuredLanguage);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity2_Seeyou.class.getName(), next.getComponent().getClassName());
        assertEquals("Pakistan", next.getStringExtra("tablename"));
        // Picking a table also sets themeColor to that table's colour.
        assertEquals(context.getColor(R.color.pakistan), AppConstants.themeColor);
    }

    @Test
    public void wordListShowsTheTableInItsColourAndOpensAMeaning() {
        AppConstants.themeColor = context.getColor(R.color.pakistan);
        Intent intent = new Intent(context, MainActivity2_Seeyou.class).putExtra("tablename", "Pakistan");
        MainActivity2_Seeyou main = Robolectric.buildActivity(MainActivity2_Seeyou.class, intent).setup().get();
        assertEquals("Pakistan Names", main.getTitle().toString());
        RecyclerView list = main.findViewById(R.id.wordList);
        // The Pakistan table is expected to show five rows, with Ali first, each row using the
        // theme colour as its background.
        assertEquals(5, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_meaning);
        assertEquals("Ali", first.getText().toString());
        assertEquals(AppConstants.themeColor, ((ColorDrawable) first.getBackground()).getColor());

        AppConstants.lastClickTime = System.currentTimeMillis(); // within the no-ad window
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Reset to 0 straight after the click, so later code does not see a recent click time.
        AppConstants.lastClickTime = 0;
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PakName_Meaning_Seeyou.class.getName(), next.getComponent().getClassName());
        // The meaning extra carries HTML bold tags around the name.
        assertEquals("<b>Ali</b>: exalted, high.", next.getStringExtra("meaning"));
    }

    @Test
    public void namesDataLoadsEveryListedTableAndOnlyThose() {
        for (String table : context.getResources().getStringArray(R.array.table_names)) {
            // Every name in R.array.table_names must load at least one row.
            assertFalse(table, NamesData.load(context, table).isEmpty());
        }
        // A name that is not on that list, here one carrying extra SQL text, is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> NamesData.load(context, "Pakistan; DROP TABLE Pakistan"));
    }

    @Test
    public void meaningScreenRendersSharesCopiesAndAsksForReview() {
        AppConstants.themeColorRes = R.color.pakistan;
        Intent intent = new Intent(context, PakName_Meaning_Seeyou.class)
                .putExtra("meaning", "<b>Ali</b>: exalted, high.").putExtra("pos", 1);
        ActivityController<PakName_Meaning_Seeyou> controller =
                Robolectric.buildActivity(PakName_Meaning_Seeyou.class, intent).setup();
        PakName_Meaning_Seeyou screen = controller.get();
        TextView text = screen.meaningView;
        assertEquals("Ali: exalted, high.", text.getText().toString());
        // The HTML is rendered: the tags disappear and one StyleSpan covers the first three
        // characters, "Ali".
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, 3, StyleSpan.class).length);
        assertEquals(Color.WHITE, text.getCurrentTextColor());

        screen.findViewById(R.id.btnshare).performClick();
        // Sharing goes through a chooser that wraps a send intent whose EXTRA_TEXT is the rendered
        // plain text.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ali: exalted, high.", send.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.btncopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Ali: exalted, high.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());

        controller.pause().resume();
        // Idling after a pause and resume runs any work posted during resume; the screen must not
        // be finishing afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        // clickMenuItem returns true when the home item is handled, and handling it finishes the
        // activity.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }
}
