// Stands in for Lottie's MiscUtils under its renamed name: only the shared point that PaintCompat reads.
package effects;

import android.graphics.PointF;

public final class Effect {
    public static final PointF point = new PointF();
}
