/*
 * Runnable that applies one of three UI steps to a FileListFragment2, chosen by mode. Mode 0
 * restores the recycler view's scroll position from the top of the fragment's scrollStateStack.
 * Mode 1 ends a running operation: it clears isOperationRunning, resets the app's ad-shown state,
 * hides the loading view, shows the main content and passes true to a StorageActivity host's
 * updateAdVisibility. Any other mode calls FileListFragment2.showSecuredResult with an empty
 * string.
 */
package app.files3;

import android.app.Application;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Stack;

import app.immutable.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import app.logging.Loggers;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

public final class FragmentNavigationTask implements Runnable {
    // Selects which branch of run() is executed.
    public final int mode;
    public final FileListFragment2 fragment;

    public FragmentNavigationTask(FileListFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        final FileListFragment2 fragment = this.fragment;
        StorageActivity storageActivity = null;
        switch (mode) {
            case 0:
            {
                int defaultFlag = FileListFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // States are popped, so each run uses up one saved state; an empty stack leaves
                // the scroll position unchanged.
                Stack stack = fragment.scrollStateStack;
                if (!stack.isEmpty()) {
                    Parcelable state = (Parcelable) stack.pop();
                    FileListBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // With no layout manager attached, the popped state is discarded.
                        layoutManager.onRestoreInstanceState(state);
                    }
                }
                break;
            }
            case 1:
            {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.isOperationRunning = false;
                Logger2 logger = Loggers.defaultLogger;
                Object[] args = new Object[0];
                // getClass() throws NullPointerException if defaultLogger is null; logWarn then
                // gets an empty argument array.
                logger.getClass();
                Logger2.logWarn(args);
                // The ad-shown state is reset only when the application is a FileManagerApp with a
                // non-null adShownState.
                Application application = ErrorLogger.getApplication();
                FileManagerApp app;
                if (application instanceof FileManagerApp) {
                    app = (FileManagerApp) application;
                } else {
                    app = null;
                }

                androidx.lifecycle.MutableLiveData adState;
                if (app != null) {
                    adState = app.adShownState;
                } else {
                    adState = null;
                }
                if (adState != null) {
                    adState.setValue(Boolean.FALSE);
                }

                FileListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // 8 hides the loading view and 0 shows the main content; binding is checked again
                // before each access.
                binding.loadingView.setVisibility(8);
                FileListBinding currentBinding = fragment.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.mainContent.setVisibility(0);
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof StorageActivity) {
                    storageActivity = (StorageActivity) activity;
                }

                if (storageActivity != null) {
                    // Only a StorageActivity host gets this call; other hosts skip it.
                    storageActivity.updateAdVisibility(true);
                }
                break;
            }
            default:
                // Every mode other than 0 and 1 reaches this call.
                FileListFragment2.showSecuredResult("", fragment);
        }
    }
}
