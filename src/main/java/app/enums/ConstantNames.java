package app.enums;

import elvibex.filereader.office.pdf.word.DocsReader.common.autoshape.ExtendPath;
import elvibex.filereader.office.pdf.word.DocsReader.common.bg.BackgroundAndFill;
import elvibex.filereader.office.pdf.word.DocsReader.common.shape.AutoShape;
import elvibex.filereader.office.pdf.word.DocsReader.ss.util.ColorUtil;

import android.graphics.Path;
import android.graphics.Rect;
import android.os.Parcelable;

import androidx.activity.result.ZXp.zvmxBXebIB;

import app.auth.strings.MiscStrings;
import app.constants3.AppStrings;
import app.pool.SortOrderUtil;
import app.status.Constants;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.constants.StringConstants;

/**
 * Name lookups for integer-coded constants, plus small path, fill and string helpers.
 */
public abstract class ConstantNames {

    /**
     * Returns the name for sort-order code 1 or 2, or {@code "null"} for any other code.
     */
    public static String sortOrderName(int code) {
        if (code == 1) return "ASCENDING";
        if (code == 2) return "DESCENDING";
        // This is the four-character text "null", not a null reference, so callers can print or
        // compare the result without a null check.
        return "null";
    }

    /**
     * Returns the name for merge-mode codes 1–5, or {@code "null"} for any other code.
     */
    public static String mergeModeName(int code) {
        if (code == 1) return "MERGE";
        if (code == 2) return "ADD";
        if (code == 3) return "SUBTRACT";
        if (code == 4) return app.strings2.StringConstants.IntersectOperator;
        if (code == 5) return "EXCLUDE_INTERSECTIONS";
        return "null";
    }

    /**
     * Returns the name for anchor codes 1–8, or {@code "null"} for any other code.
     */
    public static String anchorName(int code) {
        if (code == 1) return "UNKNOWN";
        if (code == 2) return "HORIZONTAL_DIMENSION";
        if (code == 3) return "VERTICAL_DIMENSION";
        if (code == 4) return "LEFT";
        if (code == 5) return "RIGHT";
        if (code == 6) return "TOP";
        if (code == 7) return "BOTTOM";
        if (code == 8) return "BASELINE";
        return "null";
    }

    /**
     * Returns the name for layer-type codes 1–7, or {@code "null"} for any other code.
     */
    public static String layerTypeName(int code) {
        if (code == 1) return "PRE_COMP";
        if (code == 2) return "SOLID";
        if (code == 3) return "IMAGE";
        if (code == 4) return "NULL";
        if (code == 5) return "SHAPE";
        if (code == 6) return "TEXT";
        if (code == 7) return "UNKNOWN";
        return "null";
    }

    /**
     * The {@code FileSortOptions.By} constant name of code 1–4 (the inverse of sortFieldFromName),
     * or {@code "null"} for any other code.
     */
    public static String nameOf(int code) {
        if (code == 1) return "NAME";
        if (code == 2) return "TYPE";
        if (code == 3) return "SIZE";
        if (code == 4) return "LAST_MODIFIED";
        return "null";
    }

    /**
     * Maps a {@code FileSortOptions.By} constant name to its code 1–4.
     *
     * @param name exact enum name
     */
    public static int sortFieldFromName(String name) {
        if (name == null) {
            // The null check runs before any equals call, so a null name fails here with this
            // message.
            throw new NullPointerException(StringConstants.nameNullMessage);
        }
        // Matching is exact and case-sensitive, so "name" or " NAME" falls through to the
        // IllegalArgumentException.
        if (name.equals("NAME")) return 1;
        if (name.equals("TYPE")) return 2;
        if (name.equals("SIZE")) return 3;
        if (name.equals("LAST_MODIFIED")) return 4;
        // The message is the enum's fully qualified prefix followed by the rejected input, so
        // "COLOR" ends the message with "By.COLOR".
        throw new IllegalArgumentException("No enum constant myfiles.filemanager.fileexplorer.cleaner.viewModel.dataClasses.FileSortOptions.By.".concat(name));
    }

