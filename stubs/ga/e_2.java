// Stands in for Coil's ErrorResult under its renamed name (a: the drawable).
package ga;

import android.graphics.drawable.Drawable;

import coil.request.ErrorResult;

public class e_2 implements app.imageload.j_2 {
    public final Drawable a;
    private final Request request;

    public e_2(ErrorResult result) {
        this.a = result.getDrawable();
        this.request = new Request(result.getRequest());
    }

    @Override
    public Drawable a() {
        return a;
    }

    @Override
    public Request b() {
        return request;
    }
}
