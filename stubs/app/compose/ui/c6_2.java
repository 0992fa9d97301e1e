// Stands in for Material 3's OutlinedTextFieldDefaults under its renamed name (a: its Container, lowered).
package app.compose.ui;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class c6_2 {
    private static final MethodHandle CONTAINER;

    static {
        try {
            // The lookup runs once when c6_2 loads; if the served library lacks this JVM name,
            // loading fails with ExceptionInInitializerError, which the real class never does.
            CONTAINER = MethodHandles.publicLookup().findVirtual(OutlinedTextFieldDefaults.class, "Container-4EFweAY",
                    MethodType.methodType(void.class, boolean.class, boolean.class, InteractionSource.class,
                            Modifier.class, TextFieldColors.class, Shape.class, float.class, float.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public void a(boolean enabled, boolean isError, InteractionSource interactionSource, Modifier modifier,
            TextFieldColors colors, Shape shape, float focusedThickness, float unfocusedThickness, Composer composer,
            int changed, int defaults) {
        try {
            CONTAINER.invokeExact(OutlinedTextFieldDefaults.INSTANCE, enabled, isError, interactionSource, modifier,
                    colors, shape, focusedThickness, unfocusedThickness, composer, changed, defaults);
        } catch (Throwable e) {
            throw LoweredCalls.rethrow(e);
        }
    }
}
