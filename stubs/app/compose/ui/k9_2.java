// Stands in for Material 3's LocalTypography under its renamed name: reads the theme's typography as a j9.
package app.compose.ui;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class k9_2 {
    public static final ProvidableCompositionLocal<j9> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new j9((Typography) scope.getCurrentValue(TypographyKt.getLocalTypography())));
}
