package sorting;

import com.artifex.mupdf.fitz.Quad;

import java.util.Comparator;

/**
 * Comparators chosen by mode. Mode 4 puts search hits (Quads) in reading order: top to bottom,
 * then left to right.
 */
public final class ModeComparator implements Comparator<Object> {
    public final int mode;

    public ModeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (mode) {
            case 4: {
                Quad first = (Quad) a;
                Quad second = (Quad) b;
                int byTop = Float.compare(first.ul_y, second.ul_y);
                return byTop != 0 ? byTop : Float.compare(first.ul_x, second.ul_x);
            }
            default:
                throw new IllegalArgumentException("mode " + mode);
        }
    }
}
