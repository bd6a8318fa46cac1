/*
 * Pushes the activity's cached document lists back into the six tab adapters. It first calls
 * selectTabAdapter with the activity's selectedTab, then either resubmits one tab's list or clears
 * and resubmits all six, depending on refreshAll. Both paths end by leaving selection mode and
 * stopping the swipe-refresh spinner.
 */
package app.alldocs;

import checks.NullChecks;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class RefreshTask implements Runnable {
   public final AllDocumentsActivity activity;
   public final boolean refreshAll;
   /**
    * Read only when refreshAll is true: 0 through 5 map, in order, to the docs, pdf, word, excel,
    * ppt and text adapters.
    */
   public final int tabIndex;

   public RefreshTask(AllDocumentsActivity docsActivity, boolean refreshAll, int index) {
      this.activity = docsActivity;
      this.refreshAll = refreshAll;
      this.tabIndex = index;
   }

   @Override
   public final void run() {
      int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
      AllDocumentsActivity documentsActivity = this.activity;
      NullChecks.checkParameter(documentsActivity, "this$0");
      documentsActivity.selectTabAdapter(documentsActivity.selectedTab);
      if (this.refreshAll) {
         // only the given tab's list is resubmitted
         switch(this.tabIndex) {
            case 0:
               documentsActivity.getDocsAdapter().differ.submitList(documentsActivity.allDocuments, null);
               break;
            case 1:
               documentsActivity.getPdfAdapter().differ.submitList(documentsActivity.pdfDocuments, null);
               break;
            case 2:
               documentsActivity.getWordAdapter().differ.submitList(documentsActivity.wordDocuments, null);
               break;
            case 3:
               documentsActivity.getExcelAdapter().differ.submitList(documentsActivity.excelDocuments, null);
               break;
            case 4:
               documentsActivity.getPptAdapter().differ.submitList(documentsActivity.pptDocuments, null);
               break;
            case 5:
               documentsActivity.getTextAdapter().differ.submitList(documentsActivity.textDocuments, null);
         }
      } else {
         // clear every list first so all adapters rebind
         documentsActivity.getDocsAdapter().differ.submitList(null, null);
         documentsActivity.getPdfAdapter().differ.submitList(null, null);
         documentsActivity.getWordAdapter().differ.submitList(null, null);
         documentsActivity.getExcelAdapter().differ.submitList(null, null);
         documentsActivity.getPptAdapter().differ.submitList(null, null);
         documentsActivity.getTextAdapter().differ.submitList(null, null);
         documentsActivity.getDocsAdapter().differ.submitList(documentsActivity.allDocuments, null);
         documentsActivity.getPdfAdapter().differ.submitList(documentsActivity.pdfDocuments, null);
         documentsActivity.getWordAdapter().differ.submitList(documentsActivity.wordDocuments, null);
         documentsActivity.getExcelAdapter().differ.submitList(documentsActivity.excelDocuments, null);
         documentsActivity.getPptAdapter().differ.submitList(documentsActivity.pptDocuments, null);
         documentsActivity.getTextAdapter().differ.submitList(documentsActivity.textDocuments, null);
      }

      // Shared by both branches; DeferredAction kind 2 ends the same way after its own
      // resubmission.
      documentsActivity.disableSelection();
      documentsActivity.getBinding().swipeRefresh.setRefreshing(false);
   }
}
