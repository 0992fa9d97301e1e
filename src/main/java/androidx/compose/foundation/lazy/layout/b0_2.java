/*
 * A single disposal action whose a() releases a target chosen by the kind fixed at construction,
 * so many unrelated cleanups share one class. Kinds 0 and 1 null a stored field, and 2 calls c()
 * once per count. Kind 3 calls c() on a launcher, and 4 and 5 call e(). Kinds 8 and 9 run a
 * callback or m(), and 10 calls i() and sets a flag to false. Kinds 6, 7 and the default dismiss
 * or detach a dialog or popup.
 */
package androidx.compose.foundation.lazy.layout;

import k3.r1_2;

import kotlin.Unit;

import app.screens2.q1_2;

import app.compose.ui.t4_2;

public final class b0_2 implements y1.h0_2 {
    public final int a;
    public final Object b;

    public b0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    // Releases the target according to its kind.
    @Override
    public final void a() {
        // Each case casts b to one fixed type, so the kind must match the target's class or a
        // ClassCastException follows. Any value outside 0 to 10, negatives included, takes the
        // t4_2 default.
        switch (this.a) {
            case 0:
                ((e0_2) this.b).d = null;
                return;
            case 1:
                ((x0_2) this.b).d = null;
                return;
            case 2: {
                t0_2 holder = (t0_2) this.b;
                // The count is read once, so c() runs exactly that many times even if the holder's
                // count changes during the loop.
                int count = holder.a();
                for (int index = 0; index < count; index++) {
                    holder.c();
                }
                return;
            }
            case 3: {
                h.b_2 launcher = ((f.a_2) this.b).a;
                Unit result;
                if (launcher != null) {
                    launcher.c();
                    result = Unit.a;
                } else {
                    result = null;
                }
                // A null launcher leaves result null, which raises IllegalStateException instead
                // of returning without effect.
                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            }
            case 4:
                ((f.e_2) this.b).e();
                return;
            case 5:
                ((f.n_2) this.b).e();
                return;
            case 6: {
                i4.u_2 dialog = (i4.u_2) this.b;
                dialog.dismiss();
                dialog.i.d();
                return;
            }
            case 7: {
                i4.w_2 popup = (i4.w_2) this.b;
                popup.d();
                popup.getClass();
                androidx.lifecycle.r0_2.l(popup, null);
                popup.l0.removeViewImmediate(popup);
                return;
            }
            case 8:
                ((r1_2) this.b).a.invoke();
                return;
            case 9:
                ((q1_2) this.b).m();
                return;
            case 10: {
                r1.c1_2 state = (r1.c1_2) this.b;
                state.i();
                Boolean flag = Boolean.FALSE;
                state.i.setValue(flag);
                return;
            }
            default: {
                t4_2 dialog = (t4_2) this.b;
                dialog.dismiss();
                dialog.i.d();
                return;
            }
        }
    }
}
