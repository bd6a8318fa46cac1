/*
 * Observes LiveData for the documents screen and reacts according to the kind code fixed at
 * construction. Kind 0 expects a Boolean, and on true it starts a delete: it sets isDeleting,
 * shows the loading view and launches DocsListUpdater in a coroutine. Those are the flag and view
 * changes that DeferredAction's default branch reverses. Every kind other than 0 and 1 expects a
 * FileSortOptions and re-sorts the document adapters with its comparator.
 */
package app.alldocs;

import android.view.View;

import androidx.lifecycle.Observer;

import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.filelist.AllDocsAdapter;
import app.files.FileSortOptions;
import app.immutable.ErrorLogger;
import checks.NullChecks;
import app.util3.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class ObserverCallback implements Observer {
   /**
    * Kind 0 must observe Boolean LiveData, and 2 or above FileSortOptions LiveData; a value of any
    * other type fails the cast with ClassCastException.
    */
   public final int kind;
   public final AllDocumentsActivity activity;

   public ObserverCallback(AllDocumentsActivity documentsActivity, int kind) {
      this.kind = kind;
      this.activity = documentsActivity;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      AllDocumentsActivity documentsActivity = this.activity;
      switch(kind) {
         case 0:
            Boolean show = (Boolean)value;
            int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            NullChecks.checkParameter(documentsActivity, "this$0");
            NullChecks.checkExpression(show, "it");
            // Only true starts work; false is ignored.
            if (show) {
               documentsActivity.isDeleting = true;
               View loadingView = documentsActivity.getBinding().idLoadingAnimSecureData;
               NullChecks.checkExpression(loadingView, "binding.idLoadingAnimSecureData");
               loadingView.setVisibility(0);
               FileUtils2.launchCoroutineWithStart(
                  com.bumptech.glide.d.n(documentsActivity), null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> DocsListUpdaterKt.DocsListUpdater(documentsActivity, (kotlin.coroutines.Continuation) continuation), 3
               );
            }
            break;
         // Kind 1 checks the activity and ignores the value.
         case 1:
            sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            NullChecks.checkParameter(documentsActivity, "this$0");
            break;
         default:
            FileSortOptions sortOptions = (FileSortOptions)value;
            sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            NullChecks.checkParameter(documentsActivity, "this$0");

            Object result;
            try {
               // On page 0, only currentAdapter is sorted, and only when it is set. On any other
               // page, all six adapters are sorted, each with its own call to
               // createSecondaryComparator.
               if (documentsActivity.getBinding().viewPager.getCurrentItem() == 0) {
                  AllDocsAdapter adapter = documentsActivity.currentAdapter;
                  if (adapter != null) {
                     adapter.sortBy(sortOptions.createSecondaryComparator());
                  }
               } else {
                  documentsActivity.getDocsAdapter().sortBy(sortOptions.createSecondaryComparator());
                  documentsActivity.getPdfAdapter().sortBy(sortOptions.createSecondaryComparator());
                  documentsActivity.getWordAdapter().sortBy(sortOptions.createSecondaryComparator());
                  documentsActivity.getExcelAdapter().sortBy(sortOptions.createSecondaryComparator());
                  documentsActivity.getPptAdapter().sortBy(sortOptions.createSecondaryComparator());
                  documentsActivity.getTextAdapter().sortBy(sortOptions.createSecondaryComparator());
               }
               result = UnitValue.UNIT_VALUE;
            } catch (Throwable e) {
               // A Throwable from any sort is stored as a failure result instead of propagating,
               // and adapters sorted before the failure keep their new order.
               result = ErrorLogger.fromThrowable(e);
            }

            // on failure only the current tab's adapter is sorted
            if (ResultBox.exceptionOrNull(result) != null) {
               AllDocsAdapter current = documentsActivity.currentAdapter;
               if (current != null) {
                  current.sortBy(sortOptions.createSecondaryComparator());
               }
            }
      }
   }
}
