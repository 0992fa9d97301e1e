// Stands in for the Compose helpers merged under this renamed name: painterResource and Int.sp; R8 also merged the app's NetworkImage here.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class a_2 {

    public static Painter Y(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** The size in sp, as TextUnit's packed value. */
    public static long S(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The app's NetworkImage: the image at [url]. */
    public static void f(int changed, String url, Modifier modifier, Composer composer) {
        app.ui.NetworkImageKt.NetworkImage(changed, url, modifier, composer);
    }
}
