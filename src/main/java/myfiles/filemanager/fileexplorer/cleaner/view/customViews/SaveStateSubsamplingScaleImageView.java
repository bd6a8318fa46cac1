package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * A SubsamplingScaleImageView that keeps its zoom and position across recreation: the state is
 * saved with the view, and the next setImageRestoringSavedState applies it to the new image.
 */
public class SaveStateSubsamplingScaleImageView extends SubsamplingScaleImageView {
    private static final String KEY_SUPER = "superState";
    private static final String KEY_VIEW_STATE = "viewState";

    private ImageViewState restoredState;

    public SaveStateSubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SaveStateSubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image, at the saved zoom and position when the view was restored with one. */
    public final void setImageRestoringSavedState(ImageSource source) {
        ImageViewState state = restoredState;
        restoredState = null;
        if (state != null) {
            setImage(source, state);
        } else {
            setImage(source);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER, super.onSaveInstanceState());
        bundle.putSerializable(KEY_VIEW_STATE, getState());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            restoredState = (ImageViewState) bundle.getSerializable(KEY_VIEW_STATE);
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER));
            return;
        }
        super.onRestoreInstanceState(state);
    }
}
