/*
 * Runs the secure folder screen: a list of FileItem rows in SecureFileAdapter, a selection mode
 * that swaps the toolbar for a footer, an overflow popup, and opening a tapped file by its MIME
 * type. loadFileList fills the list by showing the progress bar and starting SecureFileCounter on
 * the IO dispatcher. It runs from onCreate, after a returned result flagged isDeleted, and from
 * onFilesDeleted. Delete work reports back through onStart, onProgress, onFilesStarted and
 * onComplete, which share the isDeleting flag and the view model's stateFlow. Viewers get their
 * file lists through the static fields SelectedItems.pendingItems and AppGlobals.items, which are
 * set before each viewer is started.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.almeTix;

import app.util.AppUtilsKt;

import lock.PinProtectedActivity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.AsyncListDiffer;

import app.auth.strings.ResourceStrings;

import app.binding.ViewerBinding;

import app.billing.subscription.ExtrasProducer;
import app.billing.subscription.ViewModelProducer;

import app.browser.FileBrowserViewModel;

import app.core.types.SynchronizedLazy;


import app.dispatch2.HostActivity;

import app.fileactions.SelectedItems;

import app.fileitem.FileItem;
import app.fileitem.FileTypeUtils;
import app.fileitem.KeyedSet;
import app.fileitem.ProgressListener;

import app.files3.NavigationClickListener;
import app.files3.PopupDismissListener;

import app.handlers.AppUtils;
import app.util3.FileUtils2;

import app.immutable.ErrorLogger;

import app.logging.Logger2;
import app.logging.Loggers;

import fastscroll.ScrollerViewProvider;

import app.almetix.SecureActionListener;
import app.almetix.SecureDataSheetClickListener;
import app.almetix.SecureDataViewFactory;
import app.almetix.SecureFileAdapter;
import app.almetix.SecureFileCounterKt;
import app.almetix.SecureFileListener;
import app.almetix.SecureFlowCollectorKt;
import app.almetix.DeletedFilesRunnable;

import app.shared.ProgressUpdateTask;

import app.tasks.Assertions;
import kotlinx.coroutines.Dispatchers;


import callbacks.ActivityCallback;
import app.cleaner.callbacks.AppGlobals;
import app.cleaner.callbacks.BottomSheetActionListener;

import reflection.Reflections;

import bls.filesmanager.easy.R;

import app.prefs.PrefKeys;

import app.collections.CollectionWindowsKt;

import app.popup.BottomSheetBinding;

import text.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.checks.Checks;

import app.files.FileCopier;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;

public final class SecureDataActivity extends HostActivity implements SecureFileListener, ProgressListener, ActivityCallback, PinProtectedActivity {
    /**
     * The three holders share one factory class, told apart by index: 1 gives the ViewerBinding, 0
     * the SecureFileAdapter, and 2 the value kept in cacheHolder.
     */
    public final SynchronizedLazy bindingHolder;
    public final SynchronizedLazy adapterHolder;
    public final SynchronizedLazy cacheHolder;
    /**
     * FileBrowserViewModel obtained through ViewModelLazy from the producers built in the
     * constructor. ViewModelProducer 23 is the store source, ViewModelProducer 22 the factory
     * source, and ExtrasProducer 11 supplies creation extras. getViewModel reads it.
     */
    public final ViewModelLazy viewModel;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int ZERO = 0;
    /**
     * True from onStart, when the deletion overlay is shown, until onFilesStarted or onComplete
     * sets it back to false.
     */
    public boolean isDeleting;

	public SecureDataActivity() {
		new LinkedHashMap<>();
		bindingHolder = new SynchronizedLazy(new SecureDataViewFactory(this, 1));
		adapterHolder = new SynchronizedLazy(new SecureDataViewFactory(this, 0));
		cacheHolder = new SynchronizedLazy(new SecureDataViewFactory(this, 2));
		final ViewModelProducer factoryProducer = new ViewModelProducer(this, 22);
		viewModel = new ViewModelLazy(Reflections.createKotlinClass(FileBrowserViewModel.class), new ViewModelProducer(this, 23), factoryProducer, new ExtrasProducer(this, 11));
	}

	/**
	 * Always true: the secure folder asks for the PIN again when the app comes back to it.
	 */
	@Override
	public final boolean isPinProtected() {
		boolean b = true;
		return b;
	}

	/**
	 * Switches between normal and selection views. A count of 3 sets the subtitle to "3 " followed
	 * by the selected string, shows the footer, hides the toolbar while keeping its space
	 * (INVISIBLE, not GONE) and marks the adapter as selecting. A count of 0 restores the toolbar,
	 * removes the footer and clears the mode. notifyDataSetChanged redraws every row so each picks
	 * up the new mode.
	 */
	public final void updateSelection(final int selectedCount, final Set selectedItems) {
		Checks.requireNonNullParam(selectedItems, "selectedItems");
		this.getBinding().subtitleText.setText(selectedCount + " " + this.getString(R.string.selected));
		if (selectedCount > 0) {
			final View footerLayout = this.getBinding().footerLayout;
			footerLayout.setVisibility(View.VISIBLE);
			this.getBinding().toolbar.setVisibility(View.INVISIBLE);
			final SecureFileAdapter adapter = this.getAdapter();
			if (adapter != null) {
				adapter.selectionMode = Boolean.TRUE;
				adapter.notifyDataSetChanged();
			}
		} else {
			this.getBinding().toolbar.setVisibility(View.VISIBLE);
			final View footerLayout2 = this.getBinding().footerLayout;
			footerLayout2.setVisibility(View.GONE);
			final SecureFileAdapter adapter2 = this.getAdapter();
			if (adapter2 != null) {
				adapter2.selectionMode = Boolean.FALSE;
				adapter2.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Opens a tapped file. The MIME type decides the route, tested in this order: image, audio,
	 * video, application/pdf, the office set, the installer set, and finally a generic view
	 * intent; the first match wins.
	 */
	public final void openFile(final FileItem fileItem, final boolean openFlag) {
		StringBuilder append = new StringBuilder();
		append.append(fileItem);
		final String string = append.toString();
		System.out.println((Object)string);
		final String path = fileItem.path;
		final String appName = fileItem.appName;
		final String validateMimeType;
		// A non-null appName is taken as the MIME source; otherwise the MIME type is derived from
		// the name of the file at path.
		if (appName != null) {
			validateMimeType = AppUtilsKt.validateMimeType(appName);
		} else {
			validateMimeType = AppUtilsKt.validateMimeType(FileUtils2.getMimeTypeFromName(FileCopier.getFileName(new File(fileItem.path))));
		}
		if (StringUtils.startsWith(validateMimeType, "image", false)) {
			final Intent intent = new Intent(this, ImageViewerActivity.class);
			putImageExtras(intent, path, validateMimeType);
			// Request code 1320; onActivityResult reloads the list for any result whose intent has
			// isDeleted true, whatever the request code.
			this.startActivityForResult(intent, 1320);
		} else if (StringUtils.startsWith(validateMimeType, "audio", false)) {
			// An audio-prefixed type that fails isAudioMime opens nothing.
			if (FileTypeUtils.isAudioMime(validateMimeType)) {
				final ArrayList<Object> list = new ArrayList<Object>();
				// Builds the player queue from the adapter's current list, in order: each audio or
				// video item plus the tapped path. With a.mp3, b.jpg, c.mp4 and a tap on c.mp4,
				// the queue is a.mp3, c.mp4 and EXTRA_POSITION is 1.
				for (int size = this.getAdapter().differ.getCurrentList().size(), i = 0; i < size; ++i) {
					final FileItem obj = (FileItem) this.getAdapter().differ.getCurrentList().get(i);
					final String path2 = obj.path;
					final String appName2 = obj.appName;
					String s;
					if (appName2 != null) {
						s = AppUtilsKt.validateMimeType(appName2);
					} else {
						s = AppUtilsKt.validateMimeType(FileUtils2.getMimeTypeFromName(FileCopier.getFileName(new File(obj.path))));
					}
					if (StringUtils.startsWith(s, "audio", false) || StringUtils.startsWith(s, "video", false) || Checks.isEqualTo(path2, path)) {
						list.add(path2);
					}
				}
				final int index = list.indexOf(path);
				// An index of -1 means the tapped path is not in the current list, and then
				// nothing starts. The queue travels through the static SelectedItems.pendingItems
				// rather than the intent, so it is set before startActivity.
				if (index != -1) {
					SelectedItems.pendingItems = list;
					final Boolean true1 = Boolean.TRUE;
					final Intent intent2 = new Intent(this, VideoPlayerViewPagerActivityInternal.class);
					intent2.putExtra("EXTRA_POSITION", index);
					intent2.putExtra("EXTRA_TYPE", true1);
					this.startActivity(intent2);
				}
			}
		} else if (StringUtils.startsWith(validateMimeType, "video", false)) {
			// Builds the same queue as the audio branch, with the video test first; a type failing
			// isVideoMime opens nothing.
			if (FileTypeUtils.isVideoMime(validateMimeType)) {
				final ArrayList<Object> list2 = new ArrayList<Object>();
				for (int size2 = this.getAdapter().differ.getCurrentList().size(), j = 0; j < size2; ++j) {
					final FileItem obj2 = (FileItem) this.getAdapter().differ.getCurrentList().get(j);
					final String appName3 = obj2.appName;
					String s2;
					if (appName3 != null) {
						s2 = AppUtilsKt.validateMimeType(appName3);
					} else {
						s2 = AppUtilsKt.validateMimeType(FileUtils2.getMimeTypeFromName(FileCopier.getFileName(new File(obj2.path))));
					}
					final String path3 = obj2.path;
					if (StringUtils.startsWith(s2, "video", false) || StringUtils.startsWith(s2, "audio", false) || Checks.isEqualTo(path3, path)) {
						list2.add(path3);
					}
				}
				final int index2 = list2.indexOf(path);
				if (index2 != -1) {
					SelectedItems.pendingItems = list2;
					final Boolean true2 = Boolean.TRUE;
					final Intent intent3 = new Intent(this, VideoPlayerViewPagerActivityInternal.class);
					intent3.putExtra("EXTRA_POSITION", index2);
					intent3.putExtra("EXTRA_TYPE", true2);
					this.startActivity(intent3);
				}
			}
		} else if (StringUtils.startsWith(validateMimeType, "application/pdf", false)) {
			AppUtilsKt.openPdfFromAlmeTix(this, fileItem.path, fileItem.mimeType, fileItem.name, fileItem.size);
		} else if (FileUtils2.officeMimeTypes.contains(validateMimeType)) {
			// Within the office set, only types starting with "pdf" reach the PDF viewer. Any
			// other type gets the secure_folder_open_error message, as installer types do below.
			if (StringUtils.startsWith(validateMimeType, "pdf", false)) {
				AppUtilsKt.openPdfFromAlmeTix(this, fileItem.path, fileItem.mimeType, fileItem.name, fileItem.size);
			} else {
				com.bumptech.glide.c_2.e0(this, String.valueOf(this.getString(R.string.secure_folder_open_error)));
			}
		} else if (FileUtils2.installerMimeTypes.contains(validateMimeType)) {
			com.bumptech.glide.c_2.e0(this, String.valueOf(this.getString(R.string.secure_folder_open_error)));
		} else {
			// Anything else is sent out as a view intent on the URI from getUriForFile2.
			// putImageExtras adds nothing here unless the type passes isImageMime, and any failure
			// is only logged.
			try {
				FileUtils2.clearStorageFlag(this);
				final Intent intent4 = Checks.createViewIntent(FileUtils2.getUriForFile2(this, path), validateMimeType);
				putImageExtras(intent4, path, validateMimeType);
				com.bumptech.glide.c_2.a0(this, intent4);
			} catch (Throwable t) {
				ErrorLogger.logException(t);
			}
		}
	}

	/**
	 * Localizes the same way as the other screens: a null context passes null on. Otherwise the
	 * saved language becomes the default locale and the locale and layout direction of the
	 * attached context.
	 */
	@Override
	public final void attachBaseContext(final Context context) {
		Context context2 = null;
		if (context != null) {
			Checks.requireNonNullValue(Locale.getDefault().getLanguage(), "getDefault().language");
			final String language = FileUtils2.getPreferences(context).getLanguage();
			FileUtils2.getPreferences(context).setLanguage(language);
			final Locale locale = new Locale(language);
			Locale.setDefault(locale);
			final Configuration configuration = context.getResources().getConfiguration();
			configuration.setLocale(locale);
			configuration.setLayoutDirection(locale);
			final Context context3 = context.createConfigurationContext(configuration);
			Checks.requireNonNullValue(context3, "context.createConfigurationContext(configuration)");
			context2 = context3;
		}
		super.attachBaseContext(context2);
	}

	/**
	 * An overload taking a HostActivity, not the no-argument lifecycle onStart. It marks a delete
	 * as running and shows both the parent and child layouts of the deletion overlay.
	 */
	@Override
	public final void onStart(final HostActivity hostActivity) {
		this.isDeleting = true;
		((ConstraintLayout) getBinding().fragmentView.parentLayout).setVisibility(View.VISIBLE);
		final View idConstraintParent = (ConstraintLayout) this.getBinding().fragmentView.childLayout;
		Checks.requireNonNullValue(idConstraintParent, "binding.idConstraintDeletions.idConstraintParent");
		idConstraintParent.setVisibility(View.VISIBLE);
	}

	/**
	 * Clears isDeleting and hands the deleted file list to a task on the UI thread; a failure to
	 * post is only logged.
	 */
	@Override
	public final void onFilesStarted(final ArrayList list, final HostActivity hostActivity) {
		Checks.requireNonNullParam(list, "deletedFiles");
		this.isDeleting = false;
		try {
			this.runOnUiThread(new androidx.emoji2.text.o_2(20, list, this, this));
		} catch (Throwable t) {
			ErrorLogger.logException(t);
		}
	}

	@Override
	public final void onCancelled() {
	}

	/**
	 * Stores the progress value in the view model's stateFlow, then updates the views from a
	 * ProgressUpdateTask on the UI thread.
	 */
	@Override
	public final void onProgress(final int intValue, final HostActivity hostActivity) {
		this.getViewModel().stateFlow.setValue(intValue);
		this.runOnUiThread(new ProgressUpdateTask(this, intValue, 10));
	}

	/**
	 * A null intent counts as nothing deleted, so the list is not reloaded.
	 */
	@Override
	public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if ((intent != null) ? intent.getBooleanExtra("isDeleted", false) : false) {
			this.loadFileList();
		}
	}

	/**
	 * Runs in this order: language first, then content, then listeners, then the first load, and
	 * only then view model navigation and flow collection.
	 */
	@Override
	public final void onCreate(final Bundle bundle) {
		super.onCreate(bundle);
		final String language = FileUtils2.getPreferences(this).getLanguage();
		final Configuration configuration = CollectionWindowsKt.createConfiguration(new Locale(language));
		this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
		this.setContentView(this.getBinding().rootLayout);
		final String s = "binding.root";
		try {
			final ConstraintLayout rootLayout = this.getBinding().rootLayout;
			Checks.requireNonNullValue(rootLayout, s);
			AppUtilsKt.setupInsetsListener(rootLayout);
		} catch (Throwable t) {
			ErrorLogger.logException(t);
		}
		com.bumptech.glide.d.G(this);
		Assertions.enabled = true;
		AppUtilsKt.applyThemeSystemBars(this, R.color.app_background_clr);
		this.getBinding().listView.setAdapter(this.getAdapter());
		// With no item animator, the notifyDataSetChanged calls in updateSelection redraw rows
		// without change animations.
		this.getBinding().listView.setItemAnimator(null);
		this.getBinding().fastScroller.setRecyclerView(this.getBinding().listView);
		this.getBinding().fastScroller.setViewProvider(new ScrollerViewProvider(1));
		// Click listeners on the background layouts and the deletion overlay, told apart by
		// indices 12, 13 and 14.
		this.getBinding().contentLayout.setOnClickListener(new NavigationClickListener(12));
		this.getBinding().headerLayout.setOnClickListener(new NavigationClickListener(13));
		// SecureActionListener indices 0 to 5 tell the toolbar navigation and the five icons
		// apart.
		this.getBinding().toolbar.setNavigationOnClickListener(new SecureActionListener(this, 0));
		((ConstraintLayout) getBinding().fragmentView.parentLayout).setOnClickListener(new NavigationClickListener(14));
		this.getBinding().iconFour.setOnClickListener(new SecureActionListener(this, 1));
		this.getBinding().iconView.setOnClickListener(new SecureActionListener(this, 2));
		this.getBinding().iconTwo.setOnClickListener(new SecureActionListener(this, 3));
		this.getBinding().iconOne.setOnClickListener(new SecureActionListener(this, 4));
		this.getBinding().iconThree.setOnClickListener(new SecureActionListener(this, 5));
		this.getOnBackPressedDispatcher().addCallback(this, new r0_2(19, this));
		this.loadFileList();
		try {
			// The PREF_KEY live data value is cast to String and passed to navigateTo before
			// SecureFlowCollector starts. A failed cast or any other error is logged and skips
			// both steps.
			final String liveDataValue = (String) AppUtilsKt.getLiveDataValue(PrefKeys.PREF_KEY);
			this.getViewModel().navigateTo(liveDataValue);
			FileUtils2.launch(com.bumptech.glide.d.n(this), null, 0, (scope, continuation) -> SecureFlowCollectorKt.SecureFlowCollector(this, (kotlin.coroutines.Continuation) continuation), 3);
		} catch (Throwable t2) {
			ErrorLogger.logException(t2);
		}
	}

	/**
	 * Gives the app-level almeTixState Boolean.FALSE. This is skipped when the application is
	 * not a FileManagerApp or its state is null.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		final Application application = this.getApplication();
		MutableLiveData almeTixState = null;
		FileManagerApp app = null;
		if (application instanceof FileManagerApp) {
			app = (FileManagerApp)application;
		}
		if (app != null) {
			almeTixState = app.adShownState;
		}
		if (almeTixState != null) {
			almeTixState.setValue(Boolean.FALSE);
		}
	}

	/**
	 * Ends a delete: clears isDeleting, resets stateFlow to null so no progress value is left, and
	 * posts DeletedFilesRunnable with the list to the UI thread.
	 */
	@Override
	public final void onComplete(final ArrayList list, final HostActivity hostActivity) {
		Checks.requireNonNullParam(list, "deletedFiles");
		this.isDeleting = false;
		this.getViewModel().stateFlow.setValue(null);
		this.runOnUiThread(new DeletedFilesRunnable(this, list, 0));
	}

	/**
	 * Shows the overflow popup under anchorView, with -2 (WRAP_CONTENT) for both sizes; focusable
	 * lets it take key input. The rows are configured after showing, from the adapter's state at
	 * that moment.
	 */
	public final void showItemMenus(final View anchorView) {
		final BottomSheetBinding inflate = BottomSheetBinding.inflate(this.getLayoutInflater());
		final PopupWindow popupWindow = new PopupWindow(inflate.getRoot(), -2, -2);
		popupWindow.setFocusable(true);
		try {
			popupWindow.showAsDropDown(anchorView);
		} catch (Throwable t) {
			ErrorLogger.logException(t);
		}
		final TextView idSecureChangePin = (TextView) inflate.changePinItem;
		Checks.requireNonNullValue((Object)idSecureChangePin, "bottomSheetView.idSecureChangePin");
		// 0 and 8 are VISIBLE and GONE: the change-PIN row shows only when selectionMode is FALSE.
		idSecureChangePin.setVisibility(Checks.isEqualTo(this.getAdapter().selectionMode, Boolean.FALSE) ? 0 : 8);
		if (Checks.isEqualTo(this.getAdapter().selectionMode, Boolean.FALSE)) {
			final TextView idSecureSetRecoveryEmail = (TextView) inflate.recoveryEmailItem;
			Checks.requireNonNullValue((Object)idSecureSetRecoveryEmail, "bottomSheetView.idSecureSetRecoveryEmail");
			// The recovery email row shows only outside selection mode and while the stored
			// recovery email is empty.
			final int visibility = (FileUtils2.getPreferences(this).getRecoveryEmail().length() == 0) ? View.VISIBLE : View.GONE;
			idSecureSetRecoveryEmail.setVisibility(visibility);
		} else {
			final TextView idSecureSetRecoveryEmail2 = (TextView) inflate.recoveryEmailItem;
			Checks.requireNonNullValue((Object)idSecureSetRecoveryEmail2, "bottomSheetView.idSecureSetRecoveryEmail");
			idSecureSetRecoveryEmail2.setVisibility(View.GONE);
		}
		final SecureFileAdapter adapter = this.getAdapter();
		// equal compares the selected count with the list size. With 4 items and 4 selected it is
		// true, so the row reads deselect_all and the listener gets true. With 2 selected the row
		// reads select_all and the listener gets false.
		Integer value = null;
		if (adapter != null) {
			final KeyedSet selectedItems = adapter.selectedItems;
			if (selectedItems != null) {
				value = selectedItems.count();
			}
		}
		final SecureFileAdapter adapter2 = this.getAdapter();
		Integer itemCount = null;
		if (adapter2 != null) {
			final AsyncListDiffer differ = adapter2.differ;
			if (differ != null) {
				final List currentList = differ.getCurrentList();
				if (currentList != null) {
					itemCount = currentList.size();
				}
			}
		}
		final boolean equal = Checks.isEqualTo((Object)value, (Object)itemCount);
		final List currentList2 = this.getAdapter().differ.getCurrentList();
		Checks.requireNonNullValue(currentList2, "adapter.differ.currentList");
		// With an empty list the select-all row is hidden.
		if (currentList2.isEmpty()) {
			final TextView selectAllItem = (TextView) inflate.selectAllItem;
			Checks.requireNonNullValue((Object)selectAllItem, "bottomSheetView.idSelectAllMenu");
			selectAllItem.setVisibility(8);
		}
		final TextView sortByItem = (TextView) inflate.sortByItem;
		Checks.requireNonNullValue((Object)sortByItem, "bottomSheetView.idSortByMenu");
		// The sort row is always hidden; it still gets the empty_trash text and a listener below.
		sortByItem.setVisibility(8);
		((TextView) inflate.selectAllItem).setText((CharSequence)this.getString(equal ? R.string.deselect_all : R.string.select_all));
		((TextView) inflate.sortByItem).setText((CharSequence)this.getString(R.string.empty_trash));
		((TextView) inflate.selectAllItem).setOnClickListener(new BottomSheetActionListener(equal,  this, popupWindow, 3));
		((TextView) inflate.recoveryEmailItem).setOnClickListener(new SecureDataSheetClickListener(this, popupWindow, 0));
		((TextView) inflate.sortByItem).setOnClickListener(new PopupDismissListener(popupWindow, 3));
		((TextView) inflate.changePinItem).setOnClickListener(new SecureDataSheetClickListener(this, popupWindow, 1));
	}

	public final SecureFileAdapter getAdapter() {
		return (SecureFileAdapter) this.adapterHolder.getValue();
	}

	/**
	 * Shows the progress bar, then starts SecureFileCounter on the IO dispatcher to fill the list.
	 */
	public final void loadFileList() {
		final View progressBar = this.getBinding().progressBar;
		Checks.requireNonNullValue(progressBar, "binding.progressBar");
		progressBar.setVisibility(View.VISIBLE);
		FileUtils2.launch(com.bumptech.glide.d.n(this), Dispatchers.getIO(), 0, (scope, continuation) -> SecureFileCounterKt.SecureFileCounter(this, (kotlin.coroutines.Continuation) continuation), 2);
	}

	/**
	 * Runs once deleted files are off the list: loads the folder again, as the other lists do
	 * after a delete.
	 */
	public final void onFilesDeleted() {
		this.loadFileList();
	}

	public final ViewerBinding getBinding() {
		return (ViewerBinding) bindingHolder.getValue();
	}

	public final FileBrowserViewModel getViewModel() {
		return (FileBrowserViewModel) viewModel.getValue();
	}

	/**
	 * Adds image viewer extras only for image types. The list holds every image item plus the
	 * selected path, in adapter order. With x.png, y.pdf, z.jpg and z.jpg selected, the list is
	 * x.png, z.jpg and the index passed on is 1. A path missing from the list adds nothing.
	 */
	public final void putImageExtras(final Intent intent, final String selectedPath, final String mimeType) {
		if (!FileTypeUtils.isImageMime(mimeType)) {
			return;
		}
		final ArrayList<Object> list = new ArrayList<Object>();
		for (int size = this.getAdapter().differ.getCurrentList().size(), i = 0; i < size; ++i) {
			final FileItem fileItem = (FileItem) this.getAdapter().differ.getCurrentList().get(i);
			final String path = fileItem.path;
			final String appName = fileItem.appName;
			final String itemMimeType;
			if (appName != null) {
				itemMimeType = AppUtilsKt.validateMimeType(appName);
			}
			else {
				itemMimeType = AppUtilsKt.validateMimeType(FileUtils2.getMimeTypeFromName(FileCopier.getFileName(new File(fileItem.path))));
			}
			final Logger2 defaultLogger = Loggers.defaultLogger;
			final Object[] array = new Object[0];
			defaultLogger.getClass();
			Logger2.logWarn(array);
			if (StringUtils.startsWith(itemMimeType, "image", false) || Checks.isEqualTo(path, selectedPath)) {
				list.add(path);
			}
		}
		final int index = list.indexOf(selectedPath);
		if (index == -1) {
			return;
		}
		// The list goes through the static AppGlobals.items, so it is set before the intent is
		// used.
		AppGlobals.items = list;
		final String pPOSITION = ImageViewerActivity.EXTRA_POSITION;
		AppUtils.putImageViewerExtras(intent, index, null, null, Boolean.TRUE, 24);
	}
}
