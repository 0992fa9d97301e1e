/*
 * Delivers an image result to its target as a crossfade drawable built from the result's drawable,
 * its scale, the duration and two flags. A ga.o_2 result goes to onSuccess and a ga.e_2 result
 * goes to onError.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import app.imageload.j_2;

import w9.o_2;

public final class CrossfadeTransition implements Effect {
    public final o_2 target;
    public final j_2 request;

    public final int durationMillis;

    public final boolean crossfadeEnabled;

    public CrossfadeTransition(o_2 target, j_2 request, int durationMillis, boolean crossfadeEnabled) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        this.crossfadeEnabled = crossfadeEnabled;

        // The same positive-duration rule as in CrossfadeFactory is checked again here, because
        // this class can also be built directly through its public constructor.
        if (this.durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override
    public final void run() {
        j_2 result = this.request;

        Drawable newDrawable = result.a();

        coil.size.Scale size = result.b().C;

        boolean isSuccessful = result instanceof ga.o_2;
        // This is true for any result that is not ga.o_2. For a ga.o_2 result it is true only when
        // its g flag is false.
        boolean allowAnimation = !isSuccessful || !((ga.o_2) result).g;

        z9.a_2 drawable = new z9.a_2(
                newDrawable,
                size, durationMillis,
                allowAnimation,
                crossfadeEnabled
        );

        // The crossfade goes to the target as the success or the error drawable; any other result
        // type throws nj.o_2.
        if (isSuccessful || result instanceof ga.e_2){
            if (isSuccessful) target.onSuccess(drawable.drawable); else target.onError(drawable.drawable);
            return;
        }

        throw new nj.o_2(0);
    }
}
