package app.status;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.insets.InsetsConfig;
import app.insets.InsetsState;

/**
 * Merged class; id 22 is the binding of activity_video_player (root: the ConstraintLayout,
 * videoView: the PlayerView). Id 23 is the image viewer's app-bar insets listener (root: the
 * InsetsConfig, videoView: the view's InsetsState): the status bar inset is added to the first
 * padding on the config's primary sides and to the first margins on its secondary sides.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int id;
    public final Object root;
    public final Object videoView;

    public InsetsListener(int id, Object root, Object videoView) {
        this.id = id;
        this.root = root;
        this.videoView = videoView;
    }

    public InsetsListener(Object config, Object initialState, int id) {
        this(id, config, initialState);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (id != 23) {
            return insets;
        }
        InsetsConfig config = (InsetsConfig) root;
        InsetsState state = (InsetsState) videoView;
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        int padding = config.primaryMask;
        view.setPadding(state.paddingLeft + ((padding & 1) != 0 ? bars.left : 0),
                state.paddingTop + ((padding & 2) != 0 ? bars.top : 0),
                state.paddingRight + ((padding & 4) != 0 ? bars.right : 0),
                state.paddingBottom + ((padding & 8) != 0 ? bars.bottom : 0));
        int margin = config.secondaryMask;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (margin != 0 && params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            margins.leftMargin = state.marginLeft + ((margin & 1) != 0 ? bars.left : 0);
            margins.topMargin = state.marginTop + ((margin & 2) != 0 ? bars.top : 0);
            margins.rightMargin = state.marginRight + ((margin & 4) != 0 ? bars.right : 0);
            margins.bottomMargin = state.marginBottom + ((margin & 8) != 0 ? bars.bottom : 0);
            view.setLayoutParams(margins);
        }
        return insets;
    }
}
