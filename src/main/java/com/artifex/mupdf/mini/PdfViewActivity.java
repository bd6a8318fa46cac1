package com.artifex.mupdf.mini;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SizeF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.artifex.mupdf.fitz.Document;
import com.artifex.mupdf.fitz.Matrix;
import com.artifex.mupdf.fitz.Page;
import com.artifex.mupdf.fitz.android.AndroidDrawDevice;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import app.dispatch2.HostActivity;
import bls.filesmanager.easy.R;
import utils.ViewUtils;

/**
 * The PDF (and EPUB) reader: opens the file named by the intent on the worker, asks for a password
 * when needed, lays the pages out one below the other in the page view, and offers search, go to
 * page, contents and share. Its helpers (DocumentLoadTask, RenderPageTask, SearchPageTask, the
 * dialog listeners) read and write its fields directly.
 */
public abstract class PdfViewActivity extends HostActivity {
    public static final String KEY_SELECTED_FILE_PATH = "KEY_SELECTED_FILE_PATH_SPECIFIC";
    /** The gap between two pages, in pixels at zoom 1. */
    public static float spacing = 10f;

    public static int pageCount;
    public static int currentPageNumber;
    public static int canvasW;
    public static int canvasH;
    public static float scaleFactor = 1f;
    /** Parts rendered for the previous document; cleared when a document is loaded. */
    public static final ArrayList<PagePart> pageCache = new ArrayList<>();

    public final Worker worker = new Worker();
    public Document document;
    public final ArrayList<PageHolder> pages = new ArrayList<>();
    public ArrayList<NamedValue> outline;
    public PageView pageView;
    public Window activityWindow;

    // The file
    public Uri fileUri;
    public String filePath;
    public String mPath;
    public String fileName;
    public String itemName = "";
    public String title;
    public long fileSize;
    public String sourcePath;
    public String displayPath = "";
    public String copiedFilePath;
    public String tempFilePath = "";
    public String mimeType = "application/pdf";
    public String token;
    public boolean isLocalFile;
    public boolean isCorrupted;
    public boolean needsPassword;
    public boolean reflowable;
    public int selectedPageNo;
    public int startPage;
    public boolean pendingJump;

    // The layout
    public float layoutWidth = 312;
    public float layoutHeight = 504;
    public float layoutEm = 8;
    public boolean fitPage;
    public boolean fitEachPage;
    public final boolean swipeVertical = true;
    public final ArrayList<Size> originalPageSizes = new ArrayList<>();
    public final ArrayList<SizeF> pageSizes = new ArrayList<>();
    public final ArrayList<Float> pageOffsets = new ArrayList<>();
    public Size maxWidthPageSize = new Size(0, 0);
    public Size maxHeightPageSize = new Size(0, 0);
    public float documentLength;
    public boolean refreshCachedPage;
    public final Stack<Integer> history = new Stack<>();

    // Search
    public String searchNeedle;
    public String searchQuery;
    public boolean stopSearch;
    public int searchHitPage = -1;
    public int hitIndex;
    public int searchDirection = 1;
    public int searchHitCount;
    public final List<Integer> searchHitPages = Collections.synchronizedList(new ArrayList<>());
    public int searchResultCount;
    public List searchResultPages;
    public int currentSearchResult = 1;
    public int quadIndex;

    // Views
    public View topBar;
    public View toolbar;
    public View bottomBar;
    public View searchBar;
    public View searchNavigation;
    public EditText searchText;
    public View searchNextButton;
    public View searchPrevButton;
    public TextView titleView;
    public TextView pageLabel;
    public TextView searchCount;
    public Dialog menuDialog;

    /** True when the file comes from the secure folder. */
    public abstract boolean isFromSecure();

    /** Shows the viewer's banner in the container. */
    public abstract void attachBanner(FrameLayout container);

    /** Keeps ads from showing while the viewer hands the file to another app. */
    public abstract void disableAds();

