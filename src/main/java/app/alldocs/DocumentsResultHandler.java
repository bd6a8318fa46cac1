/*
 * Receives the documents found by a load and distributes them, sorted, over the all-documents
 * activity's lists: allDocuments, plus pdfDocuments, wordDocuments, excelDocuments, pptDocuments
 * and textDocuments built with the activity's static filters. Every list is sorted with the
 * comparator of the sort order stored in the activity's preferences. On a first load it stores the
 * received list itself as allDocuments and posts a DeferredAction to the UI thread. On a later
 * load it refills the existing allDocuments list and posts a RefreshTask that gets the pager page
 * that was showing.
 */
package app.alldocs;

import java.util.ArrayList;

import app.callbacks.ValueTransformer;
import app.collections.ListUtils;
import app.core.types.UnitValue;
import app.logging.Logger2;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import q8.a_2;
import reflection.LambdaBase;

public final class DocumentsResultHandler extends LambdaBase implements ValueTransformer {
    /**
     * Picks between the first-load path, which adopts the received list, and the reload path,
     * which copies into the list the activity already has.
     */
    public final boolean initialLoad;
    public final AllDocumentsActivity activity;

    public DocumentsResultHandler(AllDocumentsActivity activity, boolean initialLoad) {
        super(1);
        this.initialLoad = initialLoad;
        this.activity = activity;
    }

