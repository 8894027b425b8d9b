/*
 * Base class for drawables that paint a single shape. It keeps one anti-aliased Paint, stores the
 * requested color and the drawable alpha, and folds the two into argbColor. drawInternal loads
 * argbColor into the paint before each drawShape call.
 */
package app.spinner;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import androidx.annotation.Nullable;

public abstract class ShapePaintDrawable extends SpinnerDrawableBase {
    public Paint paint;

    public int color = Color.WHITE;
    public int argbColor;

    public ShapePaintDrawable() {
        updateArgbColor();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(argbColor);
    }

    @Override
    public final void drawInternal(Canvas canvas) {
        // Reloading the color on every draw means setColor and setAlpha only have to update
        // argbColor, not the paint.
        paint.setColor(argbColor);
        drawShape(canvas, paint);
    }

    public abstract void drawShape(Canvas canvas, Paint paint);

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        updateArgbColor();
    }

    // Scales the color's own alpha by the drawable alpha (0..255)
    public final void updateArgbColor() {
        // The RGB bits pass through unchanged. With color alpha 128 and drawable alpha 255, the
        // result is 128*256>>8 = 128; with drawable alpha 128, it is 128*129>>8 = 64.
        argbColor = (color << 8 >>> 8) | ((color >>> 24) * (alpha + (alpha >> 7)) >> 8 << 24);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        updateArgbColor();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }
}
