// Stands in for Material 3's LocalColorScheme under its renamed name: reads the theme's colour scheme as a y0_2.
package v1;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class a1_2 {
    public static final ProvidableCompositionLocal<y0_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new y0_2((ColorScheme) scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
