/*
 * Forwards a row tap to LanguageAdapter.onLanguageClick with the position and vibrator captured
 * when the row was bound.
 */
package app.splash;

import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import androidx.annotation.RequiresApi;

public class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final Vibrator vibrator;

    public LanguageClickListener(LanguageAdapter adapter, int position, Vibrator vibrator) {
        this.adapter = adapter;
        this.position = position;
        this.vibrator = vibrator;
    }

    /**
     * Matches the API 23 requirement of onLanguageClick.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        this.adapter.onLanguageClick(position, vibrator);
    }
}
