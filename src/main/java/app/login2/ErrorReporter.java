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

public final class ErrorReporter extends SuspendLambda implements Function2 {
    public final Throwable error; 
    public final LoginViewModel owner; 

    /**
     * Arity 2 matches Function2, which takes the scope and the continuation.
     */
    public ErrorReporter( LoginViewModel owner, Throwable error, Continuation2 continuation ) {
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
        return new ErrorReporter( this.owner, this.error, continuation );
    }

    @Override 
    public final Object invoke( Object scope, Object continuation ) {
        return ( (ErrorReporter) this.create( (CoroutineScope) scope, (Continuation2) continuation ) )
            .invokeSuspend( Unit.INSTANCE );
    }

    @Override 
    public final Object invokeSuspend( Object data ) {
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure( data );
        // Code 2 marks this error state. FailureNotifier builds the same update type with 3, so
        // keep them distinct.
        ErrorStateUpdate state = new ErrorStateUpdate( 2, this.error );
        this.owner.setState( state );
        return Unit.INSTANCE;
    }
}
