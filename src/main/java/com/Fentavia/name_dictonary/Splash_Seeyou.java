/*
 * Launcher screen: onCreate makes one LanguageItem per entry of FLAGS, shows them in a
 * three-column grid through LanguageAdapter, and then starts a CountDownAdTimer that is handed
 * this activity. The anonymous adListener only logs the splash ad's events, because the language
 * list is already usable by the time the ad comes.
 */
package com.Fentavia.name_dictonary;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import admodel.AdInfo;
import ads.SplashAdListener;
import app.language.LanguageItem;
import app.splash.CountDownAdTimer;
import app.splash.LanguageAdapter;

/** Launcher: the language list, and a countdown after which the splash ad loads. */
public class Splash_Seeyou extends AppCompatActivity {

    /** Flags in the order of LanguageAdapter.onLanguageClick's positions. */
    static final int[] FLAGS = {R.drawable.flag_american, R.drawable.flag_arabic, R.drawable.flag_british,
            R.drawable.flag_brazil, R.drawable.flag_india, R.drawable.flag_indonesia, R.drawable.flag_korean,
            R.drawable.flag_malyasia, R.drawable.flag_pakistan, R.drawable.flag_persion, R.drawable.flag_russian,
            R.drawable.flag_turkey};

    /**
     * Looked up in onCreate and null until then.
     */
    public TextView countdownText;

    // The language list is already on screen, so the splash ad only reports what happened.
    public SplashAdListener adListener = new SplashAdListener() {
        // Each callback only writes an info line under the tag Splash; none of them changes the
        // screen or opens another activity.
        @Override
        public void onAdDismissed(@Nullable AdInfo adInfo) {
            Log.i("Splash", "splash ad dismissed");
        }

        @Override
        public void onAdShown() {
            Log.i("Splash", "splash ad shown");
        }

        @Override
        public void onAdFailed() {
            Log.i("Splash", "splash ad failed");
        }

        @Override
        public void onAdClicked() {
            Log.i("Splash", "splash ad clicked");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        countdownText = findViewById(R.id.countdownText);
        ArrayList<LanguageItem> items = new ArrayList<>();
        // Items keep the array order, so item i holds FLAGS[i].
        for (int flag : FLAGS) {
            items.add(new LanguageItem(flag));
        }
        RecyclerView list = findViewById(R.id.languageList);
        // With three columns, the twelve flags fill four rows.
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new LanguageAdapter(this, items));
        // Started last, once the list is set up, so the countdown runs while the languages are
        // already on screen.
        new CountDownAdTimer(this, 3000L, 1000L).start();
    }
}
