/*
 * Shows a dialog whose only content is a ring of eight dots that turns only while the dialog is
 * started. The spinner is public so callers can check that it runs and read its children.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import app.spinner.FilledShapeDrawable;
import app.spinner.RadialDrawable;
import app.spinner.SpinnerDrawableBase;

/** Non-ad screen shown while a full-screen ad gets ready: a turning ring of fading dots. */
public class LoadingDialog extends Dialog {
    private static final int DOTS = 8;

    public final RadialDrawable spinner = new RadialDrawable() {
        @Override
        public SpinnerDrawableBase[] createChildren() {
            SpinnerDrawableBase[] dots = new SpinnerDrawableBase[DOTS];
            for (int i = 0; i < DOTS; i++) {
                dots[i] = new FilledShapeDrawable(0);
                // The dots fade towards the head of the ring.
                dots[i].setAlpha(255 * (i + 1) / DOTS);
            }
            return dots;
        }
    };

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        spinner.setColor(0xFF3F51B5);
        ImageView view = new ImageView(context);
        view.setImageDrawable(spinner);
        // Converts 48 dp to pixels, e.g. 96 px at density 2.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        view.setMinimumWidth(size);
        view.setMinimumHeight(size);
        setContentView(view);
    }

    @Override
    protected void onStart() {
        super.onStart();
        spinner.start();
    }

    @Override
    protected void onStop() {
        // The spinner is stopped before super.onStop, so it runs only between onStart and onStop.
        spinner.stop();
        super.onStop();
    }
}
