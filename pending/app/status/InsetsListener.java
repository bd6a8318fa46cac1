package app.status;

/**
 * Merged class; id 22 is the binding of activity_video_player (root: the ConstraintLayout,
 * videoView: the PlayerView).
 */
public final class InsetsListener {
    public final int id;
    public final Object root;
    public final Object videoView;

    public InsetsListener(int id, Object root, Object videoView) {
        this.id = id;
        this.root = root;
        this.videoView = videoView;
    }
}
