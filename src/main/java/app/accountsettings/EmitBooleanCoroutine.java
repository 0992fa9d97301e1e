/*
 * A coroutine body that applies one captured Boolean to account settings state through a
 * FlagStateReducer built with 5. AuthActionHandler starts it with withContext on the main
 * dispatcher, so the state write happens there.
 */
package app.accountsettings;

import app.ui2.FlagStateReducer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class EmitBooleanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final AccountSettingsViewModel this$0;

    public EmitBooleanCoroutine(AccountSettingsViewModel accountSettingsViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accountSettingsViewModel;
        this.enabled = z;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before touching state; otherwise it runs
        // to completion without suspending.
        ResultKt.throwOnFailure(_result);
        this.this$0.setState((kotlin.jvm.functions.Function1) new FlagStateReducer(this.enabled, 5));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitBooleanCoroutine(this.this$0, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitBooleanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
