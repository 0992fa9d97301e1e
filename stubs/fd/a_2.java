// Stands in for small Compose steps R8 outlined into one renamed class: a screen's view-model owner lookup and a spacer before a
// full-width modifier. The one copy of both steps: app.navigation.ComposeHelpers, owner.OwnerLookup, pickers.OwnerLookup,
// uihelpers.ComposeOutlines and shortcuts.Shortcuts hand on to them.
package fd;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

public final class a_2 {

    /** Opens the screen's restart group [key] and the view-model group [ownerKey], then gives LocalViewModelStoreOwner's current owner. */
    public static ViewModelStoreOwner e(y1.q_2 composer, int key, int ownerKey, y1.q_2 current) {
        composer.X(key);
        composer.W(ownerKey);
        return u6.b_2.a(current);
    }

    /** A spacer of [height] dp, then [modifier] filling [fraction] of the width. */
    public static Modifier o(Modifier spacer, float height, androidx.compose.runtime.Composer composer, Modifier modifier, float fraction) {
        g1.c_2.a(androidx.compose.foundation.layout.c_2.e(spacer, height), composer);
        return androidx.compose.foundation.layout.c_2.d(modifier, fraction);
    }
}
