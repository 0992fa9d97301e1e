package app.transition;

import android.graphics.drawable.Drawable;

import app.imageload.j_2;

import w9.o_2;

public final class InstantTransition implements Effect {
    public final o_2 target;
    public final j_2 request;

    public InstantTransition(o_2 target, j_2 request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void run() {
        j_2 result = this.request;
        Drawable drawable;

        // A ga.o_2 result's drawable goes to the target as the success, a ga.e_2 result's as the
        // error; any other result type throws nj.o_2.
        if (result instanceof ga.o_2) {
            drawable = ((ga.o_2) result).a;
            target.onSuccess(drawable);
        } else if (result instanceof ga.e_2) {
            drawable = ((ga.e_2) result).a;
            target.onError(drawable);
        } else {
            throw new nj.o_2(0);
        }
    }
}
