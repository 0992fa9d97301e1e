package app.login2;

import app.accountsettings.StateReducer;

import app.mvi.BaseViewModel;

import app.profile.SingletonProvider;

import ik.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nj.ResultUtils;

import rj.Continuation2;

import sj.CoroutineSingletons;

import tj.SuspendLambda;

// Classes --------------------------------------------------------------------------------------------------

public final class ReadyNotifier extends SuspendLambda implements Function2 {
    public final LoginViewModel owner;

    /**
     * Arity 2 matches Function2, which takes the scope and the continuation.
     */
    public ReadyNotifier( LoginViewModel owner, Continuation2 continuation ) {
        super( 2, continuation );
        this.owner = owner;
    }
    @Override 
    public final Continuation2 create( Object value, Continuation2 continuation ) {
        return new ReadyNotifier( this.owner, continuation );
    }

    @Override 
    public final Object invoke( Object scope, Object continuation ) {
        return ( (ReadyNotifier) this.create( (CoroutineScope) scope, (Continuation2) continuation ) )
            .invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object data ) {
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any state changes.
        ResultUtils.throwOnFailure( data );
        // State is set before the effect is emitted. An observer reacting to effect 16 therefore
        // already sees state 8.
        StateReducer state = new StateReducer( 8 );
        BaseViewModel viewModel = this.owner;
        viewModel.setState( state );
        viewModel.emitEffect( new SingletonProvider( 16 ) );
        return Unit.INSTANCE;
    }
}
