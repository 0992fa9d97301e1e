// Stands in for Coil's SuccessResult under its renamed name (a: drawable, c: data source, g: placeholder cached).
package ga;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import coil.request.SuccessResult;

public class o_2 implements app.imageload.j_2 {
    public final Drawable a;
    public final DataSource c;
    public final boolean g;
    private final Request request;

    public o_2(SuccessResult result) {
        this.a = result.getDrawable();
        this.c = result.getDataSource();
        this.g = result.isPlaceholderCached();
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
