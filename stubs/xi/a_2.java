// Stands in for Hilt's ApplicationContextModule: holds the application context.
package xi;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
