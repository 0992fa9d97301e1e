/*
 * Adapts an e0_2 player to two listener interfaces. Each method casts the listener to o0_2 and
 * passes it player data.
 */
package player.internal;

import a7.n0_2;
import a7.o0_2;
import a7.q_2;

import d7.j_2;
import d7.k;

import player.internal.e0_2;

public final class PlayerListenerAdapter implements k, j_2 {
    public final e0_2 player;

    public PlayerListenerAdapter(e0_2 player) {
        this.player = player;
    }

    @Override // d7.k
    public void h(Object listener, q_2 flags) {
        o0_2 playerListener = (o0_2) listener;
        // getClass() throws NullPointerException if player is null, even though player is not
        // otherwise used in this method.
        this.player.getClass();
        playerListener.x(new n0_2(flags));
    }

    @Override // d7.j_2
    public void invoke(Object listener) {
        o0_2 playerListener = (o0_2) listener;
        // Reads J0 from the player at call time, so the listener gets the current value.
        playerListener.f(this.player.J0);
    }
}
