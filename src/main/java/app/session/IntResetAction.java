/*
 * Suspend lambda that resets the session-count preference to 0 in the mutable preferences it is
 * given. invoke has create build a fresh copy with arity 2 bound to the preferences argument, then
 * runs invokeSuspend on it immediately. Nothing suspends, so Unit comes back directly.
 */
package app.session;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IntResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound by create, and stays null on an instance made directly with the constructor.
     */
    public Object preferences;

    public IntResetAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // Arity is fixed at 2 here, whatever value the template was built with.
        IntResetAction intResetAction = new IntResetAction(2, continuation);
        intResetAction.preferences = preferences;
        return intResetAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((IntResetAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption value is rethrown here, so the reset is skipped.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferencesRepository.Companion.getSessionCountKey(), new Integer(0));
        return Unit.INSTANCE;
    }
}
