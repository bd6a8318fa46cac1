/*
 * Holds a set of tracks from one group: their formats sorted with the v0.b_2(1) comparator and,
 * for each sorted position, that format's index in group.i. It answers lookups by position and by
 * group index. equals and hashCode depend only on the group's identity and that index array.
 */
package media.track;

import java.util.Arrays;

import media.track.t_2;

import u1.l1_2;
import u1.u_2;

public abstract class BaseTrackSelection implements t_2 {

    public final int length;
    public final u_2[] formats;
    public final int[] indexes;
    public final l1_2 group;
    /**
     * A value of 0 means not yet computed; a hash that is itself 0 is simply recomputed on each
     * call.
     */
    public int cachedHashCode;

    public BaseTrackSelection(
            l1_2 group, int[] tracks) {
        ke.v_2.d(tracks.length > 0);
        this.group = group;
        this.length = tracks.length;
        formats = new u_2[this.length]; // Formats of the selected tracks
        for (int i = 0; i < tracks.length; i++) {
            formats[i] = group.i[tracks[i]];
        }
        Arrays.sort(formats, new v0.b_2(1));
        // Populate the reverse index map.
        indexes = new int[length];
        for (int i = 0; i < length; i++) {
            int index = -1;
            for (int j = 0; j < group.i.length; j++) {
                // Formats are matched by reference, so if group.i holds the same object twice the
                // first index wins.
                if (formats[i] == group.i[j]) {
                    index = j;
                    break;
                }
            }
            indexes[i] = index;
        }

        long[] durations = new long[length];
    }

    @Override
    public final u_2 b(int index) {
        return formats[index];
    }

    @Override
    public void c() {}

    @Override
    public final int d(int index) {
        return indexes[index];
    }

    @Override
    public void e() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        // Matches hashCode: both compare the group by identity and the indexes in sorted-format
        // order.
        return group == other.group && Arrays.equals(indexes, other.indexes);
    }

    @Override
    public final l1_2 f() {
        return group;
    }

    @Override
    public final u_2 g() {
        // h() runs before the first sorted format is read.
        h();
        return formats[0];
    }

    @Override
    public final int hashCode() {
        if (cachedHashCode == 0) {
            cachedHashCode = 31 * System.identityHashCode(group) + Arrays.hashCode(indexes);
        }
        return cachedHashCode;
    }

    @Override
    public void i(float playbackSpeed) {}

    @Override
    public final int l(int indexInTrackGroup) {
        for (int i = 0; i < length; i++) {
            if (indexes[i] == indexInTrackGroup) {
                return i;
            }
        }
        // Returns -1 when indexInTrackGroup is not among the selected tracks.
        return -1;
    }

    @Override
    public final int length() {
        return indexes.length;
    }
}
