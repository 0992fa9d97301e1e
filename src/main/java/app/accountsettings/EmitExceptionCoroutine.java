/*
 * A coroutine body that writes a captured Exception into account settings state through
 * ErrorReducer(e, 3) and completes without suspending.
 */
package app.accountsettings;

import app.login.ErrorReducer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmitExceptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception e;
    public final AccountSettingsViewModel this$0;

    public EmitExceptionCoroutine(AccountSettingsViewModel accountSettingsViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accountSettingsViewModel;
        // The exception is fixed at construction, and create copies it, so every run of this body
        // reports that same exception.
        this.e = exc;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, so a failing resume leaves state
        // unchanged.
        ResultKt.throwOnFailure(_result);
        this.this$0.setState((kotlin.jvm.functions.Function1) new ErrorReducer(this.e, 3));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitExceptionCoroutine(this.this$0, this.e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitExceptionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
