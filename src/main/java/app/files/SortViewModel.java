/*
 * Publishes one derived value built from settings and path LiveData sources. In modes 0 to 4 the
 * constructor attaches a global sort setting and a path source, and the APK, audio, documents and
 * images observers swap a per-path store into pathSortOptions on each path change; refreshOptions
 * then republishes that store's value or the global one. setBy and setOrder copy the published
 * options with one field changed and pass them to applyOptions, which writes the per-path store or
 * the global key. In mode 5, refreshOptions turns the path state and the mounts map into
 * breadcrumbs.
 */
package app.files;

import app.browser.BrowserKeys;
import app.browser.PathResolver;
import app.browser.ReloadObserver;
import app.collections.CollectionWindowsKt;
import app.immutable.ErrorLogger;
import app.prefs.PrefKeys;
import app.settings.SortOptionsStore;
import androidx.lifecycle.Observer;
import app.storage.VolumeInfo;
import app.util.AppUtilsKt;

import elvibex.filereader.office.pdf.word.DocsReader.ss.model.XLSModel.HGS.XlsConstants;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.util3.FileUtils2;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Modes 0-4 track the sort options of the file list, APKs, audio, documents and images;
 * mode 5 builds the breadcrumb trail of the current storage path.
 */
public final class SortViewModel extends MediatorLiveData {
    public static final int $stable;
    /**
     * Set once in the constructor and read by every method's switch. Mode 5 and any value outside
     * 0 to 4 take the default branch of refreshOptions, setBy, setOrder and applyOptions, while
     * the constructor sends unlisted values to the mode 0 wiring.
     */
    public final int mode;
    /**
     * In modes 0 to 4 this is the per-path sort store, null until the first path arrives; in mode
     * 5 it is the StoragePathState source. While it is null in modes 0 to 4, refreshOptions does
     * nothing and applyOptions throws.
     */
    public LiveData pathSortOptions;

    /** $stable under the name ReloadObserver reads. */
    public static final int DEFAULT_ARG;

    static {
        $stable = 0;
        DEFAULT_ARG = $stable;
    }

    /** getValue under the name the modes' branches call. */
    public final Object d() {
        return getValue();
    }

    /** setValue under the name the modes' branches call. */
    public final void q(Object value) {
        setValue(value);
    }

    /** addSource under the name the constructor and the path observers call. */
    public final void r(LiveData source, Observer observer) {
        addSource(source, observer);
    }

    /** removeSource under the name the path observers call. */
    public final void s(LiveData source) {
        removeSource(source);
    }

