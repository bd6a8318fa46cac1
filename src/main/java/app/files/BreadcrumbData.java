/*
 * Value object for a breadcrumb trail: the paths, their name producers and the selected index.
 * Equality and hashing both use all three fields.
 */
package app.files;

import java.util.ArrayList;
import java.util.List;

import app.collections.CollectionWindowsKt;

public final class BreadcrumbData {
    public final List paths;
    public final List nameProducers;
    public final int selectedIndex;

    /**
     * The given lists are stored as they are, so later changes to them show through this object
     * and change its hash.
     */
    public BreadcrumbData(ArrayList paths, ArrayList nameProducers, int selectedIndex) {
        this.paths = paths;
        this.nameProducers = nameProducers;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BreadcrumbData)) {
            return false;
        }
        BreadcrumbData other = (BreadcrumbData) obj;
        if (!q8.a_2.b(this.paths, other.paths)) {
            return false;
        }
        if (!q8.a_2.b(this.nameProducers, other.nameProducers)) {
            return false;
        }
        return this.selectedIndex == other.selectedIndex;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in order with factor 31. With hashes 1 and 2 and selectedIndex 3,
        // (1*31+2)*31+3 gives 1026.
        int result = this.paths.hashCode() * 31;
        result = (this.nameProducers.hashCode() + result) * 31;
        return Integer.hashCode(this.selectedIndex) + result;
    }

    @Override
    public final String toString() {
        return CollectionWindowsKt.appendAndBuild(new StringBuilder("BreadcrumbData(paths=").append(this.paths).append(", nameProducers=").append(this.nameProducers)
                .append(", selectedIndex="), this.selectedIndex, ")");
    }
}
