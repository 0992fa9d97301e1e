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

    /** The web view route, which app.ui2.ComposeScreenLambda restarts under this name. */
    public static void i(androidx.navigation.NavHostController navController, String url, Composer composer, int changed) {
        app.ui.common.ComposeHelpers.WebViewScreen(navController, url, composer, changed);
    }

    // The day's action cards (content, liquid, measuring, weight, workout), restarted by app.ui2.ComposeScreenLambda.
    public static void j(app.dailycontent.DailyAction action, kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.dailyAction(action, onClick, composer, changed);
    }

    public static void s(app.dailycontent.DailyAction action, kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.dailyAction(action, onClick, composer, changed);
    }

    public static void c(app.dailycontent.DailyAction action, kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.dailyAction(action, onClick, composer, changed);
    }

    public static void u(app.dailycontent.DailyAction action, kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.dailyAction(action, onClick, composer, changed);
    }

    public static void t(app.dailycontent.DailyAction action, kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        android.support.v4.media.session.MergedScreenRestarts.dailyAction(action, onClick, composer, changed);
    }
}
