package app.player.ui;

import lambdas.t2_2;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that pushes the current play-when-ready flag from the state holder into the
 * player. It completes in one step without suspending.
 */
public final class PlayWhenReadyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer $player;
    public final y1.y0_2 $playWhenReadyState;

    public PlayWhenReadyLambda(y1.y0_2 mutableState, ExoPlayer exoPlayer, Continuation continuation) {
        super(2, continuation);
        this.$playWhenReadyState = mutableState;
        this.$player = exoPlayer;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayWhenReadyLambda(this.$playWhenReadyState, this.$player, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PlayWhenReadyLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure. Here the start value is always Unit.
        ResultKt.throwOnFailure(obj);
        // The flag is read once per run, so a later change to the state needs another run to reach
        // the player.
        boolean booleanValue = (Boolean) this.$playWhenReadyState.getValue();
        // Second argument to s0 when x0.c returns -1. Any other result passes 1.
        int i = 2;
        // Applies the requested play-when-ready state to the player.
        if (booleanValue) {
            // The cast throws ClassCastException unless the player is an h7.e0_2. getClass() fails
            // fast on a null player.
            t2_2 basePlayer = (t2_2) this.$player;
            basePlayer.getClass();
            h7.e0_2 playerImpl = (h7.e0_2) basePlayer;
            playerImpl.w0();
            int command = playerImpl.x0.c(playerImpl.Z(), true);
            playerImpl.s0(command, command != -1 ? 1 : i, true);
        } else {
            t2_2 basePlayer2 = (t2_2) this.$player;
            basePlayer2.getClass();
            h7.e0_2 playerImpl2 = (h7.e0_2) basePlayer2;
            playerImpl2.w0();
            // Same steps as the true branch; only the boolean passed to x0.c and s0 differs.
            int state = playerImpl2.Z();
            int command2 = playerImpl2.x0.c(state, false);
            playerImpl2.s0(command2, command2 != -1 ? 1 : i, false);
        }
        return Unit.INSTANCE;
    }
}
