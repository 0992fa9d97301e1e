// Stands in for Coil's ErrorResult under its renamed name (a: the drawable).
package ga;

import android.graphics.drawable.Drawable;

public class e_2 implements app.imageload.j_2 {
    public final Drawable a;

    public e_2(Drawable a) {
        this.a = a;
    }
}
