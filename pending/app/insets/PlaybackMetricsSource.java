/*
 * Merges DelayedRunnable with the source and session event listener contracts into one memberless
 * type.
 */
package app.insets;

import player.DelayedRunnable;

public interface PlaybackMetricsSource extends DelayedRunnable, source.SourceEventListener, session.SessionEventListener{
}
