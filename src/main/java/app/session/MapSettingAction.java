/*
 * Suspend lambda that stores a captured map of string keys to lists of longs as JSON under the
 * last-seen-insights-ids key in mutable preferences. invoke has create build a fresh copy bound to
 * the preferences argument, then runs invokeSuspend on it immediately. Nothing suspends, so the
 * result is Unit.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.Json;

public final class MapSettingAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object preferences;
    /**
     * Shared by reference with each copy, and encoded only when invokeSuspend runs. A map of "a"
     * to the list 1, 2 becomes {"a":[1,2]}, and a key with an empty list becomes "a":[].
     */
    public final Map value;

    public MapSettingAction(Map value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {
        // The new instance receives the same map reference, not a copy.
        MapSettingAction mapSettingAction = new MapSettingAction(this.value, continuation);
        mapSettingAction.preferences = preferences;
        return mapSettingAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((MapSettingAction) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the map as JSON: string keys to lists of longs.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineMarkers = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption so that no JSON is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.preferences).set(PreferencesRepository.Companion.getLastSeenInsightsIdsKey(), Json.Default.encodeToString(new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ArrayListSerializer(LongSerializer.INSTANCE)), this.value));
        return Unit.INSTANCE;
    }
}
