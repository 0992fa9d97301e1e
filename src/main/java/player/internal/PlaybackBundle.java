/*
 * Groups a source, a state and a handle as given, with no checks or copying.
 */
package player.internal;

import player.internal.t0_2;

import app.runtime.u_2;

public final class PlaybackBundle {
    public final q7.a_2 source;
    public final q7.z_2 state;
    public final u_2 handle;

    public PlaybackBundle(q7.a_2 mediaPeriod, t0_2 timeline, u_2 handler) {
        this.source = mediaPeriod;
        this.state = timeline;
        this.handle = handler;
    }
}
