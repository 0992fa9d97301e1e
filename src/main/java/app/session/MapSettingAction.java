package app.session;

import java.util.Map;

import h6.EditablePreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nj.ResultChecks;

import rj.Continuation2;

import sj.CoroutineMarkers;

import tj.SuspendBlock;

import xk.LinkedMapSerializer;
import xk.ListValueSerializer;
import xk.LongValueSerializer;
import xk.StringValueSerializer;

import yk.JsonFormat;

/**
 * A suspend block that writes the given map, encoded as JSON, under the last-seen-insights-ids
 * key.
 */
public final class MapSettingAction extends SuspendBlock implements Function2 {

    public Object preferences;
    /**
     * The map's keys and values must match the string and list-of-long serializers used when
     * encoding.
     */
    public final Map value;

    public MapSettingAction(Map value, Continuation2 continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object preferences, Continuation2 continuation) {
        MapSettingAction mapSettingAction = new MapSettingAction(this.value, continuation);
        // The copy keeps the same map, and only the preferences handle is set for each run.
        mapSettingAction.preferences = preferences;
        return mapSettingAction;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((MapSettingAction) create((EditablePreferences) preferences, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the map as JSON: string keys to lists of longs.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarkers coroutineMarkers = CoroutineMarkers.COROUTINE_SUSPENDED;
        // A failed result rethrows before encoding. A map such as {"a": [1, 2]} is stored as one
        // JSON string.
        ResultChecks.throwIfFailure(result);
        ((EditablePreferences) this.preferences).put(PreferencesRepository.lastSeenInsightsIdsKey, JsonFormat.defaultFormat.encode(new LinkedMapSerializer(StringValueSerializer.INSTANCE, new ListValueSerializer(LongValueSerializer.INSTANCE)), this.value));
        return Unit.INSTANCE;
    }
}
