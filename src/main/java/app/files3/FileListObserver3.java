/*
 * Reacts to androidx Observer updates for a FileListFragment2. Each observer is built for one kind
 * and casts the emitted value to the type that kind expects. The kinds cover the title and
 * selection mode, a path string, breadcrumbs, the selection count, a StateHolder, sort options,
 * the load outcome, a loading flag and, for any other kind, an operation-running flag. The outcome
 * branch sets hasLoaded from the outcome type, drives the refresh spinner, empty view and error
 * text, posts a delayed StateUpdateRunnable, pushes the list to the adapter, and after a refresh
 * posts a FragmentNavigationTask. The sort branch reads that same hasLoaded flag to decide whether
 * to resort.
 */
package app.files3;


import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.dispatch.FragmentUtils;
import app.filelist.CurrentListSubmitter;
import app.filelist.FileListAdapter3;
import app.files.BreadcrumbData;
import app.files.FileSortOptions;
import app.files.StateHolder;
import app.files.tasks.StateUpdateRunnable;
import app.fileitem.Failure;
import app.fileitem.FileItemList;
import app.fileitem.KeyedSet;
import app.fileitem.LoadingState;
import app.fileitem.Outcome;
import app.fileitem.Success;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import app.logging.Loggers;
import app.files2.BaseActivity;
import app.util.AppUtilsKt;
import app.util3.FileUtils2;

import bls.filesmanager.easy.R;


import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

public final class FileListObserver3 implements Observer {
   /**
    * Selects the branch in onChanged, and with it the type that value is cast to. An emission of
    * another type throws ClassCastException.
    */
   public final int kind;
   public final FileListFragment2 fragment;

