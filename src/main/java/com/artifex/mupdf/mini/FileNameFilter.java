/*
 * Filters input for file-name fields, dropping an inserted chunk when, after trimming, it consists
 * only of forbidden characters. Mode 1 adds & # @ $ ' and . to the forbidden set; otherwise both
 * modes run the same match.
 */
package com.artifex.mupdf.mini;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.StringUtils;

public final class FileNameFilter implements InputFilter {

    public final int mode;
    public final String pattern;
    public FileNameFilter(int mode) {
        this.mode = mode;
        if (mode!=1) {
            // The pattern matches only strings of 1 to 255 characters drawn from the set, so a
            // chunk mixing in any allowed character passes.
            pattern = "^[*?<>\" ]{1,255}$";
        } else{
            pattern = "^[*?<>&#@$'.\" ]{1,255}$";
        }
    }



    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        switch (this.mode) {
            case 0:
                Pattern ps = Pattern.compile(pattern);
                Matcher ms = ps.matcher(StringUtils.trim(String.valueOf(source)).toString());

                // Returning null keeps the input as typed and the empty string drops it: typing *
                // is dropped, a* is kept, and a lone space trims to empty, misses the
                // one-character minimum and is kept.
                if (!ms.matches() ) {
                    return null;
                }
                return "";
            default:
                Pattern ps1 = Pattern.compile(pattern);
                Matcher ms1 = ps1.matcher(StringUtils.trim(String.valueOf(source)).toString());

                if (!ms1.matches() ) {
                    return null;
                }
                return "";
        }
    }
}
