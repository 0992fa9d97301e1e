package player.internal;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

import player.internal.e0_2;

import i7.i_2;
import i7.n_2;
import i7.q_2;

public abstract class MetricsSessionFactory {
    /**
     * Builds a q_2 session value from the platform MediaMetricsManager. When the service is
     * missing, it falls back to LogSessionId.LOG_SESSION_ID_NONE. If enablePlaybackSession is
     * true, the new listener is also registered with the player's n0 collector. experimentId is
     * passed into the result in both outcomes.
     */
    public static q_2 createMetricsSession(Context context, e0_2 player, boolean enablePlaybackSession, String experimentId) {
        MediaMetricsManager mediaMetricsManager = (MediaMetricsManager) context.getSystemService("media_metrics");
        n_2 metricsListener;
        // A null manager leaves metricsListener null, so the fallback branch below handles both
        // the missing-service case and this case.
        if (mediaMetricsManager == null) {
            metricsListener = null;
        } else {
            metricsListener = new n_2(context, mediaMetricsManager.createPlaybackSession());
        }
        if (metricsListener == null) {
            d7.a_2.x("ExoPlayerImpl", "MediaMetricsService unavailable.");
            return new q_2(LogSessionId.LOG_SESSION_ID_NONE, experimentId);
        }
        if (enablePlaybackSession) {
            i_2 analyticsCollector = player.n0;
            // getClass() throws NullPointerException when n0 is null, which stops registration
            // before f is reached.
            analyticsCollector.getClass();
            analyticsCollector.f.a(metricsListener);
        }
        // The session id comes from the listener's c field, so it matches the playback session
        // created above.
        return new q_2(metricsListener.c.getSessionId(), experimentId);
    }
}
