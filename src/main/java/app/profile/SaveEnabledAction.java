/*
 * Coroutine body that writes a boolean into the profile view model's state. It captures the owner
 * and the enabled value, and each run applies FlagStateReducer(enabled, 4) through setState.
 * create copies both values into a new instance for the given continuation, so every run applies
 * the value that was captured. invoke creates the instance and runs it in one step.
 */
package app.profile;

import app.ui2.FlagStateReducer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveEnabledAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel owner;
    public final boolean enabled;

    public SaveEnabledAction(final ProfileViewModel owner, final boolean enabled, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new SaveEnabledAction(this.owner, this.enabled, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((SaveEnabledAction) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume throws here and leaves the state unchanged.
        ResultKt.throwOnFailure($result);
        // Uses the same reducer type and second argument as the text path in
        // OnboardingActionHandler, but with the emitted value in place of true.
        FlagStateReducer reducer = new FlagStateReducer(this.enabled, 4);
        this.owner.setState((kotlin.jvm.functions.Function1) reducer);
        return Unit.INSTANCE;
    }
}
