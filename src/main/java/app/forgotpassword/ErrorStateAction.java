/*
 * Coroutine body that writes a caught failure into the forgot-password view model's state. It
 * holds the view model and the Throwable. When run, it wraps the error in an ErrorStateUpdate of
 * kind 0 and passes that to setState, so the reducer decides which fields change.
 */
package app.forgotpassword;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordViewModel owner;
    public final Throwable error;

    public ErrorStateAction(final ForgotPasswordViewModel owner, final Throwable error, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Builds a new instance with the same owner and error for the given continuation; the
        // scope value passed in is not stored.
        return new ErrorStateAction(this.owner, this.error, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Chains create and invokeSuspend, so each call starts a fresh run with Unit as the
        // initial result instead of reusing this instance.
        return ((ErrorStateAction) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries a failure rethrows here, before the state is touched.
        ResultKt.throwOnFailure($result);
        // Kind 0 selects the forgot-password branch of ErrorStateUpdate.
        ErrorStateUpdate update = new ErrorStateUpdate(0, this.error);
        this.owner.setState(update);
        return Unit.INSTANCE;
    }
}
