/*
 * Coroutine body that applies a CompleteLoginUi reducer to the forgot-password view model through
 * setState. It carries only the view model. create rebuilds the action for each new continuation,
 * and invoke chains create and invokeSuspend so that each call starts a fresh run.
 */
package app.forgotpassword;

import app.player.ui.CompleteLoginUi;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordViewModel owner;

    public LoadStateAction(final ForgotPasswordViewModel owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new LoadStateAction(this.owner, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((LoadStateAction) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state change.
        ResultKt.throwOnFailure($result);
        // A new reducer is made on each run and receives no values from this action.
        CompleteLoginUi reducer = new CompleteLoginUi();
        this.owner.setState(reducer);
        return Unit.INSTANCE;
    }
}
