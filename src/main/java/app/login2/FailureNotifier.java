package app.login2;

import app.forgotpassword.ErrorStateUpdate;

import ik.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nj.ResultUtils;

import rj.Continuation2;

import sj.CoroutineSingletons;

import tj.SuspendLambda;

// Classes --------------------------------------------------------------------------------------------------

public final class FailureNotifier extends SuspendLambda implements Function2 {
    public final Throwable error;
    public final LoginViewModel owner; 

    public FailureNotifier( LoginViewModel owner, Throwable error, Continuation2 continuation ) {
        super( 2, continuation );
        this.owner = owner;
        this.error = error;
    }

    /**
     * The value argument is unused. The copy keeps owner and error and takes the given
     * continuation.
     */
    @Override 
    public final Continuation2 create( Object value, Continuation2 continuation ) {
        return new FailureNotifier( this.owner, this.error, continuation );
    }

    @Override 
    public final Object invoke( Object scope, Object continuation ) {
        return ( (FailureNotifier) this.create( (CoroutineScope) scope, (Continuation2) continuation ) ).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override 
    public final Object invokeSuspend( Object data ) {
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so setState never runs for it.
        ResultUtils.throwOnFailure( data );
        // Code 3 separates this from ErrorReporter, which builds the same update type with 2.
        ErrorStateUpdate state = new ErrorStateUpdate( 3, this.error );
        this.owner.setState( state );
        return Unit.INSTANCE;
    }
}
