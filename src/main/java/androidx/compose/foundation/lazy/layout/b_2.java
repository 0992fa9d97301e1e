/*
 * Spreads queued work items across display frames for one view. doFrame records the frame time and
 * posts this object to the view. run then processes items from the head of the queue until the
 * frame budget runs out or an item reports unfinished work. It re-arms the frame callback only
 * while work remains. The frame interval is static and shared by all instances.
 */
package androidx.compose.foundation.lazy.layout;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import y1.t1;

public final class b_2 implements t1, Runnable, Choreographer.FrameCallback {
    public static long i;
    public boolean c;
    public boolean e;
    public long f;
    public final View a;
    public final a2.d_2 b;
    public final Choreographer d;

    public b_2(View view) {
        this.a = view;
        this.b = new a2.d_2(new n1_2[16]);
        this.d = Choreographer.getInstance();
        // Only the first instance computes the shared interval. At 90 Hz it is 1e9/90, truncated
        // to 11,111,111 ns. A rate below 30, NaN, an absent display or edit mode falls back to 60
        // Hz, giving 16,666,666 ns.
        if (i == 0L) {
            // Frame interval in nanoseconds, falling back to 60 Hz for unknown or implausible rates
            Display display = view.getDisplay();
            float refreshRate;
            if (view.isInEditMode() || display == null || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                refreshRate = 60.0F;
            }
            i = (long) (1000000000 / refreshRate);
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        this.e = false;
        // Clearing e stops doFrame from posting, and removing both callbacks drops any pending run
        // or frame.
        this.a.removeCallbacks(this);
        this.d.removeFrameCallback(this);
    }

    @Override
    public final void d() {
        this.e = true;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (this.e) {
            this.f = frameTimeNanos;
            this.a.post(this);
        }
    }

    @Override
    public final void run() {
        a2.d_2 queue = this.b;
        // Work runs only when the queue has items, c and e are set and the window visibility is 0,
        // which is View.VISIBLE; otherwise c is cleared.
        if (!queue.l() && this.c && this.e && this.a.getWindowVisibility() == 0) {
            // The budget ends one frame interval after the frame time that doFrame saved.
            long deadline = this.f + b_2.i;
            a_2 timer = new a_2(deadline);
            // Work through queued requests while time is left; stop at the first one that is not finished
            int moreWork = 0;
            while (queue.m() && moreWork == 0) {
                // The head item is removed only when time remains and its b(timer) returns false.
                // A true result or an exhausted budget leaves it queued and schedules another
                // frame.
                if (timer.a() > 0L && !((l1_2) (n1_2) queue.a[0]).b(timer)) {
                    queue.o(0);
                    continue;
                }
                moreWork = 1;
            }
            if (moreWork != 0) {
                this.d.postFrameCallback(this);
            } else {
                this.c = false;
            }
            return;
        }
        this.c = false;
    }
}
