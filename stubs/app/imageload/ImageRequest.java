// Stands in for Coil's ImageRequest under a readable name: the served request's context, precision (cachePolicy), defined options and size resolver (sizeSource).
package app.imageload;

import android.content.Context;

import app.size.ContextSizeSource;

import coil.size.DisplaySizeResolver;
import coil.size.Precision;

public final class ImageRequest {
    public final Context context;
    public final Precision cachePolicy;
    public final Defined defined;
    public final Object sizeSource;

    public ImageRequest(coil.request.ImageRequest request) {
        this.context = request.getContext();
        this.cachePolicy = request.getPrecision();
        this.defined = new Defined(request.getDefined().getSizeResolver());
        this.sizeSource = request.getSizeResolver() instanceof DisplaySizeResolver
                ? new ContextSizeSource((DisplaySizeResolver) request.getSizeResolver()) : request.getSizeResolver();
    }

    /** Coil's DefinedRequestOptions: the size resolver the request set itself (null when it set none). */
    public static final class Defined {
        public final Object bitmapContent;

        public Defined(Object sizeResolver) {
            this.bitmapContent = sizeResolver;
        }
    }
}
