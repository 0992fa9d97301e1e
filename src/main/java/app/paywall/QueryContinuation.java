/*
 * Holds the suspended state of NavigationHandler.handleLinkEvent: its label, its last result and a
 * saved handler. Resuming stores the result and re-enters handleLinkEvent with a null first
 * argument.
 */
package app.paywall;

import app.heartrate.screen.NavigationHandler;

public final class QueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public NavigationHandler source;
    /**
     * The handler whose suspended call this continuation resumes.
     */
    public final NavigationHandler outer;

    public QueryContinuation(NavigationHandler outer, kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleLinkEvent(null, this);
    }
}
