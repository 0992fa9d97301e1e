// Stands in for Material 3's Text under its renamed name: the lowered call goes on to the served Text unchanged.
package app.compose.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Both handles resolve when the class loads, so one missing JVM name makes every overload here
 * fail with ExceptionInInitializerError, even the overload that does not use it.
 */
public final class c8_2 {
    /** Text(String, ...) as the Compose compiler lowers it; its name is mangled, so Java reaches it by handle. */
    private static final MethodHandle TEXT = LoweredCalls.find(TextKt.class, "Text--4IGK_g", String.class,
            Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class,
            TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /** Text(AnnotatedString, ...) as the Compose compiler lowers it, reached by handle like the String one. */
    private static final MethodHandle ANNOTATED_TEXT = LoweredCalls.find(TextKt.class, "Text-IbK3jfQ",
            AnnotatedString.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class,
            FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class,
            int.class, int.class, Map.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class,
            int.class);

    public static void c(AnnotatedString text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            ANNOTATED_TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
                    letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                    inlineContent, onTextLayout, style, composer, changed, changed1, defaults);
        } catch (Throwable e) {
            // A checked throwable from the call comes out wrapped in IllegalStateException; a
            // direct call to Text would let it through unchanged.
            throw LoweredCalls.rethrow(e);
        }
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                    composer, changed, changed1, defaults);
        } catch (Throwable e) {
            throw LoweredCalls.rethrow(e);
        }
    }

    public static void c(s3.f_2 text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map inlineContent, Function1 onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        c(text.getValue(), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
                changed, changed1, defaults);
    }
}
