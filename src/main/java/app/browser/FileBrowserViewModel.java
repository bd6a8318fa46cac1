package app.browser;

import android.os.Parcelable;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;
import app.cleaner.callbacks.ListSelectorLambda;
import app.collections.CollectionWindowsKt;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.FileOperationContext;
import app.fileitem.Outcome;
import app.files.FileSortOptions;
import app.files.PathList;
import app.files.SearchQuery;
import app.files.SortViewModel;
import app.files.StateHolder;
import app.files.StoragePathState;
import app.files.TaskHolder;
import app.files.BreadcrumbData;
import app.logging.Logger2;
import app.logging.Loggers;
import app.state.NavigationStore;
import app.util.AppUtilsKt;

import com.google.android.gms.internal.measurement.m3_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * State for the file browser: breadcrumb trail, current path, per-type sort options, search,
 * selection and paste state, all exposed as LiveData.
 */
public final class FileBrowserViewModel extends ViewModel {

   /**
    * Static, so every instance shares one paste selection and it outlives each view model.
    * pasteState refers to this same object.
    */
   public static final MutableLiveData pasteStateLiveData;
   public FileOperationContext fileOperation;
   public boolean busy;
   public final OutlineEntry crumbTrail = new OutlineEntry();
   public final ArrayList pendingItems = new ArrayList<>();
   public final ArrayList recentItems = new ArrayList<>();
   public final kotlinx.coroutines.flow.MutableStateFlow stateFlow = com.bumptech.glide.c_2.c(null);
   // The deletion progress that the screens emit into stateFlow, read by their collectors.
   public final kotlinx.coroutines.flow.StateFlow progressFlow = stateFlow;
   public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
   public final MutableLiveData currentLabel = new MutableLiveData("");
   public final MediatorLiveData currentPath;
   public final SortViewModel trailState;
   public final SortViewModel sortDocuments;
   public final SortViewModel sortDocumentsAlias;
   public final SortViewModel sortFolders;
   public final SortViewModel sortFoldersAlias;
   public final SortViewModel sortImages;
   public final SortViewModel sortImagesAlias;
   /** The apps manager's APK sort: AppsManagerActivity.applySortOption sets it through setImagesBy/Order. */
   public final LiveData<FileSortOptions> _sortOptionsLiveDataAPK;
   /** The images screen's sort: the sorter of mode 4 (the images key). */
   public final LiveData<FileSortOptions> _sortOptionsLiveDataImages;
   public final SortViewModel sortVideos;
   public final SortViewModel sortVideosAlias;
   public final SortViewModel sortAudio;
   public final SortViewModel sortAudioAlias;
   public final MutableLiveData searchState;
   /** The text typed in the search screen's SearchView (SearchQueryListener), "" while empty. */
   public final MutableLiveData _searchViewQueryLiveData = new MutableLiveData("");
   public final MutableLiveData navigationState;
   public final MutableLiveData selectedFiles;
   public final MutableLiveData pasteState;
   public final MutableLiveData frequentDirectories;
   /** The category list's selected-type items (setSelectedTypes), the same LiveData as frequentDirectories. */
   public final MutableLiveData selectedTypeLiveData;
   public final MutableLiveData selectedImageBuckets;
   /** selectedImageBuckets under the name the category screen's recent files (RecentFilesRefresher) read. */
   public final MutableLiveData recentFilesData;
   public final SearchSession searchSource;
   public final ViewerLoader fileListSource;
   public final MutableLiveData pendingOperations;
   public final MutableLiveData operationResults;
   /** The images or videos screen's loaded files (its albums go to operationResults). */
   public final MutableLiveData mediaItems = new MutableLiveData();
   /** The running delete's progress in percent; null once the files are deleted. */
   public final MutableLiveData<Integer> deleteProgress = new MutableLiveData<>();
   /** The apps screen's APK files, as its scan (AppScanCoroutine) found them. */
   public final MutableLiveData<ArrayList<FileItem>> appsList = new MutableLiveData<>();
   /** The storage's used and total size ("used  / total"), as refreshStorage last read them. */
   public final MutableLiveData<String> storageInfo = new MutableLiveData<>();

   public final void refreshStorage() {
      android.content.Context context = app.immutable.ErrorLogger.R();
      storageInfo.setValue(app.util3.FileUtils2.formatFileSize(app.util3.FileUtils2.getStorageSize(context, "UR")) + "  / " + app.util3.FileUtils2.formatFileSize(app.util3.FileUtils2.getStorageSize(context, "TR")));
   }

