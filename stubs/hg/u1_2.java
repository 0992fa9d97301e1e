// Stands in for helpers merged under this renamed name: Hilt's navigation-compose view-model factory lookup and
// Compose's Saver(save, restore).
package hg;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class u1_2 {

    /** A back-stack entry gets the activity's view-model factory; other owners use their own (null). */
    @SuppressWarnings("unchecked")
    public static vi.f_2 O(ViewModelStoreOwner owner, Composer composer) {
        if (!(owner instanceof NavBackStackEntry)) {
            return null;
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (!(context instanceof HasDefaultViewModelProviderFactory) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (vi.f_2) ((HasDefaultViewModelProviderFactory) context).getDefaultViewModelProviderFactory();
    }

    /** Saver(save, restore) as the renamed saver h2.n_2. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static h2.n_2 f0(Function2 save, Function1 restore) {
        return new h2.n_2() {
            @Override
            public Object a(Object value) {
                return restore.invoke(value);
            }

            @Override
            public Object b(androidx.compose.runtime.saveable.SaverScope receiver, Object value) {
                return save.invoke(receiver, value);
            }
        };
    }
}
