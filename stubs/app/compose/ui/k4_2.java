// Stands in for Material 3's buttons, divider and calendar locale under their renamed name.
package app.compose.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CalendarLocale_androidKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class k4_2 {
    /** HorizontalDivider (mangled name) and the hidden IconButton overload callers use, reached by handle. */
    private static final MethodHandle DIVIDER = LoweredCalls.find(DividerKt.class, "HorizontalDivider-9IZ8Weo",
            Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
    private static final MethodHandle ICON_BUTTON = LoweredCalls.find(IconButtonKt.class, "IconButton", Function0.class,
            Modifier.class, boolean.class, IconButtonColors.class, MutableInteractionSource.class, Function2.class,
            Composer.class, int.class, int.class);

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                (Function3) g2.b_2.wrap(content), composer, changed, defaults);
    }

    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (Function3) g2.b_2.wrap(content), composer, changed, defaults);
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        try {
            ICON_BUTTON.invokeExact(onClick, modifier, enabled, colors, interactionSource,
                    (Function2) g2.b_2.wrap(content), composer, changed,
                    defaults);
        } catch (Throwable e) {
            throw LoweredCalls.rethrow(e);
        }
    }

    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (Throwable e) {
            throw LoweredCalls.rethrow(e);
        }
    }

    public static Locale n(Composer composer) {
        return CalendarLocale_androidKt.defaultLocale(composer, 0);
    }

    /** AlertDialog as an outlined call whose defaulted arguments (left null or 0) take AlertDialog's defaults. */
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, Composer composer,
            int changed, int changed1) {
        // Only the dismiss callback, the two buttons, the text slot and the composer are passed
        // on; modifier, icon, title, shape, colours, elevation, properties and both change masks
        // are dropped, so unlike Material's AlertDialog they have no effect here.
        DebugDialogs.alertDialog(onDismissRequest, confirmButton, dismissButton, text, composer);
    }
}
