/*
 * Suspend lambda that writes its captured string into mutable preferences under the premium-token
 * key. invoke has create make a new copy bound to the preferences argument and runs invokeSuspend
 * on it straight away. The write never suspends, so Unit is returned directly.
 */
package app.session;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StringSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create, and still null on an instance built directly by the constructor.
     */
    public Object preferences;
    public final String value;

    public StringSettingAction(String value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // A fresh instance per call keeps the template's preferences field unset.
        StringSettingAction stringSettingAction = new StringSettingAction(this.value, continuation);
        stringSettingAction.preferences = preferences;
        return stringSettingAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((StringSettingAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before the token is stored.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferencesRepository.Companion.getPremiumTokenKey(), this.value);
        return Unit.INSTANCE;
    }
}
