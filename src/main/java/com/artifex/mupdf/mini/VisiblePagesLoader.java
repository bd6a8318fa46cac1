/*
 * Finds which pages, and which tiles within them, fall inside the PageView's viewport widened by a
 * small preload margin, then asks the view to load each of those pages. updateOffsets captures the
 * current scroll and triggers loadVisiblePages, which turns the scroll into a window for
 * computeRenderRanges. That method maps the window's ends to page indices along the scroll axis,
 * using the activity, then builds one RenderRange per page. Page offsets, sizes and swipe
 * direction all come from the activity and the view.
 */
package com.artifex.mupdf.mini;

import android.graphics.RectF;
import android.util.Log;
import android.util.SizeF;

import app.util3.FileUtils2;
import app.logging.Logger2;
import text.StringUtils;
import utils.ViewUtils;

import java.util.LinkedList;

public final class VisiblePagesLoader {
    public final PageView pageView;
    public float xOffset;
    public float yOffset;
    /**
     * Extra margin of 3 dp, converted to pixels, added on each side of the viewport so that pages
     * just outside it are loaded too.
     */
    public final int preloadOffset;

    public VisiblePagesLoader(PageView pageView){
        new RectF(0f, 0f, 1f, 1f);
        this.pageView = pageView;
        preloadOffset = FileUtils2.dpToPx(pageView.getContext(), 3);
    }

    /**
     * The arguments are view offsets, zero or negative; positive values are clamped to 0 and then
     * negated into distances from the document start.
     */
    public final LinkedList<RenderRange> computeRenderRanges(float left, float top, float right, float bottom) {
        left = left > 0 ? 0 : left;
        top = top > 0 ? 0 : top;
        right = right > 0 ? 0 : right;
        bottom = bottom > 0 ? 0 : bottom;

        float x1 = -left;
        float y1 = -top;
        float x2 = -right;
        float y2 = -bottom;

        float s1 = pageView.swipeVertical ? y1 : x1;
        float s2 = pageView.swipeVertical ? y2 : x2;


        int pageNum1 = pageView.activity.pageIndexAtOffset(s1, pageView.getZoom());
        int pageNum2 = pageView.activity.pageIndexAtOffset(s2, pageView.getZoom());
        // The number of pages in range; a value of 1 means the window lies within a single page.
        int pageNum   = pageNum2 - pageNum1 + 1;
        // 从左到右的顺序计算
        LinkedList<RenderRange> renderRanges = new LinkedList<>();
        for (int i = pageNum1; i <= pageNum2; i++) {
            RenderRange r = new RenderRange();
            r.page = i;
            float firstX, firstY, lastX, lastY;
            // The first page spans from the window start to its own end, unless it is also the
            // last page, in which case the window bounds are used unchanged.
            if (i == pageNum1) {
                if (pageNum != 1) {
                    float offset = pageView.activity.pageOffset(pageView.getZoom(), i);
                    SizeF size = ViewUtils.scaledPageSize(pageView.activity, r.page, pageView.getZoom());
                    if (pageView.swipeVertical) {
                        lastY = size.getHeight() + offset;
                        lastX = x2;
                    } else {
                        lastX = size.getWidth() + offset;
                        lastY = y2;
                    }
                    firstX = x1;
                    firstY = y1;
                } else {
                    firstX = x1;
                    firstY = y1;
                    lastX = x2;
                    lastY = y2;
                }
            } else {
                // The last page starts at its own offset and ends at the window end, while pages
                // in between span their full scaled length.
                if (i == pageNum2) {
                    float offset = pageView.activity.pageOffset(pageView.getZoom(), i);
                    if (pageView.swipeVertical) {
                        firstY = offset;
                        firstX = x1;
                    } else {
                        firstX = offset;
                        firstY = y1;
                    }
                    lastY = y2;
                    lastX = x2;
                } else {
                    float offset = pageView.activity.pageOffset(pageView.getZoom(), i);
                    SizeF size = ViewUtils.scaledPageSize(pageView.activity, r.page, pageView.getZoom());
                    if (pageView.swipeVertical) {
                        firstY = offset;
                        lastY = size.getHeight() + offset;
                        firstX = x1;
                        lastX = x2;
                    } else {
                        firstX = offset;
                        lastX = size.getWidth() + offset;
                        firstY = y1;
                        lastY = y2;
                    }
                }
            }

            int pageIndex = r.page;
            PdfViewActivity activity = pageView.activity;

            // An index outside 0..pageCount-1 gets a 0x0 page size instead of a lookup.
            int checkedIndex = pageIndex >= 0 && pageIndex < PdfViewActivity.pageCount ? pageIndex : -1;
            float tileW = 0;
            float tileH = 0;
            {
                SizeF pageSize = checkedIndex < 0 ? new SizeF(0, 0) : (SizeF) activity.pageSizes.get(pageIndex);
                float widthRatio = 1.0F / pageSize.getWidth();
                // Tile size as a fraction of the page: 256 divided by the page dimension at this
                // zoom.
                tileH = 1.0F / pageSize.getHeight() * 256.0F / pageView.getZoom();
                tileW = widthRatio * 256.0F / pageView.getZoom();
            }



            // fast ceil of the tile counts
            r.gridSize.row = (int) (1.0F / tileH + 16384.999999999996) - 16384;
            // Adding 16384.999999999996, truncating and subtracting 16384 rounds a positive value
            // up: a page 1000 high at zoom 1 gives 3.906, then 16388.906, truncated to 16388,
            // which makes 4 rows, while exactly 4.0 stays 4.
            r.gridSize.col = (int) (1.0F / tileW + 16384.999999999996) - 16384;
            SizeF size = ViewUtils.scaledPageSize(pageView.activity, r.page, pageView.getZoom());
            // The scaled size of one tile on this page, used to turn visible distances into tile
            // indices.
            float th = size.getHeight() / r.gridSize.row;
            float tw = size.getWidth() / r.gridSize.col;

            // Half the cross-axis gap between this page and the widest (vertical) or tallest
            // (horizontal) page at this zoom; it is subtracted below, then clamped at 0.
            float offsetX = pageIndex2PageOffset(pageView.activity, i, pageView.getZoom()) / 2;
            if (pageView.swipeVertical) {
                r.leftTop.row = StringUtils.toInt(Math.abs(firstY - pageView.activity.pageOffset(pageView.getZoom(), r.page)) / th);
                float xVisible = firstX - offsetX;
                xVisible = xVisible < 0 ? 0 : xVisible;
                r.leftTop.col = StringUtils.toInt(xVisible / tw);

                // Only this end row is rounded up by the ceil trick; the other indices go through
                // StringUtils.toInt.
                r.rightBottom.row = (int) (Math.abs(lastY - pageView.activity.pageOffset(pageView.getZoom(), r.page)) / th + 16384.999999999996) - 16384;
                float xVisible1 = lastX - offsetX;
                xVisible1 = xVisible1 < 0 ? 0 : xVisible1;
                r.rightBottom.col = StringUtils.toInt(xVisible1 / tw);
            } else {
                r.leftTop.col = StringUtils.toInt(Math.abs(firstX - pageView.activity.pageOffset(pageView.getZoom(), r.page)) / tw);
                float yVisible = firstY - offsetX;
                yVisible = yVisible < 0 ? 0 : yVisible;
                r.leftTop.row = StringUtils.toInt(yVisible / th);

                r.rightBottom.col = StringUtils.toInt(Math.abs(lastX - pageView.activity.pageOffset(pageView.getZoom(), r.page)) / tw);
                float yVisible1 = lastY - offsetX;
                yVisible1 = yVisible1 < 0 ? 0 : yVisible1;
                r.rightBottom.row = StringUtils.toInt(yVisible1 / th);
            }


            renderRanges.add(r);
        }
        return renderRanges;
    }