   static {
      pasteStateLiveData = new MutableLiveData(new StateHolder());
      new MutableLiveData(new TaskHolder());
   }

   public FileBrowserViewModel() {
      ListSelectorLambda keyFun = ListSelectorLambda.PATH_SELECTOR;
      // currentPath is a mediator fed from crumbTrail, so it changes whenever the trail does.
      MediatorLiveData pathSource = new MediatorLiveData();
      Observer mapped = value -> pathSource.setValue(keyFun.invoke(value));
      pathSource.addSource(crumbTrail, mapped);
      this.currentPath = pathSource;

      // trailState watches the trail itself, while the type sorters watch currentPath. Each Alias
      // field holds the same instance as its pair.
      this.trailState = new SortViewModel(crumbTrail, 5);
      this.sortDocuments = new SortViewModel(currentPath, 0);
      this.sortDocumentsAlias = this.sortDocuments;
      this.sortFolders = new SortViewModel(currentPath, 4);
      this.sortFoldersAlias = this.sortFolders;
      this.sortImages = new SortViewModel(currentPath, 1);
      this.sortImagesAlias = this.sortImages;
      this._sortOptionsLiveDataAPK = app.prefs.PrefKeys.APK_KEY;
      this._sortOptionsLiveDataImages = this.sortFolders;
      this.sortVideos = new SortViewModel(currentPath, 3);
      this.sortVideosAlias = this.sortVideos;
      this.sortAudio = new SortViewModel(currentPath, 2);
      this.sortAudioAlias = this.sortAudio;
      // Starts with no results, an empty query and exact false. fileListSource therefore lists the
      // current path until a search is set.
      this.searchState = new MutableLiveData(new SearchQuery((ArrayList)null, "", false));
      this.navigationState = new MutableLiveData();
      this.selectedFiles = new MutableLiveData(m3_2.p());
      this.pasteState = pasteStateLiveData;
      this.frequentDirectories = new MutableLiveData(new PathList());
      this.selectedTypeLiveData = this.frequentDirectories;
      this.selectedImageBuckets = new MutableLiveData(new TaskHolder());
      this.recentFilesData = this.selectedImageBuckets;
      new MutableLiveData(m3_2.p());
      // Both share searchState. fileListSource also rebuilds its loader on every currentPath
      // change.
      this.searchSource = new SearchSession(this.searchState);
      this.fileListSource = new ViewerLoader(this.currentPath, this.searchState);
      this.pendingOperations = new MutableLiveData();
      this.operationResults = new MutableLiveData();
   }

   /**
    * Replaces the shared paste selection with files and stores keepPaths in holder.ready.
    * Observers are notified only when addAll or the change check reports a change.
    */
   public static void setPasteSelection(FileItemList files, boolean keepPaths) {
      Intrinsics.checkNotNullParameter(files, "files");

      MutableLiveData liveData = pasteStateLiveData;
      StateHolder holder = (StateHolder) AppUtilsKt.getLiveDataValue(liveData);

      boolean cleared = !holder.tracker.isEmpty();
      holder.tracker.clear();
      boolean changed;
      if (holder.ready != keepPaths) {
         changed = !holder.tracker.isEmpty();
         holder.ready = keepPaths;
      } else {
         changed = false;
      }

      // The non-short-circuit | makes addAll run even when changed is already true.
      if (holder.tracker.addAll(files) | changed | cleared) {
         liveData.setValue(holder);
      }

   }

   /**
    * Notifies observers only when there was something to clear.
    */
   public final void clearPasteSelection(){
      MutableLiveData liveData = pasteStateLiveData;
      StateHolder holder = (StateHolder) AppUtilsKt.getLiveDataValue(liveData);
      if (holder.tracker.isEmpty()) {
         return;
      }
      holder.tracker.clear();
      liveData.setValue(holder);
   }

   public final StateHolder getClipboardState(){
      Object value = AppUtilsKt.getLiveDataValue(pasteStateLiveData);
      Intrinsics.checkNotNullExpressionValue(value, "_pasteStateLiveData.valueCompat");
      return (StateHolder)value;
   }

   public final void clearNavigationState() {
      this.navigationState.setValue((Object)null);
   }

