/*
 * Holds an ExoPlayer and a variant number and implements a() from y1.h0_2 by releasing that
 * player.
 */
package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * a() always releases the player. Every variant runs the same call.
 */
public final class PlayerCallback implements y1.h0_2 {
    public final int variant;
    public final ExoPlayer $player;

    /**
     * The variant is stored but never changes behaviour; each a() call releases the player again.
     */
    public PlayerCallback(ExoPlayer exoPlayer, int i) {
        this.variant = i;
        this.$player = exoPlayer;
    }

    @Override
    public final void a() {
        switch (this.variant) {
            case 0:
                this.$player.release();
                return;
            case 1:
                this.$player.release();
                return;
            default:
                this.$player.release();
                return;
        }
    }
}
