/*
 * Gathers many small Kotlin one-argument lambdas into one class, with the kind field choosing what
 * invoke does with its argument. Kinds 0 and 1 only null-check a NativeAd, the Boolean kinds only
 * unbox their argument, and kind 7 returns a FileItem's isHidden flag. Kind 16 returns the
 * selected path of a StoragePathState, and kinds 17 and up return sort keys built by sortKey. Each
 * behaviour is offered as a shared static instance, and the later key and tie-breaker fields refer
 * to the same objects as the SORT_BY_ fields.
 */
package app.cleaner.callbacks;

import app.fileitem.FileItem;
import app.fileitem.FileItemUtilsKt;
import app.files.StoragePathState;
import app.util.AppUtilsKt;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
* Shared single-argument lambdas: no-op callbacks for native ads and boolean results,
* a hidden-flag selector, a storage path selector and sort keys for file items.
*/
public final class ListSelectorLambda extends Lambda<Object> implements Function1<Object, Object> {
  /**
   * Chooses the branch in both invoke and sortKey; it is final, so an instance keeps one behaviour
   * for its whole life.
   */
  public final int kind;

  /**
   * super(1) sets the Kotlin Lambda arity to one, matching Function1.
   */
  public ListSelectorLambda(int k) {
    super(1);
    this.kind = k;
  }

  public static final ListSelectorLambda ADS_SELECTOR = new ListSelectorLambda(0);
  public static final ListSelectorLambda ADS_CHECKER = new ListSelectorLambda(1);
  /**
   * FLAG_CHECKER and INSTANCE are two distinct objects with the same kind 2, so they behave alike
   * but are not the same reference.
   */
  public static final ListSelectorLambda FLAG_CHECKER = new ListSelectorLambda(2);
  public static final ListSelectorLambda CHECKER_3 = new ListSelectorLambda(3);
  public static final ListSelectorLambda CHECKER_4 = new ListSelectorLambda(4);
  public static final ListSelectorLambda CHECKER_5 = new ListSelectorLambda(5);
  public static final ListSelectorLambda CHECKER_6 = new ListSelectorLambda(6);
  public static final ListSelectorLambda IS_HIDDEN = new ListSelectorLambda(7);
  public static final ListSelectorLambda CHECKER_8 = new ListSelectorLambda(8);
  public static final ListSelectorLambda CHECKER_9 = new ListSelectorLambda(9);
  public static final ListSelectorLambda CHECKER_10 = new ListSelectorLambda(10);
  public static final ListSelectorLambda CHECKER_11 = new ListSelectorLambda(11);
  public static final ListSelectorLambda CHECKER_12 = new ListSelectorLambda(12);
  public static final ListSelectorLambda CHECKER_13 = new ListSelectorLambda(13);
  public static final ListSelectorLambda CHECKER_14 = new ListSelectorLambda(14);
  public static final ListSelectorLambda CHECKER_15 = new ListSelectorLambda(15);
  /** A Boolean answer that needs no follow-up. */
  public static final ListSelectorLambda INSTANCE = new ListSelectorLambda(2);
  public static final ListSelectorLambda PATH_SELECTOR = new ListSelectorLambda(16);
  public static final ListSelectorLambda SORT_BY_NAME_LOWER = new ListSelectorLambda(17);
  public static final ListSelectorLambda SORT_BY_NAME = new ListSelectorLambda(18);
  public static final ListSelectorLambda SORT_BY_EXTENSION_LOWER = new ListSelectorLambda(19);
  public static final ListSelectorLambda SORT_BY_NAME_DEFAULT = new ListSelectorLambda(20);
  public static final ListSelectorLambda SORT_BY_EXTENSION = new ListSelectorLambda(21);
  public static final ListSelectorLambda SORT_BY_DEFAULT = new ListSelectorLambda(22);
  /** The sort keys in the order FileSortOptions' comparators take them: by name, then by type, then the entries' type. */
  public static final ListSelectorLambda PRIMARY_KEY_SELECTOR = SORT_BY_NAME_LOWER;
  /**
   * Each of these fields holds the same object as its SORT_BY_ counterpart, so identity
   * comparisons between the two names succeed.
   */
  public static final ListSelectorLambda PRIMARY_TIE_BREAKER = SORT_BY_NAME;
  public static final ListSelectorLambda SECONDARY_KEY_SELECTOR = SORT_BY_EXTENSION_LOWER;
  public static final ListSelectorLambda SECONDARY_TIE_BREAKER = SORT_BY_NAME_DEFAULT;
  public static final ListSelectorLambda ENTRY_KEY_SELECTOR = SORT_BY_EXTENSION;
  public static final ListSelectorLambda ENTRY_TIE_BREAKER = SORT_BY_DEFAULT;