   /**
    * Skips setValue when the value is unchanged, so observers get no repeated events.
    */
   public final void setLoading(boolean value) {
      MutableLiveData liveData = loading;
      if(Intrinsics.areEqual(AppUtilsKt.getLiveDataValue(liveData), value)) {
         return;
      }

      liveData.setValue(value);

   }

   /**
    * Each sort setter checks its argument with requireEnumValue before passing it on.
    */
   public final void setDocumentsBy(int by) {
      CollectionWindowsKt.requireEnumValue(by, "by");
      sortDocuments.setBy(by);
   }

   public final void setImagesBy(int by) {
      CollectionWindowsKt.requireEnumValue(by, "by");
      sortImages.setBy(by);
   }

   public final void setAudioBy(int by) {
      CollectionWindowsKt.requireEnumValue(by, "by");
      sortAudio.setBy(by);
   }

   public final void setVideosBy(int by) {
      CollectionWindowsKt.requireEnumValue(by, "by");
      sortVideos.setBy(by);
   }

   public final void setFoldersBy(int by) {
      CollectionWindowsKt.requireEnumValue(by, "by");
      sortFolders.setBy(by);
   }

   public final void setDocumentsOrder(int order) {
      CollectionWindowsKt.requireEnumValue(order, "order");
      sortDocuments.setOrder(order);
   }

   public final void setImagesOrder(int order) {
      CollectionWindowsKt.requireEnumValue(order, "order");
      sortImages.setOrder(order);
   }

   public final void setAudioOrder(int order) {
      CollectionWindowsKt.requireEnumValue(order, "order");
      sortAudio.setOrder(order);
   }

   public final void setVideosOrder(int order) {
      CollectionWindowsKt.requireEnumValue(order, "order");
      sortVideos.setOrder(order);
   }

   public final void setFoldersOrder(int order) {
      CollectionWindowsKt.requireEnumValue(order, "order");
      sortFolders.setOrder(order);
   }

   public final void onCleared() {
   }

   /**
    * Replaces the contents of the held PathList in place and posts the same object again.
    * Observers cannot detect a change by comparing references.
    */
   public final void setSelectedTypes(ArrayList list) {
      Intrinsics.checkNotNullParameter(list, "arrayList");
      Logger2 logger = Loggers.defaultLogger;
      list.size();
      Object[] args = new Object[0];
      logger.getClass();
      Logger2.logWarn(args);

      MutableLiveData liveData = frequentDirectories;
      PathList types = (PathList) AppUtilsKt.getLiveDataValue(liveData);
      types.items.clear();
      ArrayList items = types.items;
      items.addAll(list);
      items.size();
      Logger2.logWarn();
      liveData.setValue(types);
   }

   /**
    * Same in-place replacement as setSelectedTypes, applied to the TaskHolder's items.
    */
   public final void setSelectedImageBuckets(ArrayList list) {
      Intrinsics.checkNotNullParameter(list, "arrayList");
      Logger2 logger = Loggers.defaultLogger;
      list.size();
      Object[] args = new Object[0];
      logger.getClass();
      Logger2.logWarn(args);

      MutableLiveData liveData = selectedImageBuckets;
      TaskHolder buckets = (TaskHolder) AppUtilsKt.getLiveDataValue(liveData);
      buckets.task.clear();
      FileItemList items = buckets.task;
      items.addAll(list);
      items.getSize();
      Logger2.logWarn();
      liveData.setValue(buckets);
   }

   /**
    * Notifies observers only when the selection was non-empty.
    */
   public final void clearSelectedFiles(){
      MutableLiveData liveData = selectedFiles;
      FileItemList holder = (FileItemList) AppUtilsKt.getLiveDataValue(liveData);
      if (holder.isEmpty()) {
         return;
      }
      holder.clear();
      liveData.setValue(holder);
   }

   /** The path the trail was started at by navigateTo; Back from search stops there. */
   public String pathHistory;

   public final String getPathHistory() {
      return pathHistory;
   }

   public final String getCurrentPath() {
      LiveData liveData = this.currentPath;
      return (String) AppUtilsKt.getLiveDataValue(liveData);
   }

   /**
    * The loader must already have published a value, because null is rejected.
    */
   public final Outcome getFileList() {
      Object object = AppUtilsKt.getLiveDataValue((LiveData)this.fileListSource);
      Intrinsics.checkNotNullExpressionValue(object, "_fileListLiveData.valueCompat");
      return (Outcome)object;
   }

