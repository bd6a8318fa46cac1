package app.font;

import java.util.Comparator;

/**
 * The order FileUtils2.parseSearchResponse sorts signing certificates in (SortComparator's id 0,
 * the only id any caller uses): arrays of equal length compare byte by byte as signed values,
 * otherwise the shorter array sorts first whatever its contents.
 */
public final class SignatureComparator implements Comparator<byte[]> {
    @Override
    public int compare(byte[] left, byte[] right) {
        if (left.length != right.length) {
            return left.length - right.length;
        }
        for (int index = 0; index < left.length; index++) {
            if (left[index] != right[index]) {
                return left[index] - right[index];
            }
        }
        return 0;
    }
}
