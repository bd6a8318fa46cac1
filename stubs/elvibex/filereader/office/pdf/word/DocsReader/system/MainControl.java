// Stand-in for the office document engine's system.MainControl (the DocsReader engine, a
// renderer, is not served here and is not rebuilt): a plain stand-in that holds a document's
// plain text and lays it out on A4-sized pages (595 x 842 points, 40 of margin), giving their
// count and each page drawn into a Bitmap.
package elvibex.filereader.office.pdf.word.DocsReader.system;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.List;

public class MainControl {
    static final int PAGE_WIDTH = 595;
    static final int PAGE_HEIGHT = 842;
    static final int MARGIN = 40;

    private final String text;
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private StaticLayout layout;
    /** The first line of each page. */
    private final List<Integer> pageStarts = new ArrayList<>();

    public MainControl(String text) {
        this.text = text == null ? "" : text;
        paint.setColor(Color.BLACK);
        paint.setTextSize(12f);
    }

    private synchronized StaticLayout layout() {
        if (layout == null) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, PAGE_WIDTH - 2 * MARGIN)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build();
            int usable = PAGE_HEIGHT - 2 * MARGIN;
            int line = 0;
            pageStarts.add(0);
            while (line < layout.getLineCount()) {
                int top = layout.getLineTop(line);
                int next = line;
                while (next < layout.getLineCount() && layout.getLineBottom(next) - top <= usable) {
                    next++;
                }
                if (next == line) {
                    next++;
                }
                if (next < layout.getLineCount()) {
                    pageStarts.add(next);
                }
                line = next;
            }
        }
        return layout;
    }

    /** How many pages the text takes (at least one). */
    public int getPageNo() {
        layout();
        return pageStarts.size();
    }

    /** Page pageNumber (counted from 1) drawn on white. */
    public Bitmap getPageBitmap(int pageNumber) {
        StaticLayout l = layout();
        int first = pageStarts.get(pageNumber - 1);
        int end = pageNumber < pageStarts.size() ? pageStarts.get(pageNumber) : l.getLineCount();
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH, PAGE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (first < end) {
            int top = l.getLineTop(first);
            canvas.save();
            canvas.clipRect(MARGIN, MARGIN, PAGE_WIDTH - MARGIN, MARGIN + l.getLineTop(end) - top);
            canvas.translate(MARGIN, MARGIN - top);
            l.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