   public final boolean hasTrail() {
      return this.crumbTrail.getValue() != null;
   }

   /**
    * Clears the saved state at the current trail index and returns what was stored there. The
    * trail is changed in place and observers are not notified.
    */
   public final Parcelable popTrailItem() {
      StoragePathState state = (StoragePathState)AppUtilsKt.getLiveDataValue((LiveData)crumbTrail);
      int index = state.index;
      return (Parcelable)state.items.set(index, null);
   }

   public final void saveNavigationState() {
      NavigationStore.save(this.navigationState.getValue());
   }

   public final SearchQuery getSearchState() {
      Object object = AppUtilsKt.getLiveDataValue((LiveData)this.searchState);
      Intrinsics.checkNotNullExpressionValue(object, "_searchStateLiveData.valueCompat");
      return (SearchQuery)object;
   }

   public final FileItemList getSelectedFiles() {
      Object object = AppUtilsKt.getLiveDataValue((LiveData)this.selectedFiles);
      Intrinsics.checkNotNullExpressionValue(object, "_selectedFilesLiveData.valueCompat");
      return (FileItemList)object;
   }

   /** RecentFilesRefresher's names for getSelectedTypeFolders and setSelectedImageBuckets. */
   public final TaskHolder getRecentFiles() {
      return getSelectedTypeFolders();
   }

   public final void setRecentFiles(ArrayList list) {
      setSelectedImageBuckets(list);
   }

   /** setSelectedTypes under the name RefreshListCoroutine uses for the storage list's files. */
   public final void setItems(ArrayList list) {
      setSelectedTypes(list);
   }

   /** The list's saved state at the open trail entry (popTrailItem), or null while there is no trail. */
   public final Parcelable getSavedState() {
      return hasTrail() ? popTrailItem() : null;
   }

   /** getSavedState under the names the category and search lists' observers use. */
   public final Parcelable getListState() {
      return getSavedState();
   }

   public final Parcelable getScrollState() {
      return getSavedState();
   }

   /** getSearchState under the name the list observers use. */
   public final SearchQuery getSearchQuery() {
      return getSearchState();
   }

   /** The files of the current listing (the value of fileListSource's Outcome), for the search list. */
   public final LiveData getFiles() {
      return new MutableLiveData(getFileList().getValue());
   }

   public final TaskHolder getSelectedTypeFolders() {
      Object object = AppUtilsKt.getLiveDataValue((LiveData)this.selectedImageBuckets);
      Intrinsics.checkNotNullExpressionValue(object, "_selectedTypeFoldersLiveData.valueCompat");
      return (TaskHolder)object;
   }

   public final FileSortOptions getAudioSortOptions() {
      LiveData liveData = (LiveData)this.sortAudio;
      Object value = AppUtilsKt.getLiveDataValue(liveData);
      Intrinsics.checkNotNullExpressionValue(value, "_sortOptionsLiveDataAudio.valueCompat");
      return (FileSortOptions)value;
   }

   /**
    * Falls back to FileSortOptions.DEFAULT when the video sorter has no value. The audio getter
    * has no such fallback.
    */
   public final FileSortOptions getVideoSortOptions() {
      LiveData liveData = (LiveData)this.sortVideos;
      FileSortOptions options = (FileSortOptions) AppUtilsKt.getLiveDataValue(liveData);
      if (options == null) {
         Parcelable.Creator<FileSortOptions> creator = FileSortOptions.CREATOR;
         options = FileSortOptions.DEFAULT;
      }

      return options;
   }

   /** pushPath under the name the search and media screens call. */
   public final void pushTrail(Parcelable lastState, String path) {
      pushPath(lastState, path);
   }

   /** The selected files, under the name the search screen reads them by. */
   public final FileItemList currentSelection() {
      return getSelectedFiles();
   }

