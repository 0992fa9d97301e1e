package app.image;

import androidx.lifecycle.u_2;

import kotlin.Unit;

import nj.r_2;

/**
 * Observer that resumes a continuation when the lifecycle is started.
 */
public final class ResumeOnStartObserver implements androidx.lifecycle.e_2 {
    public final ik.k continuation;

    public ResumeOnStartObserver(ik.l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(u_2 owner)
    {
        r_2.a_2 companion = r_2.b;
        Unit unit = Unit.INSTANCE;
        // Resumes with Unit on every onStart call; the owner argument is not used.
        this.continuation.resumeWith(unit);
    }
}
