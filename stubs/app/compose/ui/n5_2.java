// Stands in for Material 3's ModalBottomSheet under its renamed name: the lowered call goes on to the served one.
package app.compose.ui;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class n5_2 {
    private static final MethodHandle SHEET = LoweredCalls.find(ModalBottomSheetKt.class, "ModalBottomSheet-dYc4hso",
            Function0.class, Modifier.class, SheetState.class, float.class, Shape.class, long.class, long.class,
            float.class, long.class, Function2.class, Function2.class, ModalBottomSheetProperties.class,
            Function3.class, Composer.class, int.class, int.class, int.class);

    public static void a(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float maxWidth,
            Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties,
            Function3 content, Composer composer, int changed, int changed1) {
        try {
            // The trailing default mask is always 0, so every argument is used as given and none
            // falls back to ModalBottomSheet's default.
            SHEET.invokeExact(onDismissRequest, modifier, sheetState, maxWidth, shape, containerColor, contentColor,
                    tonalElevation, scrimColor, (Function2) g2.b_2.wrap(dragHandle),
                    (Function2) g2.b_2.wrap(contentWindowInsets), properties, (Function3) g2.b_2.wrap(content),
                    composer, changed, changed1, 0);
        } catch (Throwable e) {
            throw LoweredCalls.rethrow(e);
        }
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded) with the lowered call's flags. */
    public static SheetState f(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        // The null confirmValueChange gives way to the library default only when the caller's mask
        // marks it as defaulted.
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, defaults);
    }
}
