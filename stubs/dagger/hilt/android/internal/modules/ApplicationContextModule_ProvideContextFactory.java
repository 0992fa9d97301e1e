// Stands in for Hilt's ApplicationContextModule_ProvideContextFactory.
package dagger.hilt.android.internal.modules;

import android.content.Context;

public final class ApplicationContextModule_ProvideContextFactory {
    public static Context provideContext(xi.a_2 module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.context);
    }
}