    /**
     * Attaches two sources whose observers hold this model; the sort observers call back into
     * refreshOptions and swap the per-path store through r and s. The default label, written
     * first, serves mode 0 and any unlisted mode. MediatorLiveData observes its sources only while
     * this model has an active observer, so nothing reaches these observers before then.
     */
    public SortViewModel(LiveData source, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.r(PrefKeys.DEFAULT_KEY, new FileListObserver(this, 0));
                this.r(source, new FileListObserver(this, 1));
                break;
            case 1:
                this.r(PrefKeys.APK_KEY, new ApkSortObserver(this, 0));
                this.r(source, new ApkSortObserver(this, 1));
                break;
            case 2:
                this.r(PrefKeys.AUDIO_KEY, new AudioSortObserver(this, 0));
                this.r(source, new AudioSortObserver(this, 1));
                break;
            case 3:
                this.r(PrefKeys.DOCS_KEY, new DocsSortObserver(this, 0));
                this.r(source, new DocsSortObserver(this, 1));
                break;
            case 4:
                this.r(PrefKeys.IMAGES_KEY, new ImagesSortObserver(this, 0));
                this.r(source, new ImagesSortObserver(this, 1));
                break;
            case 5:
                // refreshOptions reads the StoragePathState from this field in mode 5, so the
                // field is set before the source is attached.
                this.pathSortOptions = source;
                this.r(source, new ReloadObserver(this, 0));
                this.r(BrowserKeys.LIBRARIES_MOUNTS_KEY, new ReloadObserver(this, 1));
        }

    }

    /**
     * Recomputes the published value for the current mode. In modes 0 to 4 the per-path value
     * wins, and the global setting fills in when the path has none. The value is set only if it
     * differs, so observers get no repeat dispatch when a source changes without changing the
     * result. Example: if the per-path store reads null and the global setting holds options G,
     * then G is published unless the current value already equals G.
     */
    public final void refreshOptions() {
        Object current;
        FileSortOptions options;
        switch (this.mode) {
            case 0:
                if (this.pathSortOptions != null) {
                    options = (FileSortOptions) this.pathSortOptions.getValue();
                    if (options == null) {
                        options = (FileSortOptions) AppUtilsKt.getLiveDataValue(PrefKeys.DEFAULT_KEY);
                    }

                    // If neither the path store nor the global setting has a value, this check
                    // throws.
                    Intrinsics.checkNotNullExpressionValue(options, "pathSortOptionsLiveData.…_SORT_OPTIONS.valueCompat");
                    current = this.d();
                    // current == null covers the first publish; otherwise equality goes through
                    // FileSortOptions.equals via Intrinsics.areEqual.
                    if (current == null || !Intrinsics.areEqual(current, options)) {
                        this.q(options);
                    }
                }
                break;
            case 1:
                if (this.pathSortOptions == null) {
                    break;
                }

                options = (FileSortOptions) this.pathSortOptions.getValue();
                if (options == null) {
                    options = (FileSortOptions) AppUtilsKt.getLiveDataValue(PrefKeys.APK_KEY);
                }

                Intrinsics.checkNotNullExpressionValue(options, "pathSortOptionsLiveData.…T_OPTIONS_APK.valueCompat");
                current = this.d();
                if (current == null || !Intrinsics.areEqual(current, options)) {
                    this.q(options);
                }
                break;
            case 2:
                if (this.pathSortOptions == null) {
                    break;
                }

                options = (FileSortOptions) this.pathSortOptions.getValue();
                if (options == null) {
                    options = (FileSortOptions) AppUtilsKt.getLiveDataValue(PrefKeys.AUDIO_KEY);
                }

                Intrinsics.checkNotNullExpressionValue(options, "pathSortOptionsLiveData.…OPTIONS_AUDIO.valueCompat");
                current = this.d();
                if (current == null || !Intrinsics.areEqual(current, options)) {
                    this.q(options);
                }
                break;
            case 3:
                if (this.pathSortOptions == null) {
                    break;
                }

                options = (FileSortOptions) this.pathSortOptions.getValue();
                if (options == null) {
                    options = (FileSortOptions) AppUtilsKt.getLiveDataValue(PrefKeys.DOCS_KEY);
                }

                Intrinsics.checkNotNullExpressionValue(options, "pathSortOptionsLiveData.…_OPTIONS_DOCS.valueCompat");
                current = this.d();
                if (current == null || !Intrinsics.areEqual(current, options)) {
                    this.q(options);
                }
                break;
            case 4:
                if (this.pathSortOptions != null) {
                    options = (FileSortOptions) this.pathSortOptions.getValue();
                    if (options == null) {
                        options = (FileSortOptions) AppUtilsKt.getLiveDataValue(PrefKeys.IMAGES_KEY);
                    }

                    Intrinsics.checkNotNullExpressionValue(options, "pathSortOptionsLiveData.…PTIONS_IMAGES.valueCompat");
                    current = this.d();
                    if (current == null || !Intrinsics.areEqual(current, options)) {
                        this.q(options);
                    }
                }
                break;
            default:
                // Mode 5 and unlisted modes build breadcrumbs here. The StoragePathState must be
                // non-null and its index must lie within paths, or paths.get throws.
                Map mounts = (Map) AppUtilsKt.getLiveDataValue(BrowserKeys.LIBRARIES_MOUNTS_KEY);
                StoragePathState state = (StoragePathState) AppUtilsKt.getLiveDataValue(this.pathSortOptions);

                final ArrayList validPaths = new ArrayList();
                final ArrayList crumbs = new ArrayList();
                int index = state.index;
                List paths = state.paths;
                // The selected path decides the naming: if it contains /storage/emulated/0 the
                // trail is treated as internal, and rootName follows the same test.
                boolean isInternal = kotlin.text.StringsKt.contains((String) paths.get(state.index), "/storage/emulated/0", false);
                paths = state.paths;
                final String rootName;
                if (kotlin.text.StringsKt.contains((String) paths.get(state.index), "/storage/emulated/0", false)) {
                    rootName = "Internal Storage";
                } else {
                    rootName = "SD card";
                }

                // Collapse everything up to the storage root into a single named crumb
                for (final String path : (List<String>) state.paths) {
                    final VolumeInfo mount = (VolumeInfo) mounts.get(path);
                    // currentCount is the number of crumbs before this path, and index is measured
                    // against it.
                    final int currentCount = crumbs.size();
                    if (isInternal) {
                        // A collapse happens only when the selection is at or past this point,
                        // which keeps index non-negative. The earlier crumbs are dropped, the
                        // mount's path replaces them in validPaths, and index shifts back by the
                        // number dropped. Example: paths /storage, /storage/emulated,
                        // /storage/emulated/0 and /storage/emulated/0/Music, index 3, and a mount
                        // for the third entry. At that entry currentCount is 2, so index becomes
                        // 1, and the loop ends with two crumbs: the named root, then the Music
                        // path, with index 1 on Music.
                        if (mount != null && index >= currentCount) {
                            index -= currentCount;
                            validPaths.clear();
                            validPaths.add(((VolumeInfo) mount).path);
                            crumbs.clear();
                            crumbs.add(new PathResolver(rootName, 0));
                            continue;
                        }
                        // Paths with no mount, or reached while the selection lies before them,
                        // stay as crumbs of their own.
                        validPaths.add(path);
                        crumbs.add(new PathResolver(path, 1));
                    } else {
                        // Outside internal storage, the root is the path equal to
                        // FileUtils2.getPreferences(...).getPath() for the app context, not a
                        // mounts entry; here mount is used only in the printed lines.
                        final boolean ifSDO = Intrinsics.areEqual(path, FileUtils2.getPreferences(ErrorLogger.getAppContext()).getPath());
                        PrintStream out = System.out;
                        StringBuilder message = (new StringBuilder()).append("check apth afjkdslaj-->").append(ifSDO).append("->$");
                        out.println((Object) message.append(mount).toString());
                        // Same collapse as the internal branch, except that validPaths keeps the
                        // loop's own path.
                        if (ifSDO && index >= currentCount) {
                            index -= currentCount;
                            validPaths.clear();
                            validPaths.add(path);
                            crumbs.clear();
                            crumbs.add(new PathResolver(rootName, 2));
                        } else {
                            out = System.out;
                            message = (new StringBuilder()).append("check apth afjkdslaj-->1-->").append(ifSDO).append("->$");
                            out.println((Object) message.append(mount).toString());
                            validPaths.add(path);
                            crumbs.add(new PathResolver(path, 3));
                        }
                    }
                }

                // validPaths and crumbs grow and reset together, so they stay the same length.
                // index, shifted at every collapse, still points at the selected entry in both.
                this.q(new BreadcrumbData(validPaths, crumbs, index));
        }

    }

    /**
     * Replaces only the sort key, and every branch does the same. In Kotlin's copy$default, mask 6
     * keeps the current second and third properties, so the 0 passed for order is ignored. The
     * published value must be non-null, so refreshOptions has to have run first; the result is
     * persisted rather than published directly.
     */
    public final void setBy(int by) {
        switch (this.mode) {
            case 0:
                CollectionWindowsKt.checkNotNull(by, "by");
                FileSortOptions sortOptions = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(sortOptions, "valueCompat");
                applyOptions(FileSortOptions.copy$default(sortOptions, by, 0, 6));
                break;
            case 1:
                CollectionWindowsKt.checkNotNull(by, "by");
                sortOptions = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(sortOptions, "valueCompat");
                applyOptions(FileSortOptions.copy$default(sortOptions, by, 0, 6));
                break;
            case 2:
                CollectionWindowsKt.checkNotNull(by, "by");
                sortOptions = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(sortOptions, "valueCompat");
                applyOptions(FileSortOptions.copy$default(sortOptions, by, 0, 6));
                break;
            case 3:
                CollectionWindowsKt.checkNotNull(by, "by");
                sortOptions = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(sortOptions, "valueCompat");
                applyOptions(FileSortOptions.copy$default(sortOptions, by, 0, 6));
                break;
            case 4:
                CollectionWindowsKt.checkNotNull(by, "by");
                sortOptions = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(sortOptions, "valueCompat");
                applyOptions(FileSortOptions.copy$default(sortOptions, by, 0, 6));
                break;
            default:
                CollectionWindowsKt.checkNotNull(by, "by");
                sortOptions = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(sortOptions, "valueCompat");
                applyOptions(FileSortOptions.copy$default(sortOptions, by, 0, 6));
        }
    }

    /**
     * Mirror of setBy for the order. Mask 5 keeps the current first and third properties, so the 0
     * passed for by is ignored and only order changes. Like setBy, it throws if nothing has been
     * published yet.
     */
    public final void setOrder(int order) {
        FileSortOptions options;
        String checkLabel = XlsConstants.valueCompatKey;
        switch (this.mode) {
            case 0:
                CollectionWindowsKt.checkNotNull(order, "order");
                options = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(options, checkLabel);
                applyOptions(FileSortOptions.copy$default(options, 0, order, 5));
                break;
            case 1:
                CollectionWindowsKt.checkNotNull(order, "order");
                options = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(options, checkLabel);
                applyOptions(FileSortOptions.copy$default(options, 0, order, 5));
                break;
            case 2:
                CollectionWindowsKt.checkNotNull(order, "order");
                options = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(options, checkLabel);
                applyOptions(FileSortOptions.copy$default(options, 0, order, 5));
                break;
            case 3:
                CollectionWindowsKt.checkNotNull(order, "order");
                options = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(options, checkLabel);
                applyOptions(FileSortOptions.copy$default(options, 0, order, 5));
                break;
            case 4:
                CollectionWindowsKt.checkNotNull(order, "order");
                options = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(options, checkLabel);
                applyOptions(FileSortOptions.copy$default(options, 0, order, 5));
                break;
            default:
                CollectionWindowsKt.checkNotNull(order, "order");
                options = (FileSortOptions) this.d();
                Intrinsics.checkNotNullExpressionValue(options, checkLabel);
                applyOptions(FileSortOptions.copy$default(options, 0, order, 5));
        }
    }

    /** Stores the options per path when a per-path value exists, otherwise in the global setting. */
    public final void applyOptions(FileSortOptions options) {
        switch (this.mode) {
            case 0:
                // In modes 0 to 4 this throws until a path has installed a per-path store, so a
                // sort change made before the first path is rejected rather than written to the
                // global setting.
                if (this.pathSortOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                    throw null;
                }

                // A null per-path value means nothing is saved for this path yet, which is also
                // when refreshOptions shows the global setting. The write therefore goes to
                // whichever source the user is currently seeing.
                if (this.pathSortOptions.getValue() != null) {
                    if (this.pathSortOptions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                        throw null;
                    }
                    ((SortOptionsStore) this.pathSortOptions).putValue(options);
                } else {
                    // Writing the global key changes the options of every path that has no value
                    // of its own.
                    PrefKeys.DEFAULT_KEY.putValue(options);
                }
                break;
            case 1:
                if (this.pathSortOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                    throw null;
                }

                if (this.pathSortOptions.getValue() != null) {
                    if (this.pathSortOptions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                        throw null;
                    }
                    ((SortOptionsStore) this.pathSortOptions).putValue(options);
                } else {
                    PrefKeys.APK_KEY.putValue(options);
                }
                break;
            case 2:
                if (this.pathSortOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                    throw null;
                }

                if (this.pathSortOptions.getValue() != null) {
                    if (this.pathSortOptions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                        throw null;
                    }
                    ((SortOptionsStore) this.pathSortOptions).putValue(options);
                } else {
                    PrefKeys.AUDIO_KEY.putValue(options);
                }
                break;
            case 3:
                if (this.pathSortOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                    throw null;
                }

                if (this.pathSortOptions.getValue() != null) {
                    if (this.pathSortOptions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                        throw null;
                    }
                    ((SortOptionsStore) this.pathSortOptions).putValue(options);
                } else {
                    PrefKeys.DOCS_KEY.putValue(options);
                }
                break;
            case 4:
                if (this.pathSortOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                    throw null;
                }

                if (this.pathSortOptions.getValue() != null) {
                    if (this.pathSortOptions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                        throw null;
                    }
                    ((SortOptionsStore) this.pathSortOptions).putValue(options);
                } else {
                    PrefKeys.IMAGES_KEY.putValue(options);
                }
                break;
            // Mode 5 and unlisted modes land here and use the images key as the global fallback.
            default:
                if (this.pathSortOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                    throw null;
                }

                if (this.pathSortOptions.getValue() != null) {
                    if (this.pathSortOptions == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pathSortOptionsLiveData");
                        throw null;
                    }
                    ((SortOptionsStore) this.pathSortOptions).putValue(options);
                } else {
                    PrefKeys.IMAGES_KEY.putValue(options);
                }

        }
    }
}
