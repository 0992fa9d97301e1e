// Stands in for the class R8 merged the workout player's pieces into (the app's own composables; no library part is called here).
package e0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import android.support.v4.media.session.MergedScreenRestarts;

public final class c_2 {

    /** The player's item button, restarted by app.ui2.ComposeScreenLambda. */
    public static void I(Modifier modifier, kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        MergedScreenRestarts.playerItemButton(modifier, onClick, composer, changed);
    }

    /** The player's content (video, controls, title) for [state]; events go to [onEvent]. */
    public static void J(app.player.ui.PlayerState state, app.player.ui.EventForwarder onEvent, Composer composer, int changed) {
        MergedScreenRestarts.playerContent(state, onEvent, composer, changed);
    }

    /** The player's close button. */
    public static void f(Modifier modifier, kotlin.jvm.functions.Function0<?> onClick, Composer composer, int changed) {
        MergedScreenRestarts.playerCloseButton(modifier, onClick, composer, changed);
    }
}
