package app.image;

import android.graphics.drawable.Drawable;

import app.imageload.ImageRequest;
import app.imageload.RequestDefaults;
import app.size.ContextSizeSource;
import app.ui.util.AppHelpers;

import nj.o_2;

public abstract class RequestUtils {
    /**
     * Shared default request values.
     */
    public static final RequestDefaults defaultFactory = new RequestDefaults();

    /**
     * Returns true for the second cache policy, and for the third only when no bitmap content
     * is defined and the size comes from a [ContextSizeSource].
     */
    public static final boolean isCacheEnabled(ImageRequest request) {
        boolean enabled;
        // Maps by ordinal, so reordering the policy enum changes the result; an ordinal beyond 2
        // throws.
        switch (request.cachePolicy.ordinal()) {
            case 0:
                enabled = false;
                break;
            case 1:
                enabled = true;
                break;
            case 2:
                enabled = request.defined.bitmapContent == null && request.sizeSource instanceof ContextSizeSource;
                break;
            default:
                throw new o_2(0);
        }

        return enabled;
    }

    /** Return the resolved drawable. */
    public static final Drawable resolveDrawable(ImageRequest request, Drawable drawable, Integer drawableResId, Drawable defaultDrawable) {
        // Precedence is the explicit drawable, then the resource id, then the default.
        if (drawable != null) {
            return drawable;
        }
        if (drawableResId == null) {
            return defaultDrawable;
        }

        // Unboxing comes after the null check above; an explicit id of 0 yields null instead of
        // the default.
        int id = drawableResId;
        if (id == 0) {
            return null;
        }

        Drawable loaded = AppHelpers.loadDrawable(request.context, id);
        // A non-zero id that loads nothing is an error, not an absent drawable.
        if (loaded == null) {
            throw new IllegalStateException(("Invalid resource ID: " + id).toString());
        }
        return loaded;
    }
}
