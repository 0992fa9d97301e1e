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

        // Only ga.o_2 and ga.e_2 results are accepted; any other result type throws nj.o_2.
        if (result instanceof ga.o_2) {
            drawable = ((ga.o_2) result).a;
        } else if (result instanceof ga.e_2) {
            drawable = ((ga.e_2) result).a;
        } else {
            throw new nj.o_2(0);
        }
    }
}
