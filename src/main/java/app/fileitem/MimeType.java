/*
 * Wraps a MIME type string for parcelling and offers static helpers that split and match raw MIME
 * strings. getType and getSubtype cut a string around its first '/' and first ';'. matches uses
 * them to test, in order, the type, then the subtype, then the parameter text after ';', with "*"
 * in the pattern accepting any type or subtype. Equality, hashing and the parcel all rest on value
 * alone.
 */
package app.fileitem;

import app.util.RedrawListener;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;

public final class MimeType implements Parcelable {
    public static final Parcelable.Creator<MimeType> CREATOR = new ParcelCreator(16);
    public static final String ANY_TYPE;
    public static final String FOLDER_TYPE;
    public static final String GIF_TYPE;
    public static final String OCTET_STREAM_TYPE;
    /**
     * hashCode calls value.hashCode() directly, so a null value makes hashCode throw.
     */
    public final String value;

    static {
        // Each kept constant is the raw string after RedrawListener.appendOne; FOLDER_TYPE is the
        // string Android's document providers use for directories.
        ANY_TYPE = RedrawListener.appendOne("*/*");
        FOLDER_TYPE = RedrawListener.appendOne("vnd.android.document/directory");
        RedrawListener.appendOne("image/*");
        GIF_TYPE = RedrawListener.appendOne("image/gif");
        RedrawListener.appendOne("image/svg+xml");
        RedrawListener.appendOne("application/pdf");
        RedrawListener.appendOne("text/plain");
        OCTET_STREAM_TYPE = RedrawListener.appendOne("application/octet-stream");
    }

    public MimeType(String value) {
        this.value = value;
    }

    // Part after '/', without parameters.
    public static final String getSubtype(String mimeType) {
        // With no '/', slashIndex is -1 and the subtype starts at 0; with no ';' it runs to the
        // end. Example: for "text/plain;charset=utf-8" the slash is at 4 and the semicolon at 10,
        // so substring(5, 10) gives "plain". A ';' before the '/' makes the end smaller than the
        // start, and substring throws.
        int slashIndex = kotlin.text.StringsKt.indexOf(mimeType, '/', 0, false);
        int semicolonIndex = kotlin.text.StringsKt.indexOf(mimeType, ';', 0, false);
        String subtype = mimeType.substring(slashIndex + 1, semicolonIndex == -1 ? mimeType.length() : semicolonIndex);
        q8.a_2.q(subtype, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return subtype;
    }

    // Part before '/'.
    public static final String getType(String mimeType) {
        // Requires a '/': without one, indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        String type = mimeType.substring(0, kotlin.text.StringsKt.indexOf(mimeType, '/', 0, false));
        q8.a_2.q(type, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return type;
    }

    // Whether mimeType matches pattern; "*" in pattern matches any type or subtype.
    public static final boolean matches(String pattern, String mimeType) {
        q8.a_2.r(mimeType, "mimeType");
        String type = getType(pattern);
        // A pattern type of "*" skips getType(mimeType), so a mimeType with no '/' can still get
        // past this step.
        boolean anyType = q8.a_2.b(type, "*");
        boolean matches = false;
        if (anyType || q8.a_2.b(getType(mimeType), type)) {
            String subtype = getSubtype(pattern);
            if (q8.a_2.b(subtype, "*") || q8.a_2.b(getSubtype(mimeType), subtype)) {
                int patternSemicolon = kotlin.text.StringsKt.indexOf(pattern, ';', 0, false);
                String mimeTypeParameters = null;
                String patternParameters;
                if (patternSemicolon != -1) {
                    patternParameters = pattern.substring(patternSemicolon + 1);
                    q8.a_2.q(patternParameters, "this as java.lang.String).substring(startIndex)");
                } else {
                    patternParameters = null;
                }
                boolean parametersMatch;
                // Parameters count only when the pattern has them, and they are then compared as
                // raw text after the first ';', spaces included. So "text/plain;charset=utf-8"
                // matches neither "text/plain" (null against "charset=utf-8") nor "text/plain;
                // charset=utf-8".
                if (patternParameters != null) {
                    int mimeTypeSemicolon = kotlin.text.StringsKt.indexOf(mimeType, ';', 0, false);
                    if (mimeTypeSemicolon != -1) {
                        mimeTypeParameters = mimeType.substring(mimeTypeSemicolon + 1);
                        q8.a_2.q(mimeTypeParameters, "this as java.lang.String).substring(startIndex)");
                    }
                    parametersMatch = q8.a_2.b(mimeTypeParameters, patternParameters);
                } else {
                    parametersMatch = true;
                }
                if (parametersMatch) {
                    matches = true;
                }
            }
        }
        return matches;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MimeType) || !q8.a_2.b(this.value, ((MimeType) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return c.a_2.i(new StringBuilder("MimeType(value="), this.value, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        q8.a_2.r(out, "out");
        // Only value goes into the parcel, so reading it back rebuilds the object from that one
        // string.
        out.writeString(this.value);
    }
}
