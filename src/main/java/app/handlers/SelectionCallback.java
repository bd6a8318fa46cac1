/*
 * A two-argument lambda that serves two unrelated callers, chosen by classId. With 0 it records a
 * language pick: it writes the code and name into two ObjectRefs and redraws the language list.
 * With any other id it handles a rename result for AllDocumentsActivity. It always clears the
 * adapter selection. If the file was renamed, it finds the item's position by path in two document
 * lists and calls onItemRenamed. On the first tab it also posts a delayed VibrationCheckRunnable.
 * Field names do not match every use: in case 0 the three fields hold the code ref, the name ref
 * and a LanguageBsLayBinding.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.binding.StoragePermissionMonitor;
import app.filelist.AllDocsAdapter;
import app.fileitem.FileItem;
import runnables.VibrationCheckRunnable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

public final class SelectionCallback extends kotlin.jvm.internal.Lambda implements app.callbacks.ActionWithTwoArgs {
    public final int classId;
    public final Serializable $oldName;
    public final Object $this_AllDocumentsActivity;
    public final Object $fileitem;

    /**
     * Argument order differs from the declared field order: obj goes to
     * $this_AllDocumentsActivity, serializable to $oldName, and obj2 to $fileitem.
     */
    public SelectionCallback(Object obj, Serializable serializable, Object obj2, int i) {
        super(2);
        this.classId = i;
        this.$this_AllDocumentsActivity = obj;
        this.$oldName = serializable;
        this.$fileitem = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is always cast to String; it is a language code in case 0 and a path
        // otherwise.
        String it = (String) obj;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int i = this.classId;
        Serializable serializable = this.$oldName;
        Object obj3 = this.$fileitem;
        Object obj4 = this.$this_AllDocumentsActivity;
        switch (i) {
            case 0:
                String langCode = it;
                String langName = (String) obj2;
                q8.a_2.r(langCode, "langCode");
                q8.a_2.r(langName, "langName");
                ((kotlin.jvm.internal.Ref.ObjectRef) obj4).element = langCode;
                ((kotlin.jvm.internal.Ref.ObjectRef) serializable).element = langName;
                bls.filesmanager.easy.databinding.LanguageBsLayBinding languageBinding = (bls.filesmanager.easy.databinding.LanguageBsLayBinding) obj3;
                Adapter adapter = languageBinding.languageRVID.getAdapter();
                if (adapter != null) {
                    // The whole list is redrawn so that both the old and the new highlighted rows
                    // update.
                    adapter.notifyDataSetChanged();
                }
                return unitValue;
            default:
                // In this branch the second argument must be a Boolean; anything else fails this
                // cast before the try block.
                boolean isRenamed = ((Boolean) obj2).booleanValue();
                q8.a_2.r(it, "path");
                AllDocumentsActivity allDocumentsActivity = (AllDocumentsActivity) obj4;
                AllDocsAdapter selectedAdapter = allDocumentsActivity.currentAdapter;
                if (selectedAdapter != null) {
                    // The selection is cleared before the rename flag is checked, so it is also
                    // cleared when nothing was renamed.
                    selectedAdapter.clearSelection();
                }
                String str = (String) serializable;
                FileItem fileitem = (FileItem) obj3;
                if (isRenamed) {
                    try {
                        AllDocsAdapter allDocsAdapter = allDocumentsActivity.currentAdapter;
                        AsyncListDiffer differ;
                        List oldCurrentList;
                        ArrayList r1OldList;
                        // A copy of the list is taken from currentAdapter; if that adapter or its
                        // list is missing, r1OldList stays null and so does oldIndex.
                        if (allDocsAdapter != null && (differ = allDocsAdapter.differ) != null && (oldCurrentList = differ.getCurrentList()) != null) {
                            r1OldList = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(oldCurrentList);
                        } else {
                            r1OldList = null;
                        }
                        // This list comes from getDocsAdapter, which is read separately from
                        // currentAdapter, and is searched on its own.
                        List currentList = allDocumentsActivity.getDocsAdapter().differ.getCurrentList();
                        q8.a_2.q(currentList, "adapter.differ.currentList");
                        ArrayList r1List = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(currentList);
                        int adapterPosition = allDocumentsActivity.getBinding().viewPager.getCurrentItem();
                        Iterator it2 = r1OldList != null ? r1OldList.iterator() : null;
                        int i2 = 0;
                        Integer oldIndex = null;
                        // The search finds the first item whose path equals fileitem.path and
                        // gives -1 when there is none. For example, paths [a, b, c] searched for b
                        // give 1.
                        if (it2 != null) {
                            while (true) {
                                if (!it2.hasNext()) {
                                    i2 = -1;
                                    break;
                                }
                                if (q8.a_2.b(((FileItem) it2.next()).path, fileitem.path)) {
                                    break;
                                } else {
                                    i2++;
                                }
                            }
                            oldIndex = Integer.valueOf(i2);
                        }
                        Iterator it3 = r1List.iterator();
                        int i3 = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i3 = -1;
                                break;
                            }
                            if (q8.a_2.b(((FileItem) it3.next()).path, fileitem.path)) {
                                break;
                            }
                            i3++;
                        }
                        // Tabs 1 to 5 call onItemRenamed with true. Tab 0 calls it with false and
                        // then schedules the runnable. Any other tab index makes no call.
                        if (adapterPosition != 0) {
                            if (adapterPosition != 1) {
                                if (adapterPosition != 2) {
                                    if (adapterPosition != 3) {
                                        if (adapterPosition != 4) {
                                            if (adapterPosition == 5) {
                                                AllDocumentsActivity.onItemRenamed(allDocumentsActivity, i3, oldIndex, r1OldList, it, str, true);
                                            }
                                        } else {
                                            AllDocumentsActivity.onItemRenamed(allDocumentsActivity, i3, oldIndex, r1OldList, it, str, true);
                                        }
                                    } else {
                                        AllDocumentsActivity.onItemRenamed(allDocumentsActivity, i3, oldIndex, r1OldList, it, str, true);
                                    }
                                } else {
                                    AllDocumentsActivity.onItemRenamed(allDocumentsActivity, i3, oldIndex, r1OldList, it, str, true);
                                }
                            } else {
                                AllDocumentsActivity.onItemRenamed(allDocumentsActivity, i3, oldIndex, r1OldList, it, str, true);
                            }
                        } else {
                            AllDocumentsActivity.onItemRenamed(allDocumentsActivity, i3, oldIndex, r1OldList, it, str, false);
                            // After 200 ms the runnable receives i3, which can be -1 when the path
                            // was not found.
                            allDocumentsActivity.getBinding().viewPager.postDelayed(new VibrationCheckRunnable(allDocumentsActivity, i3, fileitem, 6), 200L);
                        }
                    } catch (Throwable th) {
                        // Any Throwable from the update is handed to ErrorLogger.y, so nothing
                        // escapes the lambda and it still returns Unit.
                        app.immutable.ErrorLogger.y(th);
                    }
                }
                return unitValue;
        }
    }
}
