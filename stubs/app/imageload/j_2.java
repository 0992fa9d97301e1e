// Stands in for Coil's ImageResult under its renamed name (a: the drawable, b: the request, whose C is its scale).
package app.imageload;

import android.graphics.drawable.Drawable;

import coil.size.Scale;

public interface j_2 {
    Drawable a();

    Request b();

    final class Request {
        public final Scale C;

        public Request(coil.request.ImageRequest request) {
            this.C = request.getScale();
        }
    }
}