    /** Draws the page through ctm into a new bitmap. */
    public static Bitmap drawPage(Page page, Matrix ctm) {
        return AndroidDrawDevice.drawPage(page, ctm);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        activityWindow = getWindow();
        topBar = findViewById(R.id.pdfTopBar);
        toolbar = findViewById(R.id.pdfToolbar);
        bottomBar = findViewById(R.id.pdfBottomBar);
        searchBar = findViewById(R.id.pdfSearchBar);
        searchNavigation = findViewById(R.id.pdfSearchNavigation);
        searchText = findViewById(R.id.pdfSearchText);
        searchNextButton = findViewById(R.id.pdfSearchNextButton);
        searchPrevButton = findViewById(R.id.pdfSearchPrevButton);
        titleView = findViewById(R.id.pdfTitleView);
        pageLabel = findViewById(R.id.pdfPageLabel);
        searchCount = findViewById(R.id.pdfSearchCount);
        pageView = findViewById(R.id.pdfPageView);

        findViewById(R.id.pdfBackButton).setOnClickListener(new ToolbarClickListener(this, 0));
        findViewById(R.id.pdfSearchCloseButton).setOnClickListener(new ToolbarClickListener(this, 1));
        findViewById(R.id.pdfShareButton).setOnClickListener(new ToolbarClickListener(this, 2));
        findViewById(R.id.pdfSearchButton).setOnClickListener(new ToolbarClickListener(this, 4));
        findViewById(R.id.pdfSearchClearButton).setOnClickListener(new ToolbarClickListener(this, 5));
        searchPrevButton.setOnClickListener(new ToolbarClickListener(this, 6));
        searchNextButton.setOnClickListener(new ToolbarClickListener(this, 7));
        findViewById(R.id.pdfGoToPageButton).setOnClickListener(v -> showGoToPageDialog());
        findViewById(R.id.pdfOutlineButton).setOnClickListener(v -> showOutline());
        findViewById(R.id.pdfOptionsButton).setOnClickListener(v -> showOptions());
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                startSearch(searchText.getText().toString());
                return true;
            }
            return false;
        });

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        layoutWidth = metrics.widthPixels * 72f / metrics.densityDpi;
        layoutHeight = metrics.heightPixels * 72f / metrics.densityDpi;

        attachBanner(findViewById(R.id.pdfBannerFrame));
        worker.start();

        Intent intent = getIntent();
        fileUri = intent.getData();
        if (intent.getType() != null) {
            mimeType = intent.getType();
        }
        String path = intent.getStringExtra(KEY_SELECTED_FILE_PATH);
        if (path == null && fileUri != null && "file".equals(fileUri.getScheme())) {
            path = fileUri.getPath();
        }
        if (path != null) {
            isLocalFile = true;
            openPath(path);
        } else if (fileUri != null) {
            copyAndOpen(fileUri);
        } else {
            finish();
        }
    }

    /** Takes the file at path (see FilePathHandler) and opens it. */
    private void openPath(String path) {
        new FilePathHandler(this, 0).transform(path);
        if (isFinishing()) {
            return;
        }
        startPage = selectedPageNo;
        pendingJump = startPage > 0;
        worker.submit(new DocumentLoadTask(this, 0));
    }

    /** A file from another app is copied into the cache first; the copy is what opens. */
    private void copyAndOpen(Uri uri) {
        String name = uri.getLastPathSegment() == null ? "document.pdf" : new File(uri.getLastPathSegment()).getName();
        File copy = new File(getCacheDir(), name);
        worker.submit(new BaseTask() {
            boolean copied;

            @Override
            public void execute() {
                try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    copied = true;
                } catch (Exception e) {
                    copied = false;
                }
            }

            @Override
            public void run() {
                if (!copied) {
                    Toast.makeText(PdfViewActivity.this, "Cannot open this file", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                tempFilePath = copy.getPath();
                sourcePath = uri.toString();
                openPath(tempFilePath);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (document != null && pages.size() == pageCount) {
            pageView.post(() -> {
                int policy = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 1;
                ViewUtils.updatePageLayout(this, new Size(pageView.getWidth(), pageView.getHeight()), policy);
                pageView.reloadPages();
            });
        }
    }

    @Override
    protected void onDestroy() {
        worker.stop();
        super.onDestroy();
    }

    public void updatePageLabel() {
        if (pageLabel != null && pageCount > 0) {
            pageLabel.setText((pageView.currentPage + 1) + " / " + pageCount);
        }
    }

    // Layout

    public SizeF getPageSize(int index) {
        return index >= 0 && index < pageSizes.size() ? pageSizes.get(index) : null;
    }

    public float maxPageWidth() {
        float max = 0;
        for (SizeF size : pageSizes) {
            max = Math.max(max, size.getWidth());
        }
        return max;
    }

    public float maxPageHeight() {
        float max = 0;
        for (SizeF size : pageSizes) {
            max = Math.max(max, size.getHeight());
        }
        return max;
    }

    /** Where the page starts along the scroll axis, at the zoom. */
    public float pageOffset(float zoom, int page) {
        if (page < 0 || page >= pageOffsets.size()) {
            return 0;
        }
        return pageOffsets.get(page) * zoom;
    }

    /** The page at a distance into the document, at the zoom; the first or last page outside it. */
    public int pageIndexAtOffset(float offset, float zoom) {
        int page = 0;
        for (int i = 0; i < pageOffsets.size(); i++) {
            if (pageOffsets.get(i) * zoom <= offset) {
                page = i;
            } else {
                break;
            }
        }
        return page;
    }

    // Dialogs

    /** Asks for the document's password; message says why (first ask or a retry). */
    public static void showPasswordDialog(PdfViewActivity activity, int message) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_set_password, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        EditText field = view.findViewById(R.id.setPasswordEdittext);
        field.setHint(message);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        field.setOnEditorActionListener(new PasswordEditorListener(activity, field, dialog, 1));
        AppCompatButton ok = view.findViewById(R.id.ok_ID);
        AppCompatButton cancel = view.findViewById(R.id.cancel_ID);
        ok.setOnClickListener(new PdfDialogClickListener(activity, field, dialog, 2));
        cancel.setOnClickListener(new ShareClickListener(activity, dialog, 2));
        dialog.show();
    }

    /** Asks for a page number (1 to pageCount) and goes there. */
    public void showGoToPageDialog() {
        if (document == null || pageCount <= 0) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_set_password, null);
        dialog.setContentView(view);
        EditText field = view.findViewById(R.id.setPasswordEdittext);
        field.setHint("1 - " + pageCount);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        field.setOnEditorActionListener(new PasswordEditorListener(this, field, dialog, 0));
        AppCompatButton ok = view.findViewById(R.id.ok_ID);
        AppCompatButton cancel = view.findViewById(R.id.cancel_ID);
        ok.setOnClickListener(new PdfDialogClickListener(this, field, dialog, 0));
        cancel.setOnClickListener(new PdfDialogClickListener(this, dialog, field));
        dialog.show();
    }

    /** The go-to-page option of a menu sheet: the sheet closes and the page dialog opens. */
    public static void onSheetOptionClicked(PdfViewActivity activity, Dialog dialog) {
        dialog.cancel();
        activity.showGoToPageDialog();
    }

    /** Loads the outline on the worker (DocumentLoadTask 3), then lists it; a tap goes to the page. */
    public void showOutline() {
        if (document == null) {
            return;
        }
        worker.submit(new DocumentLoadTask(this, 3));
        worker.submit(new BaseTask() {
            @Override
            public void execute() {
            }

            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(PdfViewActivity.this);
                if (outline == null || outline.isEmpty()) {
                    builder.setMessage("This document has no contents.");
                } else {
                    final ArrayList<NamedValue> items = outline;
                    CharSequence[] names = new CharSequence[items.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = items.get(i).name;
                    }
                    builder.setItems(names, (d, which) -> {
                        history.push(pageView.currentPage);
                        pageView.jumpToPage(items.get(which).value);
                    });
                }
                builder.show();
            }
        });
    }

    /** The options sheet: details, go to page, delete and rename (FileActionClickListener 0 to 3). */
    public void showOptions() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_pdf_options, null);
        dialog.setContentView(view);
        view.findViewById(R.id.pdfOptionDetails).setOnClickListener(new FileActionClickListener(this, dialog, 0));
        view.findViewById(R.id.pdfOptionGoToPage).setOnClickListener(new FileActionClickListener(this, dialog, 1));
        view.findViewById(R.id.pdfOptionDelete).setOnClickListener(new FileActionClickListener(this, dialog, 2));
        view.findViewById(R.id.pdfOptionRename).setOnClickListener(new FileActionClickListener(this, dialog, 3));
        menuDialog = dialog;
        dialog.show();
    }

    /** The confirmed delete option: the file goes, the media index learns of it, and the viewer closes. */
    public void deleteDocument() {
        if (new File(filePath).delete()) {
            MediaScannerConnection.scanFile(this, new String[]{filePath}, null, null);
            setResult(RESULT_OK, new Intent().putExtra("isDeleted", true));
            finish();
        }
    }

    public void closeMenu() {
        if (menuDialog != null) {
            menuDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : searchText.getWindowToken(), 0);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (fullScreen) {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    // Search

    /**
     * Counts the hits of query on every page (PageSearchTask), then shows the first page with
     * hits and the result count.
     */
    public void startSearch(String query) {
        if (document == null || query.trim().isEmpty()) {
            return;
        }
        hideKeyboard();
        resetSearch();
        stopSearch = false;
        searchNeedle = query;
        searchQuery = query;
        for (int i = 0; i < pages.size(); i++) {
            worker.submit(new PageSearchTask(this, pages.get(i), i));
        }
        final String needle = query;
        worker.submit(new BaseTask() {
            @Override
            public void execute() {
            }

            @Override
            public void run() {
                if (needle != searchNeedle) {
                    return;
                }
                ArrayList<Integer> found = new ArrayList<>(searchHitPages);
                Collections.sort(found);
                searchResultPages = found;
                searchResultCount = searchHitCount;
                currentSearchResult = 1;
                if (found.isEmpty()) {
                    Toast.makeText(PdfViewActivity.this, getString(R.string.toast_search_not_found), Toast.LENGTH_SHORT).show();
                    return;
                }
                searchNavigation.setVisibility(View.VISIBLE);
                searchNextButton.setEnabled(true);
                searchPrevButton.setEnabled(true);
                showSearchResult((Integer) found.get(0), 1, needle);
            }
        });
    }

    /** Clears the search: no needle, no hits, and the pages drawn again without highlights. */
    public void resetSearch() {
        stopSearch = true;
        searchNeedle = null;
        searchHitPage = -1;
        hitIndex = 0;
        quadIndex = 0;
        searchHitCount = 0;
        searchHitPages.clear();
        if (searchCount != null) {
            searchCount.setText("");
        }
        pageView.reloadPages();
    }

    /** Looks for the next page with hits from the current page on, in the direction (SearchPageTask). */
    public void continueSearch(int direction, boolean fromCurrentPage) {
        if (searchNeedle == null) {
            return;
        }
        stopSearch = false;
        searchDirection = direction;
        searchHitPage = -1;
        hitIndex = 0;
        int start = fromCurrentPage ? pageView.currentPage : pageView.currentPage + direction;
        if (start < 0 || start >= pageCount) {
            start = direction > 0 ? 0 : pageCount - 1;
        }
        worker.submit(new SearchPageTask(this, start, searchNeedle, direction));
    }

    /** Shows the hit that SearchPageTask found: its page, at its first hit (the last going back). */
    public static void showSearchResult(PdfViewActivity activity) {
        activity.quadIndex = activity.searchDirection < 0 ? activity.hitIndex : 0;
        activity.pageView.jumpToPage(activity.searchHitPage);
        activity.showSearchCount();
        activity.pageView.reloadPages();
    }

    /** Shows a page with hits of query: at its first hit going forward, its last going back. */
    public void showSearchResult(int page, int direction, String query) {
        searchDirection = direction;
        // The last hit is not known before the page is drawn; PageView resolves -1 to it.
        quadIndex = direction < 0 ? -1 : 0;
        pageView.jumpToPage(page);
        showSearchCount();
        pageView.reloadPages();
    }

    private void showSearchCount() {
        if (searchCount != null && searchResultCount > 0) {
            searchCount.setText(currentSearchResult + "/" + searchResultCount);
        }
    }
}
