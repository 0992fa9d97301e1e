// Stands in for Material 3's Icon (painter form) under its renamed name.
package app.compose.ui;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.lang.invoke.MethodHandle;

public final class f4_2 {
    /** Icon(Painter, ...) as lowered; its name is mangled, so Java reaches it by handle. */
    private static final MethodHandle ICON = LoweredCalls.find(IconKt.class, "Icon-ww6aTOc", Painter.class, String.class,
            Modifier.class, long.class, Composer.class, int.class, int.class);

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON.invokeExact(painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable e) {
            throw LoweredCalls.rethrow(e);
        }
    }
}
