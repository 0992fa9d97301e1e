/*
 * Coroutine body that reports a login failure. When run, it builds an ErrorStateUpdate from the
 * captured throwable and passes it to the LoginViewModel's setState. It has no suspension point,
 * so it completes within the first invokeSuspend call and returns Unit.
 */
package app.login2;

import app.forgotpassword.ErrorStateUpdate;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Classes --------------------------------------------------------------------------------------------------

public final class FailureNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable error;
    public final LoginViewModel owner; 

    public FailureNotifier( LoginViewModel owner, Throwable error, Continuation continuation ) {
        super( 2, continuation );
        this.owner = owner;
        this.error = error;
    }

    @Override 
    public final Continuation create( Object value, Continuation continuation ) {
        // A fresh instance keeps the same owner and error, so each launch reports the same
        // throwable.
        return new FailureNotifier( this.owner, this.error, continuation );
    }

    @Override 
    public final Object invoke( Object scope, Object continuation ) {
        return ( (FailureNotifier) this.create( (CoroutineScope) scope, (Continuation) continuation ) ).invokeSuspend(
            Unit.INSTANCE
        );
    }

    @Override 
    public final Object invokeSuspend( Object data ) {
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so setState is skipped.
        ResultKt.throwOnFailure( data );
        // Differs from ErrorReporter only in this first number, which is 3 here.
        ErrorStateUpdate state = new ErrorStateUpdate( 3, this.error );
        this.owner.setState( state );
        return Unit.INSTANCE;
    }
}
