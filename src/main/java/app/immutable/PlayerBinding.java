package app.immutable;

/**
 * Merged two-slot holder; the id tells the use. 19: the video pager's hooks into its current page
 * (first: a Function0 that opens the page's speed dialog, second: a Function1 taking Boolean that
 * shows or hides the page's controls); 20: the binding of fragment_video_player (first: root
 * FrameLayout, second: the PlayerView).
 */
public final class PlayerBinding {
    public final int id;
    public Object first;
    public Object second;

    public PlayerBinding(int id) {
        this.id = id;
    }

    public PlayerBinding(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}
