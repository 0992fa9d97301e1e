// Stands in for Coil's CrossfadeDrawable under its renamed name (final in Coil, so held here), made with the end drawable.
package z9;

import android.graphics.drawable.Drawable;

import coil.drawable.CrossfadeDrawable;
import coil.size.Scale;

public final class a_2 {
    public final CrossfadeDrawable drawable;

    public a_2(Drawable end, Scale scale, int durationMillis, boolean fadeStart, boolean preferExactIntrinsicSize) {
        this.drawable = new CrossfadeDrawable(null, end, scale, durationMillis, fadeStart, preferExactIntrinsicSize);
    }
}