   // Rebuilds the trail from the root down to path, keeping the saved states of the entries shared with the old trail.
   public final void pushPath(Parcelable lastState, String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      OutlineEntry trail = crumbTrail;
      StoragePathState state = (StoragePathState) trail.getValue();
      // With no trail yet, path starts a new one and lastState is dropped.
      if (state == null) {
         trail.start(path);
         return;
      }

      ArrayList paths = new ArrayList<>();
      // Collects path and each of its ancestors. After reversing, "/a/b" gives ["/", "/a",
      // "/a/b"].
      do {
         paths.add(path);
         path = new File(path).getParent();
      } while (path != null);
      Collections.reverse(paths);

      ArrayList items = new ArrayList<>();
      // The index points at path itself, ahead of any deeper entries kept below.
      int newIndex = paths.size() - 1;
      int count = paths.size();
      List oldItems = state.items;
      int oldIndex = state.index;
      List oldPaths = state.paths;
      boolean matching = true;
      for (int position = 0; position < count; position++) {
         if (matching && position < oldPaths.size()) {
            if (Intrinsics.areEqual(paths.get(position), oldPaths.get(position))) {
               // While the prefix matches the old trail, each entry keeps its saved state, except
               // the entry being left (oldIndex), which takes lastState. After the first mismatch,
               // every entry starts with null.
               items.add(position != oldIndex ? (Parcelable) oldItems.get(position) : lastState);
            } else {
               items.add(null);
               matching = false;
            }
         } else {
            items.add(null);
         }
      }

      // The old trail continues below the new path: keep its deeper entries.
      if (matching) {
         int oldSize = oldPaths.size();
         for (int next = paths.size(); next < oldSize; next++) {
            paths.add(oldPaths.get(next));
            // Example: old trail /, /a, /a/b, /a/b/c at index 3, then push /a. The paths stay the
            // same, the index becomes 1, and /a/b/c now holds lastState.
            items.add(next != oldIndex ? (Parcelable) oldItems.get(next) : lastState);
         }
      }
      trail.setValue(new StoragePathState(paths, items, newIndex));
   }

   /**
    * Moves the trail index back: to index - 1 when backTo is set, to the entry equal to path when
    * one is given, otherwise to 1. Returns false when trailState reports depth 0, when there is no
    * trail, or when the index is already 0.
    */
   public final boolean navigateUp(String path, boolean backTo) {
      if (((BreadcrumbData) AppUtilsKt.getLiveDataValue(trailState)).selectedIndex == 0) {
         Log.e("ContentValues", "navigateUp: navigateUp->false");
         return false;
      }
      Log.e("ContentValues", "navigateUp: navigateUp->true");
      OutlineEntry trail = crumbTrail;
      StoragePathState state = (StoragePathState) trail.getValue();
      if (state == null) {
         return false;
      }

      int index = state.index;
      StoragePathState newState;
      if (index == 0) {
         newState = null;
      } else {
         List items = state.items;
         List paths = state.paths;
         int target;
         if (backTo) {
            target = index - 1;
         } else if (path != null) {
            target = paths.indexOf(path);
            if (target != -1) {
               System.out.println((Object) ("CrumbsPath found at index: " + target + "-->" + path));
            } else {
               System.out.println((Object) "CrumbsPath not found in the trail");
               return false;
            }
         } else {
            target = 1;
         }

         // The new paths run from the root down to the target entry. items is passed on whole, so
         // every old saved state is kept.
         String current = (String) paths.get(target);
         ArrayList newPaths = new ArrayList<>();
         do {
            newPaths.add(current);
            current = new File(current).getParent();
         } while (current != null);
         Collections.reverse(newPaths);
         for (int next = newPaths.size(); next < target; next++) {
            newPaths.add(paths.get(next));
         }
         Log.e("ContentValues", "navigateUp:13 TrailData" + newPaths);
         newState = new StoragePathState(newPaths, items, target);
      }

      if (newState != null) {
         trail.setValue(newState);
         return true;
      }
      return false;
   }

   /**
    * Reloads whichever loader is current. Does nothing when no loader has been created yet.
    */
   public final void reloadFileList() {
      String path = this.getCurrentPath();

      final CloseableLiveData current = fileListSource.current;

      // Either loader (a folder's listing or a search) is replaced by a fresh one for the same
      // path and query.
      if (current != null) {
         fileListSource.reload();
      }
   }

   /**
    * Which storage the browser shows: internal (the default) or the SD card.
    */
   public static final class StorageMode {
      public final boolean isSdCard;

      public StorageMode(boolean isSdCard) {
         this.isSdCard = isSdCard;
      }
   }

   /**
    * Watches the open folder while the list screen lives (started and stopped by it), and reloads
    * the list when entries are created, deleted or moved in or out. It follows the current path.
    */
   public final DirectoryObserver directoryObserver = new DirectoryObserver();

   /** The same watcher, as the category list registers it. */
   public final DirectoryObserver storageWatcher = directoryObserver;

   public final class DirectoryObserver implements androidx.lifecycle.Observer<Object> {
      private android.os.FileObserver watcher;

