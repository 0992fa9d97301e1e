// Stands in for Hilt's navigation-compose view-model factory lookup under its renamed name.
package hg;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

public final class u1_2 {

    /** A back-stack entry gets the activity's view-model factory; other owners use their own (null). */
    @SuppressWarnings("unchecked")
    public static <T extends ViewModelProvider.Factory> T O(ViewModelStoreOwner owner, Composer composer) {
        if (!(owner instanceof NavBackStackEntry)) {
            return null;
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (!(context instanceof HasDefaultViewModelProviderFactory) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (T) ((HasDefaultViewModelProviderFactory) context).getDefaultViewModelProviderFactory();
    }
}
