/*
 * Builds one digit cell: a frame holding a centered text view for the digit and, optionally, a bar
 * along its bottom edge. The constructor reads size, color, font, background and bar settings from
 * styled attributes, falling back to defaults, and creates the children once. setText then either
 * shows the digit or, when hiding is on, clears the text and switches the text view's background
 * between the filled and empty resources. setViewState toggles the enabled state and sets the
 * shared selector background.
 */
package app.otp;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import bls.filesmanager.easy.R;

public final class OtpPinView extends FrameLayout {
    // When set, the digit is not shown and the pin background marks it instead.
    public boolean hideOtp;
    /**
     * Drawable set behind a hidden digit when the cell has a value.
     */
    public int filledResId;
    /**
     * Set as the text view's background when hiding is on and the value is empty.
     */
    public int emptyResId;
    public TextView textView;

    public OtpPinView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray array = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.OtpTextView);
        // Unit 1 is dip, so the default bar height is 2 dp in pixels, e.g. 6 px at density 3; the
        // int cast drops any fraction.
        float defaultBarHeight = (int) TypedValue.applyDimension(1, 2.0F, this.getContext().getResources().getDisplayMetrics());
        float defaultTextSize = (int) TypedValue.applyDimension(1, 24.0F, this.getContext().getResources().getDisplayMetrics());
        Resources resources = this.getContext().getResources();
        int textColor = array.getColor(0, ResourcesCompat.getColor(resources, R.color.black, null));
        float barHeight = array.getDimension(4, defaultBarHeight);
        // Defaults to 0, which makes the bar take its individual margins below.
        float barMargin = array.getDimension(6,
                (int) TypedValue.applyDimension(1, 0, this.getContext().getResources().getDisplayMetrics()));
        // These fallbacks are 2 raw pixels, not scaled by density.
        float barMarginBottom = array.getDimension(7, 2.0F);
        float barMarginRight = array.getDimension(9, 2.0F);
        float barMarginLeft = array.getDimension(8, 2.0F);
        float barMarginTop = array.getDimension(10, 2.0F);
        this.hideOtp = array.getBoolean(18, false);
        this.filledResId = array.getResourceId(19, R.drawable.bg_pin);
        this.emptyResId = ResourcesCompat.getColor(this.getContext().getResources(), R.color.transparent, null);
        boolean showBar = array.getBoolean(2, false);
        float textSize = array.getDimension(27, defaultTextSize);
        String fontPath = array.getString(29);
        int backgroundResId = array.getResourceId(22, ResourcesCompat.getColor(this.getContext().getResources(), R.color.transparent, null));
        array.getResourceId(23, backgroundResId);
        array.getResourceId(25, backgroundResId);
        array.getResourceId(26, backgroundResId);
        array.getResourceId(24, backgroundResId);
        array.getColor(1, ResourcesCompat.getColor(this.getContext().getResources(), R.color.black, null));
        array.getColor(5, ResourcesCompat.getColor(this.getContext().getResources(), R.color.grey, null));
        array.getColor(3, ResourcesCompat.getColor(this.getContext().getResources(), R.color.app_color01, null));
        array.getColor(11, ResourcesCompat.getColor(this.getContext().getResources(), R.color.black, null));
        this.setBackgroundResource(backgroundResId);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        // Gravity 17 centers the text in both directions.
        params.gravity = 17;
        this.textView = new TextView(this.getContext());
        this.textView.setGravity(17);
        // A missing or unloadable font asset is logged, and the text view keeps the default
        // typeface.
        if (fontPath != null) {
            try {
                Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), fontPath);
                TextView fontTarget = this.textView;
                if (fontTarget != null) {
                    fontTarget.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TextView colorTarget = this.textView;
        if (colorTarget != null) {
            colorTarget.setTextColor(textColor);
        }
        TextView sizeTarget = this.textView;
        if (sizeTarget != null) {
            // Unit 0 is raw pixels, so the attribute dimension, already in pixels, is applied
            // unchanged.
            sizeTarget.setTextSize(0, textSize);
        }
        this.addView(this.textView, params);
        if (showBar) {
            // The bar fills the width at the given height; gravity 80 places it at the bottom
            // edge.
            FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(-1, (int) barHeight);
            barParams.gravity = 80;
            // A non-zero common margin replaces the individual margins.
            if (barMargin != 0.0F) {
                barMarginTop = barMargin;
                barMarginBottom = barMarginTop;
                barMarginRight = barMarginBottom;
            } else {
                barMargin = barMarginLeft;
            }
            // E.g. a common margin of 4 px gives 4 on every side, while 0 with left 3 and the
            // others 2 gives left 3 and 2 elsewhere.
            barParams.leftMargin = (int) barMargin;
            barParams.rightMargin = (int) barMarginRight;
            barParams.bottomMargin = (int) barMarginBottom;
            barParams.topMargin = (int) barMarginTop;
            this.addView(new View(this.getContext()), barParams);
        }
        // Returns the attribute array for reuse, so it must follow the last read from it.
        array.recycle();
    }

    /**
     * State 0 disables and 1 enables the cell, both with the same selector background; any other
     * value changes nothing.
     */
    public final void setViewState(int state) {
        switch (state) {
            case 0:
                this.setEnabled(false);
                this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.pin_active_selector));
                return;
            case 1:
                this.setEnabled(true);
                this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.pin_active_selector));
                return;
            default:
        }
    }

    /**
     * When shown, the value becomes the text; when hidden, the text is cleared and only empty
     * versus non-empty matters, so "7" and "0" both get the filled background.
     */
    public final void setText(String value) {
        int res;
        if (!this.hideOtp) {
            TextView txt = this.textView;
            if (txt != null) {
                if (txt != null) {
                    txt.setText(value);
                }
            }
        } else {
            TextView txt = this.textView;
            if (txt != null) {
                txt.setText((CharSequence) "");
            }

            // Only the exact empty string counts as empty; a null value takes the filled branch.
            if ("".equals(value)) {
                txt = this.textView;
                if (txt != null) {
                    res = this.emptyResId;
                    txt.setBackgroundResource(res);
                }
            } else {
                txt = this.textView;
                if (txt != null) {
                    res = this.filledResId;
                    txt.setBackgroundResource(res);
                }
            }
        }

    }
}