      public final void start() {
         currentPath.observeForever(this);
      }

      public final void stop() {
         currentPath.removeObserver(this);
         unwatch();
      }

      public final void register() {
         start();
      }

      public final void unregister() {
         stop();
      }

      @Override
      public void onChanged(Object path) {
         unwatch();
         if (path == null) {
            return;
         }
         int events = android.os.FileObserver.CREATE | android.os.FileObserver.DELETE
                 | android.os.FileObserver.MOVED_FROM | android.os.FileObserver.MOVED_TO;
         watcher = new android.os.FileObserver(new File(path.toString()), events) {
            @Override
            public void onEvent(int event, String name) {
               new android.os.Handler(android.os.Looper.getMainLooper()).post(FileBrowserViewModel.this::reloadFileList);
            }
         };
         watcher.startWatching();
      }

      private void unwatch() {
         if (watcher != null) {
            watcher.stopWatching();
            watcher = null;
         }
      }
   }

   public final MutableLiveData<StorageMode> storageMode = new MutableLiveData<>(new StorageMode(false));

   public final StorageMode getStorageMode() {
      return storageMode.getValue();
   }

   /**
    * Flips between internal storage and the SD card.
    */
   public final void switchStorage() {
      storageMode.setValue(new StorageMode(!getStorageMode().isSdCard));
   }

   public final void refresh() {
      reloadFileList();
   }

   /** refresh under the name the search screen's result handlers call. */
   public final void refreshFiles() {
      refresh();
   }

   /**
    * The list is posted again even when file was not in it, as long as the list is non-empty.
    */
   public final void removeSelectedFile(FileItem file) {
      Intrinsics.checkNotNullParameter(file, "file");
      MutableLiveData liveData = selectedFiles;
      FileItemList selectedFiles = (FileItemList)AppUtilsKt.getLiveDataValue(liveData);

      if(selectedFiles.isEmpty()) return;
      if(selectedFiles.contains(file)) selectedFiles.remove(file);

      liveData.setValue(selectedFiles);
   }

   public final void navigateTo(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      this.pathHistory = path;
      this.crumbTrail.start(path);
   }

   /**
    * Always stores an exact query with empty text and the given results. It is skipped only when
    * an exact empty-text query is already set and isExact is true; the new results are then not
    * stored.
    */
   public final void setSearchResults(ArrayList results, boolean isExact) {
      MutableLiveData liveData = searchState;
      SearchQuery object = (SearchQuery) AppUtilsKt.getLiveDataValue(liveData);
      if(object.exact && Intrinsics.areEqual(object.query, "") && isExact){
         return;
      }
      liveData.setValue(new SearchQuery((ArrayList)results, "", true));
   }

   // The names the documents screen (AllDocumentsActivity and its listeners) uses.

   /** The selection a copy or move dialog works on. */
   public final FileItemList getOperationState() {
      return getSelectedFiles();
   }

   public final void resetSelection() {
      clearSelectedFiles();
   }

   /** StorageSourceHandler's name: a copy or move of the apps list starts from no selection. */
   public final void reset() {
      resetSelection();
   }

   /** StorageSelectionHandler2's name: the other storage's root opens with no selection. */
   public final void resetState() {
      reset();
   }

   /** Before a path chosen elsewhere opens: the selection is dropped, so navigateToPath goes ahead. */
   public final void prepareNavigation() {
      clearSelectedFiles();
   }

   /** The loader of the listed folder, which StoragePathHandler empties when it leaves the SD card. */
   public final ViewerLoader getRepository() {
      return fileListSource;
   }

   /** The documents screen sorts with the video sort options. */
   public final FileSortOptions getSortProperties() {
      return getVideoSortOptions();
   }

   public final SortViewModel getUpdatesLiveData() {
      return sortVideos;
   }

   /** The list of the current path (observing it keeps it loading). */
   public final ViewerLoader getDocumentsLiveData() {
      return fileListSource;
   }

   public final void updateQuery(String path) {
      navigateTo(path);
   }

   public final void loadAll() {
      reloadFileList();
   }

   /**
    * keepPaths true adds file to the selection, false removes it.
    */
   public final void setFileSelected(FileItem file, boolean keepPaths) {
      Intrinsics.checkNotNullParameter(file, "file");
      this.setSelectedFiles(m3_2.p(file), keepPaths);
   }

