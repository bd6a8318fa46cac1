/*
 * Runs one deferred UI step on the documents screen, picked by the kind code fixed at
 * construction, so a single Runnable type can be posted for several purposes. It reads and writes
 * state owned by the activity: the isOpeningFile and isDeleting flags, the six document lists with
 * their adapters, and the binding views for the loading and done animations. The default branch
 * ends a delete by swapping the loading view for the done animation, and kind 6 hides that same
 * done view again.
 */
package app.alldocs;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.controls.SwitchAnimatorListener;
import checks.NullChecks;
import kotlinx.coroutines.Dispatchers;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class DeferredAction implements Runnable {
   /**
    * Selects the branch in run(). Codes 0 through 6 have their own cases, and every other value
    * takes the default branch, so an out-of-range code ends a delete rather than failing.
    */
   public final int kind;
   public final AllDocumentsActivity activity;

   public DeferredAction(AllDocumentsActivity documentsActivity, int kind) {
      this.kind = kind;
      this.activity = documentsActivity;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      MutableLiveData adState = null;
      AllDocumentsActivity documentsActivity = this.activity;
      switch(kind) {
         // Kinds 0 and 1 behave the same way: each only clears isOpeningFile.
         case 0:
            int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            NullChecks.checkParameter(documentsActivity, "this$0");
            documentsActivity.isOpeningFile = false;
            break;
         case 1:
            sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            NullChecks.checkParameter(documentsActivity, "this$0");
            documentsActivity.isOpeningFile = false;
            break;
         case 2:
            sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            NullChecks.checkParameter(documentsActivity, "this$0");
            // Resubmits each of the six cached lists to its adapter, then leaves selection mode
            // and stops the pull-to-refresh spinner, the same ending RefreshTask uses.
            documentsActivity.getDocsAdapter().differ.submitList(documentsActivity.allDocuments, null);
            documentsActivity.getPdfAdapter().differ.submitList(documentsActivity.pdfDocuments, null);
            documentsActivity.getWordAdapter().differ.submitList(documentsActivity.wordDocuments, null);
            documentsActivity.getExcelAdapter().differ.submitList(documentsActivity.excelDocuments, null);
            documentsActivity.getPptAdapter().differ.submitList(documentsActivity.pptDocuments, null);
            documentsActivity.getTextAdapter().differ.submitList(documentsActivity.textDocuments, null);
            documentsActivity.disableSelection();
            documentsActivity.getBinding().swipeRefresh.setRefreshing(false);
            break;
         case 3:
            sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            NullChecks.checkParameter(documentsActivity, "this$0");
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(documentsActivity, "Share fewer files", 0).show();
            break;
         case 4:
            sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            NullChecks.checkParameter(documentsActivity, "this$0");
            // Visibility 8 is View.GONE, which also takes the deletions panel out of layout,
            // unlike INVISIBLE.
            View parentView = (ConstraintLayout)documentsActivity.getBinding().idConstraintDeletions.idConstraintParent;
            NullChecks.checkExpression(parentView, "binding.idConstraintDeletions.idConstraintParent");
            parentView.setVisibility(8);
            break;
         case 5:
            // Kind 5 skips the null check and starts DocxDelayedObserver in a new scope built on
            // Dispatchers.IO, so that work runs off the main thread.
            FileUtils2.launchCoroutineWithStart(FileUtils2.createCoroutineScope(Dispatchers.getIO()), null, 0, new DocxDelayedObserver(documentsActivity, null), 3);
            break;
         case 6:
            NullChecks.checkParameter(documentsActivity, "this$0");
            sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            // Hides the done view that the default branch made visible and clears isDeleting.
            View doneView = documentsActivity.getBinding().idDoneAnimationViewMain;
            NullChecks.checkExpression(doneView, "binding.idDoneAnimationViewMain");
            doneView.setVisibility(8);
            documentsActivity.isDeleting = false;
            // adShownState can only be reached when the Application is a FileManagerApp; with any
            // other Application, or a null field, nothing is reset. MutableLiveData.setValue must
            // be called on the main thread, so this Runnable has to run there.
            Application application = documentsActivity.getApplication();
            FileManagerApp app;
            if (application instanceof FileManagerApp) {
               app = (FileManagerApp)application;
            } else {
               app = null;
            }

            if (app != null) {
               adState = app.adShownState;
            }

            if (adState != null) {
               adState.setValue(false);
            }
            break;
         default:
            // Marks the delete finished, hides the loading view that ObserverCallback kind 0
            // showed, and makes the done view visible (0 is View.VISIBLE).
            documentsActivity.isDeleting = false;
            View loadingView = documentsActivity.getBinding().idLoadingAnimSecureData;
            NullChecks.checkExpression(loadingView, "binding.idLoadingAnimSecureData");
            loadingView.setVisibility(8);
            View doneAnimationView = documentsActivity.getBinding().idDoneAnimationViewMain;
            NullChecks.checkExpression(doneAnimationView, "binding.idDoneAnimationViewMain");
            doneAnimationView.setVisibility(0);
            documentsActivity.getBinding().doneAnimation.playAnimation();
            // Old listeners are cleared before the new one is added, so repeated runs leave
            // exactly one SwitchAnimatorListener on the animation instead of stacking callbacks.
            documentsActivity.getBinding().doneAnimation.removeAllAnimatorListeners();
            documentsActivity.getBinding().doneAnimation.addAnimatorListener(new SwitchAnimatorListener(2, documentsActivity));
      }
   }
}
