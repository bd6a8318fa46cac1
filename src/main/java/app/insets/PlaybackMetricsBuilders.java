/*
 * Static helpers around the platform's android.media.metrics builders: two create fresh
 * NetworkEvent and PlaybackMetrics builders, and the rest set single fields on a PlaybackMetrics
 * builder. The class keeps no state, so callers create a builder first and then pass it through
 * these helpers.
 */
package app.insets;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;

public abstract class PlaybackMetricsBuilders {

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    /**
     * Returns the same builder it was given, so the name and version calls can be chained.
     */
    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    /**
     * The version is a hard-coded literal, not read from any build setting.
     */
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.1.1");
    }

    /**
     * Unlike the name and version helpers, this and the setters below return nothing, so the
     * caller must keep its own builder reference.
     */
    public static void withStreamSource(PlaybackMetrics.Builder playback, int streamSource) {
        playback.setStreamSource(streamSource);
    }

    public static void withStreamType(PlaybackMetrics.Builder player, int streamType) {
        player.setStreamType(streamType);
    }

    public static void withPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    /**
     * The value is taken as milliseconds, per the platform setter it feeds.
     */
    public static void withMediaDurationMillis(PlaybackMetrics.Builder player, long mediaDuration) {
        player.setMediaDurationMillis(mediaDuration);
    }

    public static void withNetworkBytesRead(PlaybackMetrics.Builder player, long read) {
        player.setNetworkBytesRead(read);
    }
}