   /**
    * keepPaths true adds each file to the current selection, false removes each one. Observers are
    * notified only when the selection changed. Passing the held list itself clears it when
    * keepPaths is false and does nothing when it is true.
    */
   /** The category lists' names for the selection members. */
   public final void setItemSelected(FileItemList files, boolean selected) {
      setSelectedFiles(files, selected);
   }

   /** The recents screen's names: the paste selection, then the selection, set from a picked storage. */
   public static void prepareFiles(FileItemList files, boolean keepPaths) {
      setPasteSelection(files, keepPaths);
   }

   public final void processFiles(FileItemList files, boolean keepPaths) {
      setSelectedFiles(files, keepPaths);
   }

   /**
    * The storage screen's "others" tab (TabPageChangeListener): the group of files it shows, the
    * copy of its files kept between tab switches, whether that copy must be rebuilt, and the files
    * shown so far.
    */
   public final MutableLiveData storageData = new MutableLiveData();
   public final ArrayList cachedFiles = new ArrayList<>();
   public boolean reloadRequired;
   public final ArrayList displayedFiles = new ArrayList<>();

   public final app.grouping.FileGroup getCurrentGroup() {
      return (app.grouping.FileGroup) this.storageData.getValue();
   }

   public final void updateItem(FileItemList files, boolean replace) {
      selectFile(files, replace);
   }

   public final FileItemList selectedItems() {
      return getSelectedFiles();
   }

   /** The file list's popup menu and the apps list's sheet read the selection under this name. */
   public final FileItemList getSelection() {
      return getSelectedFiles();
   }

   public final void clearSelection() {
      clearSelectedFiles();
   }

   /** clearSelection under the name the downloads and audio screen's storage choice uses. */
   public final void clear() {
      clearSelectedFiles();
   }

   /** The downloads and audio screen's names: its copy or move works on the selection. */
   public final FileItemList getItems() {
      return getSelectedFiles();
   }

   /** The downloads and audio screen sorts with the audio sort options. */
   public final FileSortOptions getSortOptions() {
      return getAudioSortOptions();
   }

   public final void setSortBy(int by) {
      setAudioBy(by);
   }

   public final void setSortOrder(int order) {
      setAudioOrder(order);
   }

   /** Opening a file drops a pending copy or move (the paste selection). */
   public final void stopPendingActions() {
      clearPasteSelection();
   }

   /** The media grid's names for the same members. */
   public final void setMarked(FileItemList files, boolean selected) {
      setSelectedFiles(files, selected);
   }

   public final void updateEntry(FileItemList files, boolean replace) {
      selectFile(files, replace);
   }

   /** A category list shows one folder of its files (Back returns to the folders). */
   public boolean isInFolder;

   /** A category list's folders (its second list), shown again when Back leaves a folder. */
   public final ArrayList<FileItem> folderDetails = new ArrayList<>();

   /** The sort order name a list read from its preference; null until one is set. */
   public String sortOrderName;

   public final boolean isSortOrderSet() {
      return sortOrderName != null;
   }

   public final void setSortOrder(String order) {
      sortOrderName = order;
   }

   /**
    * Publishes the selection again, so its observers (the list and its selection mode) see it;
    * with replace, files first become the whole selection.
    */
   public final void selectFile(FileItemList files, boolean replace) {
      FileItemList selection = getSelectedFiles();
      if (replace && selection != files) {
         selection.clear();
         selection.addAll(files);
      }
      selectedFiles.setValue(selection);
   }

   public final void setSelectedFiles(FileItemList files, boolean keepPaths){
      Intrinsics.checkNotNullParameter(files, "files");
      MutableLiveData liveData = selectedFiles;
      final FileItemList oldObj = (FileItemList) AppUtilsKt.getLiveDataValue(liveData);

      if (oldObj == files) {
         if (!keepPaths) {
            Intrinsics.checkNotNullExpressionValue(oldObj, "selectedFiles");
            if (!oldObj.isEmpty()) {
               oldObj.clear();
               liveData.setValue(oldObj);
            }
         }
         return;
      }

      boolean changed = false;
      for (Object item : files) {
         FileItem entry = (FileItem) item;
         // add and remove report whether the list changed. |= keeps the loop going over every
         // file.
         changed |= keepPaths ? oldObj.add(entry) : oldObj.remove(entry);
      }

      if (changed) {
         liveData.setValue(oldObj);
      }

   }
}
