/*
 * Carries state for LoginViewModel.loadInitialData across resumptions: a view model, two strings
 * and the last result. Resuming stores the result, sets the sign bit of label and calls back in
 * with itself.
 */
package app.login2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginViewModel owner;
    public LoginViewModel session;
    public String key;
    public String tag;

    public ResumeState( LoginViewModel owner, Continuation continuation ) {
        super( continuation );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object data ) {
        this.result = data;
        label |= 0x80000000;
        return this.owner.loadInitialData( this );
    }
}