    // Sorts the loaded documents and splits them into the per-type lists of the activity.
    @Override // app.callbacks.ValueTransformer
    public final Object transform(Object obj) {
        ArrayList it = (ArrayList) obj;
        it.size();
        Logger2.log(new Object[0]);
        boolean initialLoad = this.initialLoad;
        AllDocumentsActivity activity = this.activity;
        if (initialLoad) {
            // The received list itself becomes allDocuments, so sorting it on the next line also
            // orders the list the filters then read.
            activity.allDocuments = it;
            ListUtils.sortList(it, activity.getPreferences().getSortOrder().getComparator());
            // Each category list is filtered from the sorted full list and then sorted again on
            // its own with the same comparator.
            ArrayList filterPdfFiles = AllDocumentsActivity.filterPdfFiles(it);
            ListUtils.sortList(filterPdfFiles, activity.getPreferences().getSortOrder().getComparator());
            activity.pdfDocuments = filterPdfFiles;
            ArrayList filterByExtensions = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".doc", ".docx"}), it);
            ListUtils.sortList(filterByExtensions, activity.getPreferences().getSortOrder().getComparator());
            activity.wordDocuments = filterByExtensions;
            ArrayList filterByExtensions2 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".xls", ".xlsx"}), it);
            ListUtils.sortList(filterByExtensions2, activity.getPreferences().getSortOrder().getComparator());
            activity.excelDocuments = filterByExtensions2;
            ArrayList filterByExtensions3 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".pptx", ".ppt"}), it);
            ListUtils.sortList(filterByExtensions3, activity.getPreferences().getSortOrder().getComparator());
            activity.pptDocuments = filterByExtensions3;
            // textDocuments gets whatever filterByExtensions keeps for .rtf, .html, .rar, .xml and
            // .txt, so changing this array changes that list's contents.
            ArrayList filterByExtensions4 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".rtf", ".html", ".rar", ".xml", ".txt"}), it);
            ListUtils.sortList(filterByExtensions4, activity.getPreferences().getSortOrder().getComparator());
            activity.textDocuments = filterByExtensions4;
            // UI updates are posted through runOnUiThread, which runs DeferredAction on the main
            // thread after all the lists above have been assigned.
            activity.runOnUiThread(new DeferredAction(activity, 2));
        } else {
            int defaultSortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
            // The visible pager page is read before the lists are rebuilt and is handed to
            // RefreshTask, so the refresh is tied to the page that was on screen when the results
            // arrived.
            int currentItem = activity.getBinding().viewPager.getCurrentItem();
            if (initialLoad) {
                if (currentItem != 0) {
                    if (currentItem != 1) {
                        if (currentItem != 2) {
                            if (currentItem != 3) {
                                if (currentItem != 4) {
                                    if (currentItem == 5) {
                                        ArrayList filterByExtensions5 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".rtf", ".html", ".rar", ".xml", ".txt"}), it);
                                        ListUtils.sortList(filterByExtensions5, activity.getPreferences().getSortOrder().getComparator());
                                        activity.textDocuments = filterByExtensions5;
                                    }
                                } else {
                                    ArrayList filterByExtensions6 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".pptx", ".ppt"}), it);
                                    ListUtils.sortList(filterByExtensions6, activity.getPreferences().getSortOrder().getComparator());
                                    activity.pptDocuments = filterByExtensions6;
                                }
                            } else {
                                ArrayList filterByExtensions7 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".xls", ".xlsx"}), it);
                                ListUtils.sortList(filterByExtensions7, activity.getPreferences().getSortOrder().getComparator());
                                activity.excelDocuments = filterByExtensions7;
                            }
                        } else {
                            ArrayList filterByExtensions8 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".doc", ".docx"}), it);
                            ListUtils.sortList(filterByExtensions8, activity.getPreferences().getSortOrder().getComparator());
                            activity.wordDocuments = filterByExtensions8;
                        }
                    } else {
                        ArrayList filterPdfFiles2 = AllDocumentsActivity.filterPdfFiles(it);
                        ListUtils.sortList(filterPdfFiles2, activity.getPreferences().getSortOrder().getComparator());
                        activity.pdfDocuments = filterPdfFiles2;
                    }
                } else {
                    activity.allDocuments = it;
                    ListUtils.sortList(it, activity.getPreferences().getSortOrder().getComparator());
                }
            } else {
                // On this path allDocuments keeps its existing ArrayList instance: it is cleared,
                // refilled from the results and sorted, so holders of that list see the new data.
                ArrayList arrayList = activity.allDocuments;
                arrayList.clear();
                arrayList.addAll(it);
                ListUtils.sortList(arrayList, activity.getPreferences().getSortOrder().getComparator());

                // The category filters read the received list rather than allDocuments; each
                // result is sorted afterwards, so the order matches the first-load path.
                ArrayList filterPdfFiles3 = AllDocumentsActivity.filterPdfFiles(it);
                ListUtils.sortList(filterPdfFiles3, activity.getPreferences().getSortOrder().getComparator());
                activity.pdfDocuments = filterPdfFiles3;
                ArrayList filterByExtensions9 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".doc", ".docx"}), it);
                ListUtils.sortList(filterByExtensions9, activity.getPreferences().getSortOrder().getComparator());
                activity.wordDocuments = filterByExtensions9;
                ArrayList filterByExtensions10 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".xls", ".xlsx"}), it);
                ListUtils.sortList(filterByExtensions10, activity.getPreferences().getSortOrder().getComparator());
                activity.excelDocuments = filterByExtensions10;
                ArrayList filterByExtensions11 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".pptx", ".ppt"}), it);
                ListUtils.sortList(filterByExtensions11, activity.getPreferences().getSortOrder().getComparator());
                activity.pptDocuments = filterByExtensions11;
                ArrayList filterByExtensions12 = AllDocumentsActivity.filterByExtensions(a_2.f0(new String[]{".rtf", ".html", ".rar", ".xml", ".txt"}), it);
                ListUtils.sortList(filterByExtensions12, activity.getPreferences().getSortOrder().getComparator());
                activity.textDocuments = filterByExtensions12;
            }
            // Posted only after every list on this path has been replaced, so RefreshTask runs
            // against the rebuilt data.
            activity.runOnUiThread(new RefreshTask(activity, initialLoad, currentItem));
        }
        return UnitValue.UNIT_VALUE;
    }
}
