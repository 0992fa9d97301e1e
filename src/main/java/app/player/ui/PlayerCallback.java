package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * a() always calls h0() on the player. Every variant runs the same call, and the cast needs an
 * h7.e0_2 player.
 */
public final class PlayerCallback implements y1.h0_2 {
    public final int variant;
    public final ExoPlayer $player;

    public PlayerCallback(ExoPlayer exoPlayer, int i) {
        this.variant = i;
        this.$player = exoPlayer;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0:
                ((h7.e0_2) this.$player).h0();
                return;
            case 1:
                ((h7.e0_2) this.$player).h0();
                return;
            default:
                ((h7.e0_2) this.$player).h0();
                return;
        }
    }
}