    /**
     * Maps a {@code FileSortOptions.Order} constant name to its code 1–2.
     *
     * @param name exact enum name, such as {@code "ASCENDING"} or {@code "DESCENDING"}
     */
    public static int sortOrderFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        // Lower-case "ascending" does not match and ends in the IllegalArgumentException below.
        if (name.equals("ASCENDING")) return 1;
        if (name.equals("DESCENDING")) return 2;
        throw new IllegalArgumentException("No enum constant myfiles.filemanager.fileexplorer.cleaner.viewModel.dataClasses.FileSortOptions.Order."
                .concat(name));
    }

    /**
     * Returns the 18 codes of this table.
     */
    public static int[] legacyStatusCodes() {
        return SortOrderUtil.ordinals(18);
    }

    /**
     * Returns the 60 status codes.
     */
    public static int[] newStatusCodes() {
        return SortOrderUtil.ordinals(60);
    }

    /**
     * Returns sort-field codes 1–4 unchanged and throws for any other code.
     */
    public static int checkSortField(final int field) {
        // Each branch returns its own code, which makes this a range check: 1–4 pass through
        // unchanged, and everything else throws.
        if (field == 1) return 1;
        if (field == 2) return 2;
        if (field == 3) return 3;
        if (field == 4) return 4;
        // `throw null` raises a NullPointerException, so an unknown field code shows up as an NPE
        // rather than an IllegalArgumentException. Callers that catch by type must expect that.
        throw null;
    }

    /**
     * Returns sort-order codes 1–2 unchanged and throws for any other code.
     */
    public static int checkSortOrder(final int order) {
        if (order == 1) return 1;
        if (order == 2) return 2;
        // As in checkSortField, any code other than 1 or 2, including 0, ends in a
        // NullPointerException.
        throw null;
    }

    /**
     * Returns the name for auth error codes 1–60 and throws for any other code.
     */
    public static String authErrorName(final int error) {
        if (error == 1) return "ClientLoginDisabled";
        if (error == 2) return "SocketTimeout";
        if (error == 3) return "Ok";
        if (error == 4) return "UNKNOWN_ERR";
        if (error == 5) return "NetworkError";
        if (error == 6) return "ServiceUnavailable";
        if (error == 7) return "InternalError";
        if (error == 8) return "IllegalArgument";
        if (error == 9) return "BadAuthentication";
        if (error == 10) return "BAD_REQUEST";
        if (error == 11) return elvibex.filereader.office.pdf.word.DocsReader.fc.poifs.filesystem.constants.StringConstants.emptyConsumerPackageOrSig;
        if (error == 12) return "InvalidSecondFactor";
        if (error == 13) return "PostSignInFlowRequired";
        if (error == 14) return "NeedsBrowser";
        if (error == 15) return "Unknown";
        if (error == 16) return "NotVerified";
        if (error == 17) return "TermsNotAgreed";
        if (error == 18) return "AccountDisabled";
        if (error == 19) return "CaptchaRequired";
        if (error == 20) return "AccountDeleted";
        if (error == 21) return "ServiceDisabled";
        if (error == 22) return "ChallengeRequired";
        if (error == 23) return "NeedPermission";
        if (error == 24) return app.constants5.StringConstants.needRemoteConsentFlag;
        if (error == 25) return "INVALID_SCOPE";
        if (error == 26) return "UserCancel";
        if (error == 27) return "PermissionDenied";
        if (error == 28) return "RESTRICTED_CLIENT";
        if (error == 29) return "INVALID_AUDIENCE";
        if (error == 30) return "UNREGISTERED_ON_API_CONSOLE";
        if (error == 31) return "ThirdPartyDeviceManagementRequired";
        if (error == 32) return "DeviceManagementInternalError";
        if (error == 33) return "DeviceManagementSyncDisabled";
        if (error == 34) return "DeviceManagementAdminBlocked";
        if (error == 35) return "DeviceManagementAdminPendingApproval";
        if (error == 36) return "DeviceManagementStaleSyncRequired";
        if (error == 37) return "DeviceManagementDeactivated";
        if (error == 38) return "DeviceManagementScreenlockRequired";
        if (error == 39) return "DeviceManagementRequired";
        if (error == 40) return "DeviceManagementRequiredOrSyncDisabled";
        if (error == 41) return "ALREADY_HAS_GMAIL";
        if (error == 42) return "WeakPassword";
        if (error == 43) return "BadRequest";
        if (error == 44) return "BadUsername";
        if (error == 45) return "DeletedGmail";
        if (error == 46) return "ExistingUsername";
        if (error == 47) return "LoginFail";
        if (error == 48) return "NotLoggedIn";
        if (error == 49) return "NoGmail";
        if (error == 50) return "RequestDenied";
        if (error == 51) return "ServerError";
        if (error == 52) return "UsernameUnavailable";
        if (error == 53) return "GPlusOther";
        if (error == 54) return "GPlusNickname";
        if (error == 55) return "GPlusInvalidChar";
        if (error == 56) return "GPlusInterstitial";
        if (error == 57) return "ProfileUpgradeError";
        if (error == 58) return "AuthSecurityError";
        if (error == 59) return "AuthBindingError";
        if (error == 60) return "AccountNotPresent";
        // Codes 0, 61 and negatives reach here and raise a NullPointerException. authStatusName
        // instead returns the text "null" for the same codes.
        throw null;
    }

    /**
     * Computes {@code factor * operator + add}.
     */
    public static float multiplyAdd(final Float factor, final float operator, float add) {
        // A null factor throws a NullPointerException on unboxing. Example: factor 2, operator 3,
        // add 1 gives 7.
        return factor * operator + add;
    }

    /**
     * Draws a line to {@code (x, y - pathOffset)} and returns the rectangle's center x.
     */
    public static int lineToAndGetCenterX(final float y, final float pathOffset, final Path path, final float x, Rect rect) {
        // Rect.centerX is integer and rounds down, so left 1 and right 4 give 2, not 2.5.
        path.lineTo(x, y - pathOffset);
        return rect.centerX();
    }

    public static int scaleRound(final Float value, final float multiplier) {
        // Math.round on a float rounds half up to an int, so 1.25 × 2 = 2.5 gives 3 and -2.5 gives
        // -2. Results beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE. A null value
        // throws on unboxing.
        return Math.round(value * multiplier);
    }

    public static BackgroundAndFill createBackgroundFill(final byte fillType) {
        // A new fill is built on every call, so two calls never return the same object.
        final BackgroundAndFill fill = new BackgroundAndFill();
        fill.setFillType(fillType);
        return fill;
    }

    public static String appendTwo(final StringBuilder sb, final String value, final String value2) {
        // The builder is changed in place, and the result includes what it already held. For
        // example, "a" plus "b" and "c" gives "abc". A null value is appended as "null".
        sb.append(value);
        sb.append(value2);
        return sb.toString();
    }

    public static StringBuilder newBuilderWith(final String value) {
        // A null value is appended as the text "null", so the builder is never empty after this
        // call.
        return new StringBuilder().append(value);
    }

    public static void applyPathAndFill(final ExtendPath extendPath, final Path path, final AutoShape autoShape) {
        // Only the fill is read from autoShape. The path is stored as passed.
        extendPath.setPath(path);
        extendPath.setBackgroundAndFill(autoShape.getBackgroundAndFill());
    }

    public static void tintForeground(final BackgroundAndFill backgroundAndFill, final ColorUtil colorUtil, double tint, final BackgroundAndFill backgroundAndFill2) {
        // Reads the foreground from the first fill and writes to the second. Passing the same
        // object for both tints it in place.
        backgroundAndFill2.setForegroundColor(colorUtil.getColorWithTint(backgroundAndFill.getForegroundColor(), tint));
    }

    public static void applyLineAndFill(final AutoShape autoShape, final ExtendPath extendPath) {
        // getLine() is called twice. If it returns null, setLine(null) has already run when the
        // second call throws a NullPointerException, which leaves extendPath half updated.
        extendPath.setLine(autoShape.getLine());
        extendPath.setBackgroundAndFill(autoShape.getLine().getBackgroundAndFill());
    }

    public static void lineToExactCenterY(final Rect rect, final float y, final Path path, final float x) {
        // exactCenterY is a float, so a rect from top 0 to bottom 5 shifts y by 2.5 with no
        // rounding.
        path.lineTo(x, y + rect.exactCenterY());
    }

    /**
     * Only null passes. Any non-null argument throws ClassCastException, whatever its runtime
     * type.
     */
    public static void requireNullParcelable(final Parcelable fileArgumentsItem) {
        if (fileArgumentsItem != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Throws {@link ClassCastException} if {@code item} is not {@code null}.
     */
    public static void requireNullAuthItem(final Object item) {
        if (item != null) throw new ClassCastException();
    }

    /**
     * Same contract as requireNullAuthItem: null returns, and anything else throws
     * ClassCastException.
     */
    public static void requireNullMeasurementItem(final Object item) {
        if (item != null) throw new ClassCastException();
    }

    /**
     * Same contract as requireNullAuthItem: null returns, and anything else throws
     * ClassCastException.
     */
    public static void requireNullItem(final Constants item) {
        if (item != null) throw new ClassCastException();
    }

    /**
     * Concatenates {@code prefix} and {@code theValue} and passes the result with {@code tag}
     * to {@link android.util.Log#d(String, String)}.
     */
    public static void logConcatenated(final String prefix, final String theValue, final String tag) {
        // String concatenation turns a null prefix or value into "null", so the message passed to
        // report is never a null reference. The tag is passed as given.
        android.util.Log.d(tag, prefix + theValue);
    }

    /**
     * Draws a line to {@code (x, y + pathOffset)} and returns the rectangle's center x.
     */
    public static int lineToAndGetCenterXSum(final float y, final float pathOffset, final Path path, final float x, Rect rect) {
        // Mirrors lineToAndGetCenterX, but adds the offset instead of subtracting it. Swapping the
        // two calls flips the point about y.
        path.lineTo(x, y + pathOffset);
        return rect.centerX();
    }

    public static void applyPathAndLine(final ExtendPath extendPath, final Path path, final AutoShape autoShape) {
        extendPath.setPath(path);
        // Only the line is set from autoShape. Any fill already on extendPath is left as it was.
        extendPath.setLine(autoShape.getLine());
    }

    /**
     * Returns the name for sort-field codes 1–4 and throws for any other code.
     *
     * <p>Field values 1–4: NAME, TYPE, SIZE, LAST_MODIFIED.
     *
     * @param field sort-field constant
     */
    public static String sortFieldConstName(int field) {
        if (field == 1) return "NAME";
        if (field == 2) return "TYPE";
        if (field == 3) return "SIZE";
        if (field == 4) return "LAST_MODIFIED";
        // Throwing null gives a NullPointerException, unlike sortFieldDisplayName, which returns
        // "null" for the same input.
        throw null;
    }

    /**
     * Returns the name for sort-order codes 1–2 and throws for any other code.
     *
     * <p>Order values 1–2: ASCENDING, DESCENDING.
     *
     * @param order sort-direction constant
     */
    public static String sortOrderConstName(int order) {
        if (order == 1) return "ASCENDING";
        if (order == 2) return "DESCENDING";
        throw null;
    }

    /**
     * Returns the name for size-mode codes 1–4 and throws for any other code.
     *
     * <p>Values: FIXED(1), WRAP_CONTENT(2), MATCH_CONSTRAINT(3), MATCH_PARENT(4).
     *
     * @param code size-mode constant
     */
    public static String sizeModeName(int code) {
        if (code == 1) return "FIXED";
        if (code == 2) return "WRAP_CONTENT";
        if (code == 3) return "MATCH_CONSTRAINT";
        if (code == 4) return "MATCH_PARENT";
        throw null;
    }

    /**
     * Returns the name for auth status codes 1–60 but 6, 8 and 34 (their names are in a string pool that the tree lacks), or {@code "null"} for any other code.
     *
     * @param code auth-status constant
     */
    public static String authStatusName(int code) {
        if (code == 1) return "CLIENT_LOGIN_DISABLED";
        if (code == 2) return "SOCKET_TIMEOUT";
        if (code == 3) return "SUCCESS";
        if (code == 4) return "UNKNOWN_ERROR";
        if (code == 5) return "NETWORK_ERROR";
        if (code == 7) return "INTNERNAL_ERROR";
        if (code == 9) return "BAD_AUTHENTICATION";
        if (code == 10) return "BAD_TOKEN_REQUEST";
        if (code == 11) return "EMPTY_CONSUMER_PKG_OR_SIG";
        if (code == 12) return "NEEDS_2F";
        if (code == 13) return "NEEDS_POST_SIGN_IN_FLOW";
        if (code == 14) return "NEEDS_BROWSER";
        if (code == 15) return "UNKNOWN";
        if (code == 16) return "NOT_VERIFIED";
        if (code == 17) return "TERMS_NOT_AGREED";
        if (code == 18) return "ACCOUNT_DISABLED";
        if (code == 19) return "CAPTCHA";
        if (code == 20) return "ACCOUNT_DELETED";
        if (code == 21) return "SERVICE_DISABLED";
        if (code == 22) return "CHALLENGE_REQUIRED";
        if (code == 23) return "NEED_PERMISSION";
        if (code == 24) return "NEED_REMOTE_CONSENT";
        if (code == 25) return "INVALID_SCOPE";
        if (code == 26) return "USER_CANCEL";
        if (code == 27) return "PERMISSION_DENIED";
        if (code == 28) return "RESTRICTED_CLIENT";
        if (code == 29) return "INVALID_AUDIENCE";
        if (code == 30) return "UNREGISTERED_ON_API_CONSOLE";
        if (code == 31) return "THIRD_PARTY_DEVICE_MANAGEMENT_REQUIRED";
        if (code == 32) return "DM_INTERNAL_ERROR";
        if (code == 33) return "DM_SYNC_DISABLED";
        if (code == 35) return "DM_ADMIN_PENDING_APPROVAL";
        if (code == 36) return "DM_STALE_SYNC_REQUIRED";
        if (code == 37) return "DM_DEACTIVATED";
        if (code == 38) return "DM_SCREENLOCK_REQUIRED";
        if (code == 39) return "DM_REQUIRED";
        if (code == 40) return "DEVICE_MANAGEMENT_REQUIRED";
        if (code == 41) return zvmxBXebIB.gcpD;
        if (code == 42) return "BAD_PASSWORD";
        if (code == 43) return "BAD_REQUEST";
        if (code == 44) return "BAD_USERNAME";
        if (code == 45) return "DELETED_GMAIL";
        if (code == 46) return "EXISTING_USERNAME";
        if (code == 47) return "LOGIN_FAIL";
        if (code == 48) return "NOT_LOGGED_IN";
        if (code == 49) return "NO_GMAIL";
        if (code == 50) return AppStrings.requestDeniedStatus;
        if (code == 51) return "SERVER_ERROR";
        if (code == 52) return "USERNAME_UNAVAILABLE";
        if (code == 53) return "GPLUS_OTHER";
        if (code == 54) return "GPLUS_NICKNAME";
        if (code == 55) return "GPLUS_INVALID_CHAR";
        if (code == 56) return MiscStrings.GPLUS_INTERSTITIAL_KEY;
        if (code == 57) return "GPLUS_PROFILE_ERROR";
        if (code == 58) return "AUTH_SECURITY_ERROR";
        if (code == 59) return "AUTH_BINDING_ERROR";
        if (code == 60) return "ACCOUNT_NOT_PRESENT";
        // Returns the text "null", unlike authErrorName, which throws for codes outside 1–60.
        return "null";
    }

    /**
     * Returns the name for sort-field codes 1–4, or {@code "null"} for any other code.
     *
     * <p>Field values 1–4: NAME, TYPE, SIZE, LAST_MODIFIED.
     *
     * @param field the sort-field constant
     */
    public static String sortFieldDisplayName(int field) {
        if (field == 1) return "NAME";
        if (field == 2) return "TYPE";
        if (field == 3) return "SIZE";
        if (field == 4) return "LAST_MODIFIED";
        return "null";
    }

}
