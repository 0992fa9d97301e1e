// Stands in for Coil's SuccessResult under its renamed name (a: the drawable).
package ga;

import android.graphics.drawable.Drawable;

public class o_2 implements app.imageload.j_2 {
    public final Drawable a;

    public o_2(Drawable a) {
        this.a = a;
    }
}
