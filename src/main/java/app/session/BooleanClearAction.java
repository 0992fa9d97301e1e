/*
 * Suspend lambda that writes its captured boolean into mutable preferences under the
 * onboarding-shown key. invoke has create build a fresh copy bound to the preferences argument,
 * then runs invokeSuspend on it at once. The write does not suspend, so Unit comes back directly.
 */
package app.session;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BooleanClearAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Bound by create before invokeSuspend runs, and still null on an instance made straight from
     * the constructor.
     */
    public Object preferences;
    public final boolean value;

    public BooleanClearAction(boolean value, Continuation continuation) {
        // Arity 2 matches the two invoke arguments, preferences and continuation.
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        BooleanClearAction booleanClearAction = new BooleanClearAction(this.value, continuation);
        booleanClearAction.preferences = preferences;
        return booleanClearAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((BooleanClearAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, so nothing is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferencesRepository.Companion.getOnboardingShownKey(), this.value);
        return Unit.INSTANCE;
    }
}
