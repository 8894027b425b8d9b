/*
 * Launches the splash activity as a device would and lets 21 seconds of fake time pass. It then
 * prints the window title, every shown text and each language row's image resource name, and
 * renders the window into target/start.png. It asserts nothing, so its output is meant to be read.
 */
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import com.Fentavia.name_dictonary.R;
import com.Fentavia.name_dictonary.Splash_Seeyou;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import app.splash.LanguageAdapter;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a device would, lets the splash run and shows what is on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Sets up the process lifecycle provider first, so ProcessLifecycleOwner exists before any
        // activity starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Splash_Seeyou splash = Robolectric.buildActivity(Splash_Seeyou.class).setup().get();
        // Runs every main-looper task that falls due within the next 21 seconds of fake time, so
        // the splash's delayed steps get their turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));

        System.out.println("title: " + splash.getTitle());
        printTexts(splash.getWindow().getDecorView());
        RecyclerView list = splash.findViewById(R.id.languageList);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        System.out.println("language rows: " + adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is shown by the entry name of its image resource id.
            System.out.println("row " + i + ": " + splash.getResources().getResourceEntryName(adapter.items.get(i).imageResId));
        }

        View decor = splash.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already have been
        // laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: target/start.png");
    }

    private static void printTexts(View view) {
        // isShown also requires every ancestor to be visible, so text inside hidden containers is
        // skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
