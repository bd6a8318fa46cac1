/*
 * Acts as the per-row callback for a media cursor. It sorts each row by MIME type and adds that
 * row's size and a count of one into one of six pairs of shared LongRef accumulators. Because the
 * refs belong to whoever built the lambda, the totals build up across calls and are read there
 * afterwards. Rows in hidden paths can be left out. Any failure drops just that row.
 */
package app.handlers;

import android.database.Cursor;
import app.util3.FileUtils2;

import java.util.Locale;

public final class MediaCategoryCounter extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueTransformer {
    public final kotlin.jvm.internal.Ref.LongRef $audioCount;
    public final kotlin.jvm.internal.Ref.LongRef $audioSize;
    public final kotlin.jvm.internal.Ref.LongRef $documentCount;
    public final kotlin.jvm.internal.Ref.LongRef $documentSize;
    public final kotlin.jvm.internal.Ref.LongRef $imageCount;
    public final kotlin.jvm.internal.Ref.LongRef $imageSize;
    /**
     * When false, any row whose path contains "/." is skipped before it is sorted.
     */
    public final boolean $includeHidden;
    public final kotlin.jvm.internal.Ref.LongRef $otherCount;
    public final kotlin.jvm.internal.Ref.LongRef $otherSize;
    public final kotlin.jvm.internal.Ref.LongRef $textCount;
    public final kotlin.jvm.internal.Ref.LongRef $textSize;
    public final kotlin.jvm.internal.Ref.LongRef $videoCount;
    public final kotlin.jvm.internal.Ref.LongRef $videoSize;

    public MediaCategoryCounter(boolean z, kotlin.jvm.internal.Ref.LongRef longRef, kotlin.jvm.internal.Ref.LongRef longRef2, kotlin.jvm.internal.Ref.LongRef longRef3, kotlin.jvm.internal.Ref.LongRef longRef4, kotlin.jvm.internal.Ref.LongRef longRef5, kotlin.jvm.internal.Ref.LongRef longRef6, kotlin.jvm.internal.Ref.LongRef longRef7, kotlin.jvm.internal.Ref.LongRef longRef8, kotlin.jvm.internal.Ref.LongRef longRef9, kotlin.jvm.internal.Ref.LongRef longRef10, kotlin.jvm.internal.Ref.LongRef longRef11, kotlin.jvm.internal.Ref.LongRef longRef12) {
        super(1);
        this.$includeHidden = z;
        this.$imageSize = longRef;
        this.$imageCount = longRef2;
        this.$videoSize = longRef3;
        this.$videoCount = longRef4;
        this.$audioSize = longRef5;
        this.$audioCount = longRef6;
        this.$textSize = longRef7;
        this.$textCount = longRef8;
        this.$documentSize = longRef9;
        this.$documentCount = longRef10;
        this.$otherSize = longRef11;
        this.$otherCount = longRef12;
    }

    @Override
    public final Object transform(Object obj) {
        String lowerCase;
        Cursor cursor = (Cursor) obj;
        q8.a_2.r(cursor, "cursor");
        String mediaType = null;
        try {
            // The MIME type is lowercased with the default locale so that, for example,
            // "IMAGE/PNG" matches the "image" case; a null type stays null.
            String stringColumn = FileUtils2.getStringColumn(cursor, "mime_type");
            if (stringColumn != null) {
                Locale locale = Locale.getDefault();
                q8.a_2.q(locale, "getDefault()");
                lowerCase = stringColumn.toLowerCase(locale);
                q8.a_2.q(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            } else {
                lowerCase = null;
            }
            // Both column reads come before any addition, so a failing read leaves every total
            // untouched for that row.
            long size = FileUtils2.getLongColumn(cursor, "_size");
            String path = FileUtils2.getStringColumn(cursor, "_data");
            if (!this.$includeHidden) {
                q8.a_2.q(path, "path");
                // Hidden entries are skipped unless they are requested
                if (kotlin.text.StringsKt.contains(path, "/.", false)) {
                    return kotlin.Unit.INSTANCE;
                }
            }
            if (lowerCase != null) {
                // If there is no "/", substringBefore returns the whole string: "image/jpeg" gives
                // "image", "application/pdf" gives "application", and "foo" stays "foo".
                mediaType = kotlin.text.StringsKt.substringBefore(lowerCase, "/", lowerCase);
            }
            if (mediaType != null) {
                // Only the four top-level types text, audio, image and video return early;
                // anything else, such as "application", falls through to the list checks below.
                switch (mediaType) {
                    case "text":
                        this.$textSize.element += size;
                        this.$textCount.element += 1L;
                        return kotlin.Unit.INSTANCE;
                    case "audio":
                        this.$audioSize.element += size;
                        this.$audioCount.element += 1L;
                        return kotlin.Unit.INSTANCE;
                    case "image":
                        this.$imageSize.element += size;
                        this.$imageCount.element += 1L;
                        return kotlin.Unit.INSTANCE;
                    case "video":
                        this.$videoSize.element += size;
                        this.$videoCount.element += 1L;
                        return kotlin.Unit.INSTANCE;
                }
            }
            // The lists are tried in this order, so a type in more than one list goes to the first
            // one. Office types are counted as text, and installer types go into the document
            // totals.
            if (FileUtils2.officeMimeTypes.contains(lowerCase)) {
                this.$textSize.element += size;
                this.$textCount.element += 1L;
            } else if (kotlin.collections.CollectionsKt.contains(FileUtils2.audioMimeTypes, lowerCase)) {
                this.$audioSize.element += size;
                this.$audioCount.element += 1L;
            } else if (kotlin.collections.CollectionsKt.contains(FileUtils2.installerMimeTypes, lowerCase)) {
                this.$documentSize.element += size;
                this.$documentCount.element += 1L;
            } else {
                // Everything unmatched, including rows with no MIME type, lands in the other
                // totals.
                this.$otherSize.element += size;
                this.$otherCount.element += 1L;
            }
        } catch (Exception e) {
        }
        return kotlin.Unit.INSTANCE;
    }
}
