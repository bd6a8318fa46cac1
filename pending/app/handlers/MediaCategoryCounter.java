package app.handlers;

import android.database.Cursor;

import java.util.Locale;

/**
 * Called once per cursor row: adds the row's size to one category's size ref and 1 to its count
 * ref. A row that throws is skipped without being counted.
 */
public final class MediaCategoryCounter extends be.h implements ae.l_2 {
    public final be.q_2 $audioCount;
    public final be.q_2 $audioSize;
    public final be.q_2 $documentCount;
    public final be.q_2 $documentSize;
    public final be.q_2 $imageCount;
    public final be.q_2 $imageSize;
    public final boolean $includeHidden;
    public final be.q_2 $otherCount;
    public final be.q_2 $otherSize;
    public final be.q_2 $textCount;
    public final be.q_2 $textSize;
    public final be.q_2 $videoCount;
    public final be.q_2 $videoSize;

    public MediaCategoryCounter(boolean z, be.q_2 longRef, be.q_2 longRef2, be.q_2 longRef3, be.q_2 longRef4, be.q_2 longRef5, be.q_2 longRef6, be.q_2 longRef7, be.q_2 longRef8, be.q_2 longRef9, be.q_2 longRef10, be.q_2 longRef11, be.q_2 longRef12) {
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
    public final Object b(Object obj) {
        String lowerCase;
        Cursor cursor = (Cursor) obj;
        q8.a_2.r(cursor, "cursor");
        String mediaType = null;
        try {
            String stringColumn = FileUtils2.getStringColumn(cursor, "mime_type");
            if (stringColumn != null) {
                // The mime type is lowercased first, so upper-case values match the same
                // categories and lists.
                Locale locale = Locale.getDefault();
                q8.a_2.q(locale, "getDefault()");
                lowerCase = stringColumn.toLowerCase(locale);
                q8.a_2.q(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            } else {
                lowerCase = null;
            }
            long size = FileUtils2.getLongColumn(cursor, "_size");
            String path = FileUtils2.getStringColumn(cursor, "_data");
            if (!this.$includeHidden) {
                q8.a_2.q(path, "path");
                // Hidden entries are skipped unless they are requested
                if (je.i.i0(path, "/.", false)) {
                    return pd.k.a;
                }
            }
            // A value of text, audio, image or video from je.i.E0 picks the category directly; any
            // other value falls through to the mime type lists.
            if (lowerCase != null) {
                mediaType = je.i.E0(lowerCase, "/");
            }
            if (mediaType != null) {
                switch (mediaType) {
                    case "text":
                        this.$textSize.a += size;
                        this.$textCount.a += 1L;
                        return pd.k.a;
                    case "audio":
                        this.$audioSize.a += size;
                        this.$audioCount.a += 1L;
                        return pd.k.a;
                    case "image":
                        this.$imageSize.a += size;
                        this.$imageCount.a += 1L;
                        return pd.k.a;
                    case "video":
                        this.$videoSize.a += size;
                        this.$videoCount.a += 1L;
                        return pd.k.a;
                }
            }
            // Office types are counted as text, installer types go to the document refs, and
            // anything unmatched goes to other.
            if (FileUtils2.officeMimeTypes.contains(lowerCase)) {
                this.$textSize.a += size;
                this.$textCount.a += 1L;
            } else if (qd.m_2.d1(FileUtils2.audioMimeTypes, lowerCase)) {
                this.$audioSize.a += size;
                this.$audioCount.a += 1L;
            } else if (qd.m_2.d1(FileUtils2.installerMimeTypes, lowerCase)) {
                this.$documentSize.a += size;
                this.$documentCount.a += 1L;
            } else {
                this.$otherSize.a += size;
                this.$otherCount.a += 1L;
            }
        } catch (Exception e) {
        }
        return pd.k.a;
    }
}
