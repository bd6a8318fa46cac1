/*
 * Value holder for one search hit: path, title, size as a long, MIME type and item id. Equality
 * and hashing cover all five fields, so two hits match only when every field matches.
 */
package app.files;

import app.dispatch.FragmentUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchData {
    public final String itemId;
    public final String mimeType;
    public final String path;
    public final long size;
    public final String title;

    /**
     * The four-argument form sets itemId to an empty string, so a hit built this way never equals
     * one whose itemId is null or any other string.
     */
    public SearchData(String path, String title, long size, String mimeType) {
        this(path, title, size, mimeType, "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SearchData)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.path, ((SearchData) other).path)) {
            return false;
        }

        if (!Intrinsics.areEqual(title, ((SearchData) other).title)) {
            return false;
        }
        if (size != ((SearchData) other).size) {
            return false;
        }
        if (!Intrinsics.areEqual(mimeType, ((SearchData) other).mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemId, ((SearchData) other).itemId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Path is hashed directly, so it must not be null. Title and mimeType go through
        // FragmentUtils.hashCombine with the running total and 31, size is mixed in with
        // Long.hashCode, and a null itemId contributes 0.
        int hashPath = this.path.hashCode() * 31;
        int hashTitle = FragmentUtils.hashCombine(title, hashPath, 31);
        int hashSize = (Long.hashCode(size) + hashTitle) * 31;
        int hashMime = FragmentUtils.hashCombine(mimeType, hashSize, 31);
        String itemId = this.itemId;
        int hashItem;
        if (itemId == null) {
            hashItem = 0;
        } else {
            hashItem = itemId.hashCode();
        }
        return hashItem + hashMime;
    }

    @Override
    public final String toString() {
        return "SearchData(path=" + this.path + ", title=" + this.title + ", size=" + this.size + ", mimeType=" + this.mimeType + ", itemId=" + this.itemId + ")";
    }

    public SearchData(String path, String title, long size, String mimeType, String itemId) {
        this.path = path;
        this.title = title;
        this.size = size;
        this.mimeType = mimeType;
        this.itemId = itemId;
    }
}
