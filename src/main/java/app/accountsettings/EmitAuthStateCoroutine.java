/*
 * A coroutine body that updates account settings state with StateReducer(2), then emits the effect
 * from SingletonProvider(12), in that order. It finishes without suspending.
 */
package app.accountsettings;

import app.profile.SingletonProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmitAuthStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountSettingsViewModel this$0;

    public EmitAuthStateCoroutine(AccountSettingsViewModel accountSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accountSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before either the state update or the effect
        // happens.
        ResultKt.throwOnFailure(_result);
        this.this$0.setState((kotlin.jvm.functions.Function1) new StateReducer(2));
        // EmitLogoutCoroutine emits this same SingletonProvider(12) effect but pairs it with
        // StateReducer(3).
        this.this$0.emitEffect((kotlin.jvm.functions.Function0) new SingletonProvider(12));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitAuthStateCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitAuthStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