    /**
     * Returns the largest cross-axis page dimension minus this page's, times zoom; it is 0 for a
     * page as large as the largest.
     */
    private float pageIndex2PageOffset(PdfViewActivity activity, int index, float zoom) {
        SizeF pageSize = activity.getPageSize(index);
        float maxSize;
        float size;
        if (activity.swipeVertical) {
            maxSize = activity.maxPageWidth();
            Logger2.logWarn();
            size = pageSize.getWidth();
        } else {
            maxSize = activity.maxPageHeight();
            size = pageSize.getHeight();
        }
        return (maxSize - size) * zoom;
    }

    /**
     * Must run before loadVisiblePages, which reads the offsets stored here; positive scroll
     * values are clamped to 0 and the rest negated, so the stored offsets are never negative.
     */
    public final void updateOffsets() {


        xOffset = pageView.getCurrentXOffset();
        xOffset = xOffset>0 ? 0: xOffset;
        xOffset  = -xOffset;
        yOffset = pageView.getCurrentYOffset();
        yOffset = yOffset>0 ? 0: yOffset;
        yOffset  = -yOffset;

        Log.e("ContentValues", "loadPages: xOffset----->>>"+xOffset+"yOffset----->>>"+yOffset);
        try
        {
            loadVisiblePages();

        }
        catch (Throwable e)
        {
            Logger2.logWarn();
        }
    }
    public final void loadVisiblePages() {
        float mapX = -xOffset;
        float mapY = -yOffset;
        float sw = pageView.getWidth();
        float sh = pageView.getHeight();
        // Window edges in the negative-offset form computeRenderRanges expects, widened by
        // preloadOffset. Example: xOffset 500, width 1080 and margin 8 give -492 and -1588, which
        // become the distances 492 and 1588.
        float firstXOffset =  mapX + preloadOffset;
        float lastXOffset =  mapX - sw - preloadOffset;
        float firstYOffset =  mapY + preloadOffset;
        float lastYOffset =  mapY - sh - preloadOffset;
        Log.e("ContentValues", "loadVisible: scaledPreloadOffset---->>>>"+preloadOffset+"firstYOffset--->>"+firstYOffset+"lastYOffset--->>"+lastYOffset  );
        Log.e("ContentValues", "loadVisible: scaledPreloadOffset---->>>>"+preloadOffset+"firstYOffset--->>"+firstXOffset+"lastYOffset--->>"+lastXOffset  );

        try
        {
            // Only each range's page index is used here.
            for (RenderRange r : computeRenderRanges(firstXOffset, firstYOffset, lastXOffset, lastYOffset)) {
                Log.e("ContentValues", "Render Range--->" + r.page);
                pageView.loadPage(r.page);
            }
        }
        catch (Throwable e)
        {
            Logger2.logWarn();
        }

    }



}
