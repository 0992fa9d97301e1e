// Stands in for Compose foundation's ClickableText under its renamed name: the lowered call goes on to the served one.
package n1;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

public final class d1_2 {
    /** ClickableText as the Compose compiler lowers it; its name is mangled, so Java reaches it by handle. */
    private static final MethodHandle CLICKABLE_TEXT;

    static {
        try {
            CLICKABLE_TEXT = MethodHandles.publicLookup().findStatic(ClickableTextKt.class, "ClickableText-4YKlhWE",
                    MethodType.methodType(void.class, AnnotatedString.class, Modifier.class, TextStyle.class,
                            boolean.class, int.class, int.class, Function1.class, Function1.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void c(s3.f_2 text, Modifier modifier, TextStyle style, boolean softWrap, int overflow, int maxLines,
            Function1 onTextLayout, Function1 onClick, Composer composer, int changed, int defaults) {
        try {
            CLICKABLE_TEXT.invokeExact(text.getValue(), modifier, style, softWrap, overflow, maxLines, onTextLayout,
                    onClick, composer, changed, defaults);
        } catch (Error | RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
