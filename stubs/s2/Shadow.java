// Stands in for Compose graphics' ColorSpaces under this renamed name (DEFAULT: sRGB).
package s2;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class Shadow {
    public static final ColorSpace DEFAULT = ColorSpaces.INSTANCE.getSrgb();
}
