// Stands in for Compose graphics' Color(red, green, blue, alpha, colorSpace) under this renamed name.
package r2;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class GraphicsOffsets {
    public static long setShadow(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return ColorKt.Color(red, green, blue, alpha, colorSpace);
    }
}
