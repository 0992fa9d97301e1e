/*
 * Suspend lambda that writes a captured map into mutable preferences under the last-action-day
 * key, as a single JSON string. invoke has create make a fresh copy holding the preferences
 * argument and runs invokeSuspend on it at once. The write does not suspend, so Unit is returned
 * directly.
 */
package app.session;

import java.util.Map;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

public final class MapClearAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object preferences;
    /**
     * The reference is shared with every copy create makes and is only encoded when invokeSuspend
     * runs. Changes made to the map before then appear in the stored JSON. For example, a map of
     * "mon" to 3 is stored as {"mon":3}.
     */
    public final Map value;

    public MapClearAction(Map value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // Passes the same map reference on to the new instance.
        MapClearAction mapClearAction = new MapClearAction(this.value, continuation);
        mapClearAction.preferences = preferences;
        return mapClearAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((MapClearAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the map as JSON: string keys to longs.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferencesRepository.Companion.getLastActionDayKey(), Json.Default.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, LongSerializer.INSTANCE), this.value));
        return Unit.INSTANCE;
    }
}
