/*
 * Collects static helpers: string builders that concatenate their arguments in order, setters that
 * copy four shorts into an ExtendedFormatRecord, and a small set of integer codes for fragment
 * view states. Those codes line up across methods: 1 means removed, 2 visible, 3 gone and 4
 * invisible. visibilityToState or computeViewState produce a code that visibilityName can label
 * and applyVisibilityChange can apply to a view. The class is abstract and every member is static,
 * so nothing is instantiated and no state is shared.
 */
package app.dispatch;

import elvibex.filereader.office.pdf.word.DocsReader.common.autoshape.ExtendPath;
import elvibex.filereader.office.pdf.word.DocsReader.fc.hssf.formula.eval.ValueEval;
import elvibex.filereader.office.pdf.word.DocsReader.fc.hssf.record.ExtendedFormatRecord;
import elvibex.filereader.office.pdf.word.DocsReader.fc.util.HexDump;
import elvibex.filereader.office.pdf.word.DocsReader.simpletext.view.IView;
import elvibex.filereader.office.pdf.word.DocsReader.wp.view.LeafView;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public abstract class FragmentUtils {
    public static String join2(String first, String second) {
        return first + second;
    }

    public static String join3(String pathPrefix, String middle, String suffix) {
        return pathPrefix + middle + suffix;
    }

    public static String join4(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }


    /**
     * Values go by position: the second to fifth arguments land in the indention, border, palette
     * and additional palette options respectively.
     */
    public static void applyIndentationOptions(ExtendedFormatRecord record, short indentOpts, short borderOpts,
                                          short fgColor, short bgColor) {
        record.setIndentionOptions(indentOpts);
        record.setBorderOptions(borderOpts);
        record.setPaletteOptions(fgColor);
        record.setAdtlPaletteOptions(bgColor);
    }

    /**
     * By position, the four shorts become the font index, format index, cell options and alignment
     * options.
     */
    public static void applyCellOptions(ExtendedFormatRecord record, short fgColor, short bgColor,
                                        short fillPattern, short cellOptions) {
        record.setFontIndex(fgColor);
        record.setFormatIndex(bgColor);
        record.setCellOptions(fillPattern);
        record.setAlignmentOptions(cellOptions);
    }


    /**
     * Throws ClassCastException for every argument, including null, and never returns.
     */
    public static void castOrThrow(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Returns normally only for null; any non-null value throws ClassCastException.
     */
    public static void checkNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }


    /**
     * Maps 1, 2 and 3 to their names; any other code yields the four-character string "null"
     * rather than a null reference.
     */
    public static String operationStateName(int code) {
        if (code == 1) return "NONE";
        if (code == 2) return "ADDING";
        return code == 3 ? "REMOVING" : "null";
    }


    public static String visibilityName(int visibility) {
        if (visibility == 1) {
            return "REMOVED";
        }
        if (visibility == 2) {
            return "VISIBLE";
        }
        if (visibility == 3) {
            return "GONE";
        }
        return visibility == 4 ? "INVISIBLE" : "null";
    }

    /**
     * Applies a state code to a view: 1 detaches it from its parent if it has one, 2 sets VISIBLE
     * (0), 3 GONE (8) and 4 INVISIBLE (4), logging first when FragmentManager verbose logging is
     * on. Code 0 throws NullPointerException through throw null, and codes above 4 or below 0
     * match no case and leave the view untouched.
     */
    public static final void applyVisibilityChange(int operationFlag, View view) {
        if (operationFlag == 0) {
            throw null;
        }
        switch(operationFlag - 1) {
            case 0:
                // A view without a parent is skipped silently rather than treated as an error.
                ViewGroup viewGroup = (ViewGroup)view.getParent();
                if (viewGroup != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                    }
                    viewGroup.removeView(view);
                }
                break;
            case 1:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                break;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                break;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
                break;
        }
    }

    /**
     * Reverses the visibility half of applyVisibilityChange: VISIBLE (0) gives 2, INVISIBLE (4)
     * gives 4 and GONE (8) gives 3; any other value throws IllegalArgumentException.
     */
    public static int visibilityToState(int visibility) {
        if (visibility != 0) {
            if (visibility != 4) {
                if (visibility != 8) {
                    throw new IllegalArgumentException("Unknown visibility " + visibility);
                } else {
                    return 3;
                }
            } else {
                return 4;
            }
        } else {
            return 2;
        }
    }

    public static int computeViewState(View view) {
        // A fully transparent view that is still VISIBLE is reported as invisible (4), so alpha 0
        // wins over the visibility flag; every other case defers to visibilityToState.
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            return 4;
        } else {
            return visibilityToState(view.getVisibility());
        }
    }


    /**
     * Codes other than 1 or 2 throw NullPointerException instead of returning a name.
     */
    public static String modeName(int mode) {
        if (mode == 1) return "BASE";
        if (mode == 2) return "REALTIME";
        throw null;
    }

    /**
     * Computes (value - start) * end + offset; for example value 5, start 2, end 3 and offset 1
     * give 3 * 3 + 1 = 10.
     */
    public static double lerpDouble(double value, double start, double end, double offset) {
        return (value - start) * end + offset;
    }

    public static float lerpFloat(float value, float start, float end, float offset) {
        return (value - start) * end + offset;
    }


    /**
     * Int arithmetic wraps on overflow, and a null str throws before any arithmetic.
     */
    public static int hashCombine(String str, int hash, int multiplier) {
        return (str.hashCode() + hash) * multiplier;
    }

    /**
     * Appends the given path and returns a freshly constructed ExtendPath, so callers can keep
     * building the next path while the list holds the finished one.
     */
    public static ExtendPath addPath(List<ExtendPath> list, ExtendPath a) {
        list.add(a);
        return new ExtendPath();
    }


    /**
     * Multiplies before dividing; with d = 0 the float result is infinity or NaN instead of an
     * exception.
     */
    public static float multiplyDivide(float a, float b, float c, float d) {
        return a * b * c / d;
    }

    public static IView getAncestorView(LeafView leafView) {
        // Walks exactly three parents up; a missing parent at any level throws
        // NullPointerException.
        return leafView.getParentView().getParentView().getParentView();
    }


    /**
     * Returns the whole buffer contents, not just the part appended here.
     */
    public static String appendClassName(ValueEval eval, StringBuilder sb, String separator) {
        sb.append(eval.getClass().getName());
        sb.append(separator);
        return sb.toString();
    }

    public static void appendClassNameTo(Class clazz, StringBuffer sb, String separator) {
        sb.append(clazz.getName());
        sb.append(separator);
    }


    public static void appendHex(int value, StringBuffer sb, String suffix) {
        sb.append(HexDump.shortToHex(value));
        sb.append(suffix);
    }


    public static String concatWithInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatWithInts(String str, int a, String sep, int b) {
        return new StringBuilder(str).append(a).append(sep).append(b).toString();
    }

    public static String concatMixedParts(String str, int a, String sep1, int b, String sep2) {
        return new StringBuilder(str).append(a).append(sep1).append(b).append(sep2).toString();
    }

    public static String concatFragment(String str, Fragment frag, String suffix) {
        return new StringBuilder(str).append(frag).append(suffix).toString();
    }

    public static String concatPair(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatTriple(String a, String sep, String b) {
        return new StringBuilder(a).append(sep).append(b).toString();
    }

    public static StringBuilder newBuilderWithInt(String str, int i, String suffix) {
        return new StringBuilder(str).append(i).append(suffix);
    }

    public static StringBuilder newBuilderMixed(String str, int a, String suffix1, int b, String suffix2) {
        return new StringBuilder(str).append(a).append(suffix1).append(b).append(suffix2);
    }

    public static StringBuilder newBuilderPair(String str, String i) {
        return new StringBuilder().append(str).append(i);
    }

    public static StringBuilder newBuilderTriple(String str, String sep, String suffix) {
        return new StringBuilder(str).append(sep).append(suffix);
    }


    public static void appendAll(StringBuilder sb, int i, String str1, String str2) {
        sb.append(i);
        sb.append(str1);
        sb.append(str2);
    }
}
