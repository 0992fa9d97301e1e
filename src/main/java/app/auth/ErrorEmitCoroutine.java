/*
 * A coroutine body that records a captured Throwable in login state by passing ErrorStateUpdate(1,
 * throwable) to setState, then completes without suspending. The view model and throwable are
 * fixed at construction.
 */
package app.auth;

import app.forgotpassword.ErrorStateUpdate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable throwable;
    public final LoginViewModel this$0;

    public ErrorEmitCoroutine(LoginViewModel loginViewModel, Throwable th, Continuation $completion) {
        super(2, $completion);
        this.this$0 = loginViewModel;
        this.throwable = th;
    }

    @Override
    public final Object invokeSuspend(Object _result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown first, so state is only updated on a
        // normal resume.
        ResultKt.throwOnFailure(_result);
        // Unlike the account settings coroutines, this setState call takes the update without a
        // Function1 cast.
        this.this$0.setState(new ErrorStateUpdate(1, this.throwable));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorEmitCoroutine(this.this$0, this.throwable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorEmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
