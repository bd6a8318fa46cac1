package utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.FileProvider;

import com.artifex.mupdf.fitz.Rect;
import com.artifex.mupdf.mini.PageSizeCalculator;
import com.artifex.mupdf.mini.PdfViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bls.filesmanager.easy.R;

/**
 * Helpers of the PDF viewer (page layout, sharing) and of a few views. The page layout follows
 * the same steps as app.util4.ViewUtils (initPageSizes, recalculatePageSizes, updatePageOffsets).
 */
public final class ViewUtils {
    /** A handler on the main thread. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ViewUtils() {
    }

    /**
     * Lays the loaded pages out for a view of availableSize: each page's size at zoom 1 under
     * fitPolicy (see PageSizeCalculator), the offset of each page along the scroll axis with
     * PdfViewActivity.spacing between pages, and the document's length; then the first pages are
     * loaded and the view goes to the current page.
     */
    public static void updatePageLayout(PdfViewActivity activity, Size availableSize, int fitPolicy) {
        activity.originalPageSizes.clear();
        activity.maxWidthPageSize = new Size(0, 0);
        activity.maxHeightPageSize = new Size(0, 0);
        for (int i = 0; i < PdfViewActivity.pageCount; i++) {
            Rect bounds = activity.pages.get(i).page.getBounds();
            Size size = new Size((int) bounds.x1, (int) bounds.y1);
            if (size.getWidth() > activity.maxWidthPageSize.getWidth()) {
                activity.maxWidthPageSize = size;
            }
            if (size.getHeight() > activity.maxHeightPageSize.getHeight()) {
                activity.maxHeightPageSize = size;
            }
            activity.originalPageSizes.add(size);
        }

        activity.pageSizes.clear();
        PageSizeCalculator calculator = new PageSizeCalculator(fitPolicy, activity.maxWidthPageSize,
                activity.maxHeightPageSize, availableSize, activity.fitEachPage);
        for (Size size : activity.originalPageSizes) {
            activity.pageSizes.add(calculator.scaleFor(size));
        }

        List<Float> offsets = activity.pageOffsets;
        offsets.clear();
        float offset = 0f;
        for (int i = 0; i < PdfViewActivity.pageCount; i++) {
            SizeF size = activity.pageSizes.get(i);
            offsets.add(offset);
            offset += activity.swipeVertical ? size.getHeight() : size.getWidth();
            if (i < PdfViewActivity.pageCount - 1) {
                offset += PdfViewActivity.spacing;
            }
        }
        activity.documentLength = offset;

        // Prefetch at most the first four pages.
        int lastPrefetchPage = Math.min(3, activity.pages.size() - 1);
        for (int idx = 0; idx <= lastPrefetchPage; idx++) {
            activity.pageView.loadPage(idx);
        }
        activity.pageView.jumpToPage(activity.pageView.currentPage);
    }

    /** The size of the page at the zoom; throws for a page that is not laid out. */
    public static SizeF scaledPageSize(PdfViewActivity activity, int pageIndex, float zoom) {
        SizeF pageSize = activity.getPageSize(pageIndex);
        return new SizeF(pageSize.getWidth() * zoom, pageSize.getHeight() * zoom);
    }

    /** A content URI of the app's file provider for the file at path. */
    public static Uri uriForPath(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));
    }

    /** Shares the file at path, leaving this app's own activities out of the chooser. */
    public static void shareFile(PdfViewActivity activity, String subject, String path) {
        Uri uri;
        try {
            uri = uriForPath(activity, path);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(new File(path));
        }
        shareUri(activity, uri, subject);
    }

    /** Shares the content at uri, leaving this app's own activities out of the chooser. */
    public static void shareUri(PdfViewActivity activity, Uri uri, String subject) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String type = uri == null ? null : activity.getContentResolver().getType(uri);
        share.setType(type == null || type.isEmpty() ? "*/*" : type);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_install_link, activity.getPackageName()));
        Intent chooser = Intent.createChooser(share, "Share");
        ArrayList<ComponentName> excluded = new ArrayList<>();
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(share, 0)) {
            String packageName = info.activityInfo.packageName;
            if (packageName.toLowerCase(Locale.getDefault()).equals(activity.getApplication().getPackageName())) {
                excluded.add(new ComponentName(packageName, info.activityInfo.name));
            }
        }
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excluded.toArray(new Parcelable[0]));
        activity.startActivity(chooser);
    }

    /** Enables the button at full opacity, or disables it at half. */
    public static void setButtonEnabled(AppCompatButton button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0f : 0.5f);
    }
}