   public FileListObserver3(FileListFragment2 fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

    @Override
    public final void onChanged(Object value) {
        StorageActivity storageActivity = null;
        FileListFragment2 fragment;
        Logger2 logger;
        switch(this.kind) {
        case 0:
            // The value is only null-checked here. The title comes from a string resource, not
            // from the value.
            Intrinsics.checkNotNull(value);
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            logger = Loggers.defaultLogger;
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.logWarn(args);
           String title = fragment.getString(R.string.file_list_title);
           Intrinsics.checkNotNullExpressionValue(title, "if (pickOptions == null)\u2026itleRes, count)\n        }");
           String text = "title->".concat(title);
           Log.e("ContentValues", text);
           FragmentActivity activity = fragment.requireActivity();
           // requireActivity throws IllegalStateException if the fragment is detached. Otherwise
           // the title is set before the selection mode and the copy/move bar are refreshed.
           activity.setTitle((CharSequence)title);
           fragment.updateSelectionMode();
           fragment.updateCopyMoveBar();
            break;
        case 1:
            String path = (String)value;
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            logger = Loggers.defaultLogger;
            Object[] pathArgs = new Object[0];
            logger.getClass();
            Logger2.logWarn(pathArgs);
            // The path itself is only null-checked; only the selection mode is refreshed.
            Intrinsics.checkNotNullExpressionValue(path, "it");
            fragment.updateSelectionMode();
            break;
        case 2:
            BreadcrumbData data = (BreadcrumbData)value;
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
           FileListBinding binding = fragment.binding;
            // A null binding throws here, before the breadcrumb layout receives the data.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(data, "it");
           binding.breadcrumbLayout.setData(data);
            break;
        case 3:
            KeyedSet selectedFiles = (FileItemList)value;
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Logs only the count, for example "4" for four selected files.
            String selectionText = new StringBuilder().append(selectedFiles.count()).toString();
            Log.e("ContentValues", selectionText);
            fragment.updateSelectionMode();
            break;
        case 4:
           StateHolder stateHolder = (StateHolder)value;
           fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
           // A pending task is cancelled only while the fragment is active; the copy/move bar
           // updates in either case.
           if(fragment.isActive) {
              fragment.cancelPendingTask();
           }
            Intrinsics.checkNotNullExpressionValue(stateHolder, "it");
           fragment.updateCopyMoveBar();
           break;
        case 5:
        FileSortOptions sortOptions = (FileSortOptions) value;
        fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        logger = Loggers.defaultLogger;
        Object[] sortArgs = new Object[0];
        logger.getClass();
        Logger2.logWarn(sortArgs);
        Intrinsics.checkNotNullExpressionValue(sortOptions, "it");
        Logger2.logWarn();
        // hasLoaded is set true by a LoadingState outcome and false by a Success outcome. Sort
        // changes that arrive in between are not applied here.
        if (!fragment.hasLoaded) {
            FileListAdapter3 adapter = fragment.getAdapter();
            Comparator comparator = sortOptions.createComparator();
            Intrinsics.checkNotNullParameter(comparator, "value");
            // The comparator is stored on the adapter even when there is no host. In that case the
            // list is not resubmitted.
            adapter.comparator = comparator;

            app.dispatch2.HostActivity host = adapter.host;
            if (host != null) {
               CurrentListSubmitter comparatorValue = new CurrentListSubmitter(adapter, comparator);
                // CurrentListSubmitter.submit runs on the IO dispatcher with the adapter and the
                // new comparator.
                FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(host), kotlinx.coroutines.Dispatchers.getIO(), 0, (kotlin.jvm.functions.Function2) (scope, cont) -> comparatorValue.submit((kotlin.coroutines.Continuation) cont), 2);
            }
        }
        break;
        case 6:
            Outcome outcome = (Outcome) value;
            fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
           logger = Loggers.defaultLogger;
           List files = (List)outcome.getValue();
           if (files != null) {
               files.size();
           }

           Object[] outcomeArgs = new Object[0];
           logger.getClass();
           Logger2.logWarn(outcomeArgs);
           files = (List)outcome.getValue();
           if (files != null) {
               files.size();
           }
           Logger2.logWarn();
           List filess = (List)outcome.getValue();
           // isReady is the view model's exact-search flag, not read from this outcome.
           boolean isReady = fragment.getViewModel().getSearchState().exact;
           // Only a non-null, non-empty list counts as provided. For example, a Success carrying
           // an empty list gives false.
           boolean isProvided = !(filess == null || filess.isEmpty());

           boolean isLoading = outcome instanceof LoadingState;
           if(isLoading) fragment.hasLoaded = true;
           if(outcome instanceof Success) fragment.hasLoaded = false;


           FileListBinding binding2 = fragment.binding;
            if (binding2 != null) {
               // The spinner shows only while loading and when files exist or the search is exact.
               // For example, LoadingState with 5 files shows it, while LoadingState with no files
               // and a non-exact search hides it.
               binding2.swipeRefreshLayout.setRefreshing(isLoading && (isProvided || isReady));
               binding2 = fragment.binding;
               if (binding2 != null) {
                  // The error view is only shown when loading failed and there is nothing to list
                  boolean showEmptyView = outcome instanceof Failure && !isProvided;
                  ErrorLogger.setVisible(binding2.emptyView, showEmptyView);
                  // Only a Failure carries a throwable. For any other outcome error is null and
                  // the error handling below is skipped.
                  Throwable error = (outcome instanceof Failure ? (Failure)outcome : null) != null?
                          ((Failure)outcome).throwable : null;
                  if (error != null) {
                     error.printStackTrace();
                     String message = error.toString();
                     // While files are still listed, the error appears as a toast. With none, it
                     // goes into errorText beside the empty view.
                     if(isProvided) AppUtilsKt.showToast(fragment, message);
                     else {
                        Log.e("FileListFragment", "found Error->" + message);
                        FileListBinding binding3 = fragment.binding;
                        if(binding3 == null){
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else binding3.errorText.setText((CharSequence)message);
                     }
                  }
                  FileListBinding binding4 = fragment.binding;
                  if(binding4 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                  else {

                     // The state update is posted 50 ms later on the RecyclerView with the flags
                     // and list computed above, so it runs after this callback returns.
                     binding4.recyclerView.postDelayed((Runnable)(new StateUpdateRunnable(fragment, outcome, isProvided, isReady, filess)), 50L);

                  }
                  // A non-null list, even an empty one, triggers updateAdapterFileList. A null
                  // list clears the adapter by submitting null.
                  if(filess != null){
                     Log.e("FileListFragment", "found Files");
                     fragment.updateAdapterFileList();
                  }else fragment.getAdapter().differ.submitList(null, null);
                  // The check passes only when isRefreshing equals true.
                  if(Intrinsics.areEqual(fragment.isRefreshing, true)) {
                     Log.e("FileListFragment", "found Files Success->" + fragment.getViewModel().getCurrentPath());
                     // The flag is cleared before posting, so one refresh yields at most one
                     // navigation task, which runs 80 ms later.
                     fragment.isRefreshing = false;
                     FileListBinding binding5 = fragment.binding;
                     if(binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                     } else {
                        FragmentNavigationTask navigationTask = new FragmentNavigationTask(fragment, 0);
                        binding5.recyclerView.postDelayed((Runnable)navigationTask, 80L);
                     }
                  }
               } else {
                  // Reached only when binding became null between the two reads; this throws
                  // UninitializedPropertyAccessException.
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }


           break;
        case 7:
           Boolean loadingFlag = (Boolean)value;
           fragment = this.fragment;
           Intrinsics.checkNotNullParameter(fragment, "this$0");
           Logger2 flagLogger = Loggers.defaultLogger;
           Object[] flagArgs = new Object[0];
           flagLogger.getClass();
           Logger2.logWarn(flagArgs);
           Intrinsics.checkNotNullExpressionValue(loadingFlag, "it");
           loadingFlag.booleanValue();
         // The flag's value is not consulted, so every emission reloads the adapter's file list.
         fragment.updateAdapterFileList();
         break;
      default:
              Boolean isRunning = (Boolean)value;
      fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullExpressionValue(isRunning, "it");
         // true marks an operation as running, shows the progress view (0 is View.VISIBLE), hides
         // ads on a StorageActivity host and starts ProgressUpdater2. false only clears
         // isOperationRunning and leaves the progress view as it is.
         if(isRunning.booleanValue()) {
            fragment.isOperationRunning = true;
            FileListBinding progressBinding = fragment.binding;
            if(progressBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
               progressBinding.progressView.setVisibility(0);
               FragmentActivity hostActivity = fragment.getActivity();
               if(hostActivity instanceof StorageActivity) {
                  storageActivity = (StorageActivity)hostActivity;
               }

               if(storageActivity != null) {
                  storageActivity.updateAdVisibility(false);
               }

               // ProgressUpdater2 is launched without a dispatcher argument, unlike the sort
               // branch, which passes the IO dispatcher.
               FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(fragment), null, 0, new ProgressUpdater2(fragment, null), 3);
            }
         } else {
            fragment.isOperationRunning = false;
         }
   }
    }
}
