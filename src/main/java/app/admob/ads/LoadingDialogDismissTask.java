package app.admob.ads;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Posted after an auto-dismissed splash ad is shown: takes the manager's loading dialog away if
 * the activity is still alive.
 */
public final class LoadingDialogDismissTask implements Runnable {
    public final AdManager adManager;
    public final AppCompatActivity activity;

    public LoadingDialogDismissTask(AdManager adManager, AppCompatActivity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs later, by which time the activity may be destroyed; the dialog is then left alone.
        if (adManager.loadingDialog != null && !activity.isDestroyed()) {
            adManager.loadingDialog.dismiss();
        }
    }
}
