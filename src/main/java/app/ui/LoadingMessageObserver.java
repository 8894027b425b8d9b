/*
 * Shows each observed message in the activity's messageText view and hides loadingView, so the
 * loading indicator is gone once a message arrives.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ads.control.activity.MessageActivity;

public final class LoadingMessageObserver implements Observer<String> {
    public final MessageActivity activity;

    public LoadingMessageObserver(final MessageActivity messageActivity) {
        this.activity = messageActivity;
    }
    
    @Override
    public final void onChanged(final String message) {
        activity.binding.messageText.setText(message);
        activity.binding.loadingView.setVisibility(View.GONE);
    }
}
