/*
 * Represents the fixed version 1.8.22 packed into one int, so versions order, compare and hash
 * through plain integer arithmetic.
 */
package app.core.types;

import kotlin.ranges.IntRange;

public final class Version implements Comparable {
    public final int encodedVersion;

    public static final Version CURRENT = new Version();

    public Version() {

        // Each component must fit in 0..255 so it fills one byte of the packed int without
        // spilling into its neighbor.
        boolean validVersion = new IntRange(0, 255).contains(1) && new IntRange(0, 255).contains(8) && new IntRange(0, 255).contains(22);
        if (!validVersion) {
            throw new IllegalArgumentException(("Version components are out of range: " + "1.8.22").toString());
        }
        // major << 16 | minor << 8 | patch
        int v1 = 1 << 16;
        int v2 = 8 << 8;
        // 1<<16 is 65536 and 8<<8 is 2048, so encodedVersion is 65536 + 2048 + 22 = 67606.
        encodedVersion = v1 + v2 + 22;
    }


    @Override
    public final String toString() {
        return "1.8.22";
    }

    @Override
    public final int compareTo(Object o) {
        Version other = (Version) o;
        // Packed values lie within 0..0xFFFFFF, so the difference cannot overflow and its sign
        // gives the order.
        return this.encodedVersion - other.encodedVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        Version other = o instanceof Version ? (Version) o : null;
        return other == null ? false : this.encodedVersion == other.encodedVersion;
    }

    @Override
    public final int hashCode() {
        return this.encodedVersion;
    }

}
