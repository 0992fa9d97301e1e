/*
 * Paint subclass whose behavior depends on a mode fixed at construction. In mode 0, setAlpha
 * clamps its value to 0–255, and before API 30 it writes that value into the color's top byte
 * instead of calling the base method; setTextLocales does nothing. Other modes pass both calls
 * straight to Paint. The PorterDuff constructor uses mode 0, sets flag 1 and installs a PorterDuff
 * transfer mode.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import effects.Effect;

public final class PaintCompat extends Paint {
    public final int mode;

    public PaintCompat() {
        super();
        this.mode = 0;
    }

    public PaintCompat(int flags, int mode) {
        super(flags);
        this.mode = mode;
    }

    public PaintCompat(PorterDuff.Mode mode) {
        super(1);
        this.mode = 0;
        // Installs the transfer mode after the fields are set, so this constructor always runs in
        // mode 0.
        setXfermode(new PorterDuffXfermode(mode));
    }

    private final void applyLocales(LocaleList localeList) {
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        switch (this.mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 30) {
                    PointF point = Effect.point;
                    // Clamps the value, so setAlpha(300) becomes 255 and setAlpha(-5) becomes 0.
                    super.setAlpha(Math.max(0, Math.min(255, i)));
                    return;
                }
                int color = getColor();
                PointF point = Effect.point;
                // Mask 16777215 is 0xFFFFFF and keeps red, green and blue. For example, color
                // 0x80FF0000 with alpha 64 gives (64 << 24) | 0xFF0000 = 0x40FF0000.
                setColor((Math.max(0, Math.min(255, i)) << 24) | (color & 16777215));
                return;
            default:
                // Modes other than 0 pass the raw value to Paint without clamping.
                super.setAlpha(i);
                return;
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
        switch (this.mode) {
            case 0:
                // Mode 0 discards the locale list, so the paint's text locales stay as they were.
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }
}
