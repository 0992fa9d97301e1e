/*
 * Lets a suspended coroutine wait for its lifecycle to start: when onStart fires, the observer
 * completes the stored continuation with Unit.
 */
package app.image;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.Result;

/**
 * Observer that resumes a continuation when the lifecycle is started.
 */
public final class ResumeOnStartObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public ResumeOnStartObserver(kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onStart(LifecycleOwner owner)
    {
        Result.Companion companion = Result.Companion;
        Unit unit = Unit.INSTANCE;
        // Passing Unit itself rather than a failure value makes the waiting coroutine resume
        // normally.
        this.continuation.resumeWith(unit);
    }
}
