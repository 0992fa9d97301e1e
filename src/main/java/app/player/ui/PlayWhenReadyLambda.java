/*
 * Suspend lambda that copies a Compose MutableState's boolean into an ExoPlayer's play-when-ready
 * setting each time it runs, so the player follows that state.
 */
package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayWhenReadyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer $player;
    public final androidx.compose.runtime.MutableState $playWhenReadyState;

    public PlayWhenReadyLambda(androidx.compose.runtime.MutableState mutableState, ExoPlayer exoPlayer, Continuation continuation) {
        super(2, continuation);
        this.$playWhenReadyState = mutableState;
        this.$player = exoPlayer;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same state holder and the same player; the scope argument is not
        // stored.
        return new PlayWhenReadyLambda(this.$playWhenReadyState, this.$player, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PlayWhenReadyLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is read fresh on every run, so a later run picks up any change made in
        // between; a null or non-Boolean value fails the cast or the unboxing with an exception.
        boolean booleanValue = (Boolean) this.$playWhenReadyState.getValue();
        // Applies the requested play-when-ready state to the player.
        this.$player.setPlayWhenReady(booleanValue);
        return Unit.INSTANCE;
    }
}
