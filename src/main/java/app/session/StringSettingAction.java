package app.session;

import h6.EditablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nj.ResultChecks;

import rj.Continuation2;

import sj.CoroutineMarkers;

import tj.SuspendBlock;

/**
 * A suspend block that writes the given string under the premium token key.
 */
public final class StringSettingAction extends SuspendBlock implements Function2 {

    public Object preferences;
    public final String value;

    public StringSettingAction(String value, Continuation2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object preferences, Continuation2 continuation) {
        // The copy carries value forward, so only the preferences handle differs from one run to
        // the next.
        StringSettingAction stringSettingAction = new StringSettingAction(this.value, continuation);
        stringSettingAction.preferences = preferences;
        return stringSettingAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((StringSettingAction) create((EditablePreferences) preferences, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarkers coroutineMarkers = CoroutineMarkers.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the write, so the token is never stored on failure.
        ResultChecks.throwIfFailure(result);
        ((EditablePreferences) this.preferences).put(PreferencesRepository.premiumTokenKey, this.value);
        return Unit.INSTANCE;
    }
}
