// Stands in for Compose UI's Alignment companion under its renamed name.
package k2;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment d = Alignment.Companion.getCenterStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment f = Alignment.Companion.getCenterEnd();
    public static final Alignment g = Alignment.Companion.getBottomStart();
    public static final Alignment h = Alignment.Companion.getBottomCenter();
    public static final Alignment i = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical X = Alignment.Companion.getTop();
    public static final Alignment.Vertical Y = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical Z = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal h0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal i0 = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal j0 = Alignment.Companion.getEnd();
    public static final Alignment v = Alignment.Companion.getBottomCenter();
}
