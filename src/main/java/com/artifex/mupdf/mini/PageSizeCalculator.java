/*
 * Derives on-screen sizes for a page (viewSize) and a content grid (contentSize) so that they fit
 * within maxSize under one of three fit modes. The constructor runs computeScale once. It stores
 * the fitted gridSize and pageSize and the width or height ratio the chosen mode links them by.
 * scaleFor later reuses those ratios to fit other content sizes. The mode index from
 * SortOrderUtil.toIndex(fitMode) picks the fit: 1 fixes the height, 2 fits inside both bounds, and
 * anything else fixes the width.
 */
package com.artifex.mupdf.mini;

import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import app.pool.SortOrderUtil;
import app.logging.Logger2;

public final class PageSizeCalculator {
    public final int fitMode;
    public final Size viewSize;
    public final Size contentSize;
    public final Size maxSize;
    /**
     * When true, scaleFor fits to maxSize directly instead of scaling the given size by the stored
     * ratios.
     */
    public final boolean useMaxBounds;
    // fields
    public float widthScale;
    public float heightScale;
    public SizeF gridSize;
    public SizeF pageSize;

    public PageSizeCalculator(int fitMode,Size viewSize, Size contentSize, Size maxSize, boolean useMaxBounds) {
        this.fitMode = fitMode;
        this.viewSize = viewSize;
        this.contentSize = contentSize;
        this.maxSize = maxSize;
        this.useMaxBounds = useMaxBounds;
        // A failure is logged and swallowed, leaving both scales at 0 and gridSize and pageSize
        // null.
        try
        {
            computeScale();

        }
        catch (Throwable t)
        {
            Logger2.logWarn(t.getMessage());
        }     }

    /**
     * Only the ratio the mode uses is meaningful here: mode 1 sets heightScale, the default mode
     * sets widthScale, and mode 2 sets both.
     */
    public final SizeF scaleFor(Size contentDrawSize) {
        // A zero or negative dimension yields 0x0 instead of being divided by.
        if (contentDrawSize.getWidth() <= 0 || contentDrawSize.getHeight() <= 0) {
            return new SizeF(0, 0);
        }
        float maxWidth = useMaxBounds ? maxSize.getWidth() : contentDrawSize.getWidth() * widthScale;
        float maxHeight = useMaxBounds ? maxSize.getHeight() : contentDrawSize.getHeight() * heightScale;
        Log.e("ContentValues", "calculate: maxWidth--->>"+maxWidth+"------maxHeight--->>"+ maxHeight );

        switch (SortOrderUtil.toIndex(fitMode)) {
            case 1:
                return fitWidth(contentDrawSize, maxHeight);
            case 2:
                return fitInside(contentDrawSize, maxWidth, maxHeight);
            default:
                return fitHeight(contentDrawSize, maxWidth);
        }
    }
    public final void computeScale() {
        switch (SortOrderUtil.toIndex(fitMode)) {
            case 1:
                gridSize = fitWidth(contentSize, maxSize.getHeight());
                heightScale = gridSize.getHeight() / contentSize.getHeight();
                pageSize = fitWidth(viewSize, viewSize.getHeight() * heightScale);
                break;
            case 2:
                // fit inside
                float tmpScale = fitInside(viewSize, maxSize.getWidth(), maxSize.getHeight()).getWidth() / viewSize.getWidth();
                gridSize = fitInside(contentSize, contentSize.getWidth() * tmpScale, maxSize.getHeight());
                heightScale = gridSize.getHeight() / contentSize.getHeight();
                pageSize = fitInside(viewSize, maxSize.getWidth(), viewSize.getHeight() * heightScale);
                widthScale = pageSize.getWidth() / viewSize.getWidth();
                break;
            default:
                // fit width
                pageSize = fitHeight(viewSize, maxSize.getWidth());
                widthScale = pageSize.getWidth() / viewSize.getWidth();
                gridSize = fitHeight(contentSize, contentSize.getWidth() * widthScale);
                break;
        }
    }

    /**
     * Takes the full maxWidth and derives the height from the aspect ratio; if that exceeds
     * maxHeight, the height is capped and the width recomputed. Example: 400x300 into 200x100
     * first gives a height of 150, which is too tall, so the result is 133x100.
     */
    public static SizeF fitInside(Size contentSize, float maxWidth, float maxHeight) {
        float aspect = contentSize.getWidth() / ((float) contentSize.getHeight());
        float height = (float) Math.floor(maxWidth / aspect);
        float width = maxWidth;
        if (height > maxHeight) {
            height = maxHeight;
            width = (float) Math.floor(maxHeight * aspect);
        }
        return new SizeF(width, height);
    }

    /**
     * Keeps maxHeight as the height and derives the width from it, floored.
     */
    public static SizeF fitWidth(Size contentSize, float maxHeight) {
        float aspect = contentSize.getHeight() / ((float) contentSize.getWidth());
        float height = maxHeight;
        return new SizeF((float) Math.floor(height / aspect), height);
    }

    /**
     * Keeps maxWidth as the width and derives the height, floored; for example, 1000x2000 with
     * maxWidth 500 gives 500x1000.
     */
    public static SizeF fitHeight(Size contentSize, float maxWidth) {
        float aspect = contentSize.getWidth() / ((float) contentSize.getHeight());
        float width = maxWidth;
        return new SizeF(width, (float) Math.floor(width / aspect));
    }


}
