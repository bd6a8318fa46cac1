/*
 * One LiveData observer type serving two roles for AllAppsFragment, picked by classId. With
 * classId 0 the value is a Boolean: true shows progress on an AppsManagerActivity host and
 * launches reloadList in a coroutine, while false does nothing. Any other classId treats the value
 * as FileSortOptions and re-sorts the adapter's current items with its comparator.
 */
package app.files3;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AsyncListDiffer;

import app.checks.Checks;
import app.filelist.FileListAdapter2;
import app.files.FileSortOptions;
import app.util3.FileUtils2;

import com.bumptech.glide.d;

import java.util.Comparator;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;

public final class ObserverHandler implements Observer {
   public final int classId;
   public final AllAppsFragment fragment;

   public ObserverHandler(AllAppsFragment fragment, int classId) {
      this.classId = classId;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      int classId = this.classId;
      AllAppsFragment fragment = this.fragment;

      switch (classId) {
         case 0: {
            Boolean it = (Boolean)value;
            int requestCode = AllAppsFragment.REQUEST_CODE;
            Checks.checkNotNullParameter(fragment, "this$0");
            // A null Boolean fails this check instead of failing on unboxing.
            Checks.checkNotNullExpressionValue(it, "it");
            if (it) {
               FragmentActivity activity = fragment.getActivity();
               AppsManagerActivity managerActivity;
               // Hosts of any other type, or a detached fragment, get no progress indicator, but
               // the reload still launches.
               if (activity instanceof AppsManagerActivity) {
                  managerActivity = (AppsManagerActivity)activity;
               } else {
                  managerActivity = null;
               }

               if (managerActivity != null) {
                  managerActivity.setProgressVisible(true);
               }

               FileUtils2.launchCoroutineWithStart(d.n(fragment), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> ReloadListCoroutineKt.reloadList(fragment, (kotlin.coroutines.Continuation) cont), 3);
            }
            return;
         }
         default: {
            // Values that are not FileSortOptions throw ClassCastException here.
            FileSortOptions it = (FileSortOptions)value;
            int requestCode = AllAppsFragment.REQUEST_CODE;
            Checks.checkNotNullParameter(fragment, "this$0");
            FileListAdapter2 adapter = fragment.adapter;
            // Before the adapter exists, the sort change is ignored and this call reorders
            // nothing.
            if (adapter != null) {
               Comparator comparator = it.getComparator();
               Checks.checkNotNullParameter(comparator, "value");
               AsyncListDiffer differ = adapter.differ;
               // The list is read before submitList(null), since the differ's current list is
               // empty once null is submitted.
               List currentList = differ.getCurrentList();
               Checks.checkNotNullExpressionValue(currentList, "differ.currentList");
               // Re-sorts the current items with the new comparator once the list is cleared
               differ.submitList(null, new androidx.emoji2.text.o_2(12, adapter, currentList, comparator));
            }
            return;
         }
      }
   }
}
