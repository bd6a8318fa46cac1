package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that takes no space while it has no text: it is GONE when empty, VISIBLE otherwise.
 */
public class AutoGoneTextView extends AppCompatTextView {
    public AutoGoneTextView(Context context) {
        super(context);
    }

    public AutoGoneTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoGoneTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
