/*
 * Shows one meaning passed in by the launching Intent, rendered as HTML and coloured from
 * AppConstants, with buttons that share the text through a chooser or copy it to the clipboard.
 * onCreate builds the screen, reads the "meaning", "pos" and "tablename" extras, and may clear the
 * shared static flag AppConstants.adsEnabled. Each onResume hides the navigation bar again and
 * asks the Play in-app review API for a review flow, handing the result to CallbackWrapper.
 */
package com.Fentavia.name_dictonary.Activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Fentavia.name_dictonary.R;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.wrappers.CallbackWrapper;

import common.AppConstants;

import ads.AdsManager;

public class PakName_Meaning_Seeyou extends AppCompatActivity {

    /**
     * Fallback for the "pos" extra; because 0 is even, a launch without a position also switches
     * ads off in onCreate.
     */
    public static final int defaultPosition = 0;
    public TextView meaningView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_meaning);

        AdsManager.getInstance().loadBanner(this, getResources().getString(R.string.ad_key), R.layout.banner_layout);


        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(AppConstants.themeColorRes)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The two-argument getColor with a Theme exists only from API 23 (M), so older devices use
        // the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(AppConstants.themeColorRes, getTheme()));
        } else {
            getWindow().setStatusBarColor(getResources().getColor(AppConstants.themeColorRes));
        }
        LinearLayout layout = findViewById(R.id.animlayout);
        layout.setBackgroundResource(AppConstants.themeColorRes);
        setTitle(AppConstants.title);
        meaningView = findViewById(R.id.mDescriptionTv);
        String meaning = getIntent().getStringExtra("meaning");
        int position = getIntent().getIntExtra("pos", defaultPosition);

        meaningView.setText(meaning);
        meaningView.setTextColor(AppConstants.textColor);
        // This replaces the plain text set two lines above, so the view shows the parsed HTML
        // rather than raw tags.
        meaningView.setText(Html.fromHtml(meaning));

        Button btnshare = findViewById(R.id.btnshare);

        btnshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Reads the rendered text, so any HTML markup from the extra is not part of the
                // shared message.
                String message = meaningView.getText().toString();
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });
        Button btncopy = findViewById(R.id.btncopy);
        //copy to clipboard
        btncopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the same rendered text that the share button sends.
                ClipData clip = ClipData.newPlainText("nkfdjk", meaningView.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(PakName_Meaning_Seeyou.this, "Copy", Toast.LENGTH_SHORT).show();
            }
        });
        String tableName = getIntent().getStringExtra("tablename");
        // Even positions such as 0, 2 or 4 clear the flag; an odd one such as 3 gives 3 % 2 = 1
        // and leaves it unchanged, since this code never sets it back to true.
        if (position % 2 == 0) {
            AppConstants.adsEnabled = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on every resume so the navigation bar is hidden again whenever this screen returns
        // to the front.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        Context context = getApplicationContext();
        // Falls back to the activity itself if no application context is available.
        if (context == null) {
            context = this;
        }
        // request the in-app review flow
        ReviewManager manager = ReviewManagerFactory.create(context);
        // The listener runs when the request task completes, whether it succeeds or fails, and a
        // new request is made on every resume.
        manager.requestReviewFlow().addOnCompleteListener(new CallbackWrapper(this, manager));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // the up arrow closes this screen, back to the word list it was opened from
        finish();
        // Returning true tells AppCompat that the up navigation was handled.
        return true;
    }

}
