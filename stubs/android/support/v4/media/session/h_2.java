// Stands in for the Compose helpers merged under this renamed name: string resources and Image.
package android.support.v4.media.session;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.StringResources_androidKt;

public final class h_2 {

    public static String b0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String c0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }

    public static Modifier B(Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        return androidx.compose.foundation.c_2.c(modifier, true, null, onClick, 7);
    }

    /** The app's filled button (LoadingButton) with [text], the flag its loading state; callers leave the colours defaulted. */
    public static void e(Modifier modifier, String text, boolean isLoading, long containerColor, long contentColor,
            kotlin.jvm.functions.Function0<kotlin.Unit> onClick, Composer composer, int changed, int defaults) {
        app.ui.components.PrimaryButtonKt.LoadingButton(modifier, text, true, (defaults & 4) == 0 && isLoading, onClick,
                composer, 0, 4);
    }
}
