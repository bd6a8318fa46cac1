/*
 * Holds the shared appearance data of a shape drawable (colors, stroke, tint mode, padding, scale,
 * alpha, insets and paint style) as a Drawable.ConstantState. The first constructor starts from
 * fixed defaults around a model, and the second copies an existing state field by field.
 * newDrawable hands this state to a new packageReceiver.
 */
package shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import overlay.OverlayProvider;

public class ShapeState extends Drawable.ConstantState {

    /**
     * Not set by the first constructor, so it starts at Java's default of 0 until a caller assigns
     * it.
     */
    public float scale;
    public float cornerSize;

    public float elevation;

    public ColorStateList strokeColors;
    public float strokeWidth;

    public ColorStateList fillColors;

    public ColorStateList backgroundColors;

    public boolean shadowEnabled;

    public PorterDuff.Mode tintMode;

    public Rect padding;

    public float scaleX;

    public float scaleY;

    /**
     * Opacity in Android's 0–255 range; both constructors start it at 255, which is fully opaque.
     */
    public int alpha;

    public OverlayProvider shapeAppearance;

    public AudioVideoAdapter shapeModel;

    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;

    public ColorStateList textColors;

    public Paint.Style paintStyle;

    public ShapeState(AudioVideoAdapter shapeModel) {
        this.strokeColors = null;
        this.fillColors = null;
        this.textColors = null;
        this.backgroundColors = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.cornerSize = 0.0f;
        this.strokeWidth = 0.0f;
        this.elevation = 0.0f;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.shadowEnabled = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeModel;
        this.shapeAppearance = null;
    }

    public ShapeState(ShapeState oldState) {

        // Defaults are written first and then overwritten below. Padding is the only field that
        // keeps its default, null, and it does so only when the old state has no padding.
        this.strokeColors = null;
        this.fillColors = null;
        this.textColors = null;
        this.backgroundColors = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 255;
        this.cornerSize = 0.0f;
        this.strokeWidth = 0.0f;
        this.elevation = 0.0f;
        this.insetLeft = 0;
        this.insetTop = 0;
        this.insetRight = 0;
        this.insetBottom = 0;
        this.shadowEnabled = false;
        this.paintStyle = Paint.Style.FILL_AND_STROKE;

        // The model, the appearance and the color lists are assigned by reference, so both states
        // point at the same objects.
        this.shapeModel = oldState.shapeModel;
        this.shapeAppearance = oldState.shapeAppearance;
        this.scale = oldState.scale;
        this.fillColors = oldState.fillColors;
        this.strokeColors = oldState.strokeColors;
        this.tintMode = oldState.tintMode;
        this.backgroundColors = oldState.backgroundColors;
        this.alpha = oldState.alpha;
        this.scaleX = oldState.scaleX;
        this.insetRight = oldState.insetRight;
        this.insetLeft = oldState.insetLeft;
        this.shadowEnabled = oldState.shadowEnabled;
        this.scaleY = oldState.scaleY;
        this.cornerSize = oldState.cornerSize;
        this.strokeWidth = oldState.strokeWidth;
        this.elevation = oldState.elevation;
        this.insetTop = oldState.insetTop;
        this.insetBottom = oldState.insetBottom;
        this.textColors = oldState.textColors;
        this.paintStyle = oldState.paintStyle;
        // Padding gets its own Rect, so changing one state's padding leaves the other's unchanged.
        if (oldState.padding != null) {
            this.padding = new Rect(oldState.padding);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Returns 0, so no configuration-change flags are reported for this state.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The new drawable is built on this same state object, not a copy, and is marked dirty
        // before it is returned.
        packageReceiver drawable = new packageReceiver((ShapeState) this);
        drawable.dirty = true;
        return drawable;
    }
}