  /**
   * Builds the key for kinds 17 to 22 and for any other kind given directly. Kinds 18, 20 and the
   * default all give naturalSortKey of the raw name, kind 17 lowercases the name, and kinds 19 and
   * 21 lowercase the extension.
   */
  public final Comparable sortKey(final FileItem it) {
    switch (kind) {
    case 17:
        Intrinsics.checkNotNullParameter(it, "it");
        String rawName1 = it.name;
        // Locale.ROOT makes the lowering the same on every device; under a Turkish default locale
        // "I" would otherwise become a dotless "ı". Example: "Report.PDF" gives "report.pdf".
        Locale locale1 = Locale.ROOT;
        String lowered1 = rawName1.toLowerCase(locale1);
        Intrinsics.checkNotNullExpressionValue(lowered1, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return lowered1;
    case 18: {
        Intrinsics.checkNotNullParameter(it, "it");
        String name = it.name;
        // The name is passed to naturalSortKey as it is, without lowercasing, so any handling of
        // case is left to that function.
        Comparable key = AppUtilsKt.naturalSortKey(name);
        return key;
    }
    case 19: {
        Intrinsics.checkNotNullParameter(it, "it");
        // Example: if getExtension reports "JPG" for one file and "jpg" for another, both get the
        // key "jpg" and compare as equal.
        String rawExtension = FileItemUtilsKt.getExtension(it);
        Locale locale = Locale.ROOT;
        String result = rawExtension.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return result;
    }
    case 20: {
        Intrinsics.checkNotNullParameter(it, "it");
        String keyName = it.name;
        Comparable conformedKey = AppUtilsKt.naturalSortKey(keyName);
        return conformedKey;
    }
    case 21: {
        Intrinsics.checkNotNullParameter(it, "it");
        String ext = FileItemUtilsKt.getExtension(it);
        Locale locale2 = Locale.ROOT;
        String result2 = ext.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(result2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return result2;
    }
    // Covers kind 22 as well as any kind outside 17 to 21 when sortKey is called directly.
    default:
        Intrinsics.checkNotNullParameter(it, "it");
        String naturalName = it.name;
        Comparable naturalKey = AppUtilsKt.naturalSortKey(naturalName);
        return naturalKey;
    }
  }

  /**
   * Returns Unit.INSTANCE for the callback kinds, and a value for the selector kinds 7, 16 and 17
   * upward.
   */
  @Override public Object invoke(Object value) {
    Unit VOID_RESULT = Unit.INSTANCE;
    switch (kind) {
    case 0: {
        // The cast runs first, so a non-NativeAd argument throws ClassCastException before the
        // null check. The inner switch reaches the same check in both of its branches.
        NativeAd nativeAd = (NativeAd) value;
        switch (kind) {
        case 0:
            Intrinsics.checkNotNullParameter(nativeAd, "it");
            break;
        default:
            Intrinsics.checkNotNullParameter(nativeAd, "it");
            break;
        }
        return VOID_RESULT;
    }
    case 1: {
        NativeAd ad = (NativeAd) value;
        switch (kind) {
        case 0:
            Intrinsics.checkNotNullParameter(ad, "it");
            break;
        default:
            Intrinsics.checkNotNullParameter(ad, "it");
            break;
        }
        return VOID_RESULT;
    }
    // Unboxing a null throws NullPointerException and a non-Boolean argument throws
    // ClassCastException; otherwise the value is discarded.
    case 2: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 3: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 4: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 5: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 6: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 7: {
        FileItem item = (FileItem) value;
        Intrinsics.checkNotNullParameter(item, "it");
        // The null check throws before the field is read if the item is null; otherwise the flag
        // is returned as the Object result.
        return item.isHidden;
    }
    case 8: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 9: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 10: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 11: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 12: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 13: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 14: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 15: {
        ((Boolean) value).booleanValue();
        return VOID_RESULT;
    }
    case 16: {
        // Path at the currently selected index.
        StoragePathState sel = (StoragePathState) value;
        Intrinsics.checkNotNullParameter(sel, "it");
        // Example: with two entries in paths and index 1, the second entry is returned; that
        // element must be a String or the cast throws.
        String path = (String) sel.paths.get(sel.index);
        return path;
    }
    // Each sort kind is sent to sortKey, which switches on kind a second time to pick the key.
    case 17:
        return sortKey((FileItem) value);
    case 18:
        return sortKey((FileItem) value);
    case 19:
        return sortKey((FileItem) value);
    case 20:
        return sortKey((FileItem) value);
    case 21:
        return sortKey((FileItem) value);
    default:
        return sortKey((FileItem) value);
    }
  }
}
