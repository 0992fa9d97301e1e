/*
 * Coroutine body that updates the LoginViewModel's state with a StateReducer and then emits a
 * SingletonProvider as an effect. It does not suspend and returns Unit once the body has run, so a
 * single invoke call finishes it.
 */
package app.login2;

import app.accountsettings.StateReducer;

import app.mvi.BaseViewModel;

import app.profile.SingletonProvider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// Classes --------------------------------------------------------------------------------------------------

public final class ReadyNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel owner;

    public ReadyNotifier( LoginViewModel owner, Continuation continuation ) {
        super( 2, continuation );
        this.owner = owner;
    }
    @Override 
    public final Continuation create( Object value, Continuation continuation ) {
        // Only the owner is captured, so every copy does the same work.
        return new ReadyNotifier( this.owner, continuation );
    }

    @Override 
    public final Object invoke( Object scope, Object continuation ) {
        return ( (ReadyNotifier) this.create( (CoroutineScope) scope, (Continuation) continuation ) )
            .invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object data ) {
        CoroutineSingletons suspendFlag = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before either call, so neither the state nor the effect is
        // sent.
        ResultKt.throwOnFailure( data );
        StateReducer state = new StateReducer( 8 );
        // Going through the BaseViewModel type is enough, because both setState and emitEffect are
        // called on that type.
        BaseViewModel viewModel = this.owner;
        viewModel.setState( state );
        viewModel.emitEffect( new SingletonProvider( 16 ) );
        return Unit.INSTANCE;
    }
}
