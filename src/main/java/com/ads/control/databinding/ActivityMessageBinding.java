/*
 * inflate builds the activity_message layout and looks up its two views once, so callers use the
 * fields instead of calling findViewById.
 */
package com.ads.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ads.control.R;

/** Views of layout activity_message. */
public final class ActivityMessageBinding {
    private final View root;
    public final TextView messageText;
    public final View loadingView;

    private ActivityMessageBinding(View root) {
        this.root = root;
        // A field is null when the layout has no view with that id.
        messageText = root.findViewById(R.id.messageText);
        loadingView = root.findViewById(R.id.loadingView);
    }

    public static ActivityMessageBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets its layout params only when
        // setContentView adds it.
        return new ActivityMessageBinding(inflater.inflate(R.layout.activity_message, null, false));
    }

    public View getRoot() {
        return root;
    }
}
