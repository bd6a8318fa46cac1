/*
 * Coroutine body run after a file list is produced for StorageDataFragment. It refills
 * filteredFiles and allFiles with list, then picks what updateFileList shows: newList when
 * effectiveMove is set or no selected type has items, otherwise a copy of the selected type's
 * items. It ends by passing rootView and false to ErrorLogger.setVisible and stopping the
 * swipe-refresh indicator, and throws if binding is not set.
 */
package app.files3;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionWithTwoArgs;
import app.checks.Checks;
import app.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import app.core.types.UnitValue;
import app.files.PathList;
import app.immutable.ErrorLogger;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppUtilsKt;

import bls.filesmanager.easy.R;

import coroutines.impl.SuspendLambda;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Collection;

public final class RefreshListCoroutine extends SuspendLambda implements ActionWithTwoArgs {
   public final StorageDataFragment owner;
   public final ArrayList list;
   public final boolean effectiveMove;
   public final ArrayList newList;

   public RefreshListCoroutine(StorageDataFragment owner, ArrayList list, boolean effectiveMove, ArrayList newList, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.list = list;
      this.effectiveMove = effectiveMove;
      this.newList = newList;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new RefreshListCoroutine(this.owner, this.list, this.effectiveMove, this.newList, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((RefreshListCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(UnitValue.UNIT_VALUE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ErrorLogger.throwOnFailure(result);
      // Both lists are cleared before either is filled, so each ends with exactly the elements of
      // list, in the same order.
      this.owner.filteredFiles.clear();
      this.owner.allFiles.clear();
      this.owner.filteredFiles.addAll((Collection)this.list);
      this.owner.allFiles.addAll((Collection)this.list);
      if (this.effectiveMove) {
         this.owner.updateFileList(0, this.newList);
         this.owner.getViewModel().setItems(this.newList);
         // Scroll state is restored only when the view model holds one; otherwise the list keeps
         // its current position.
         Parcelable parcelable = this.owner.getViewModel().getListState();
         if (parcelable != null) {
            RecyclerView.LayoutManager layoutManager = ((EmptyRecyclerView)this.owner.findViewCached(R.id.recyclerView)).getRecyclerView().getLayoutManager();
            // Throws if the recycler view has no layout manager.
            Checks.checkNotNull(layoutManager);
            layoutManager.onRestoreInstanceState(parcelable);
         }
      } else {
         PathList selected = (PathList)this.owner.getViewModel().selectedTypeLiveData.getValue();
         // hasItems ends true only when a selected type exists and its items are non-null and
         // non-empty. Example: two items gives false at the inner test, flipped to true; empty or
         // null items gives true, flipped to false; no selected type gives false.
         boolean hasItems;
         if (selected != null) {
            Collection items = selected.items;
            if (items != null && !items.isEmpty()) {
               hasItems = false;
            } else {
               hasItems = true;
            }

            hasItems ^= true;
         } else {
            hasItems = false;
         }

         if (hasItems) {
            // Reads the same LiveData again, and the value must be non-null; the earlier getValue
            // call already returned non-null.
            Object value = AppUtilsKt.getLiveDataValue(this.owner.getViewModel().selectedTypeLiveData);
            Checks.checkNotNullExpressionValue(value, "_selectedTypeLiveData.valueCompat");
            PathList pathList = (PathList)value;
            Iterable items = pathList.items;
            // The items are copied into a new list, so updateFileList does not receive the view
            // model's own collection; this branch neither calls setItems nor restores scroll
            // state.
            ArrayList copy = new ArrayList(CollectionUtils.estimateSize(items));

            for (Object item : items) {
               copy.add(item);
            }

            this.owner.updateFileList(0, copy);
         } else {
            this.owner.updateFileList(0, this.newList);
            this.owner.getViewModel().setItems(this.newList);
            Parcelable parcelable = this.owner.getViewModel().getListState();
            if (parcelable != null) {
               RecyclerView.LayoutManager layoutManager = ((EmptyRecyclerView)this.owner.findViewCached(R.id.recyclerView)).getRecyclerView().getLayoutManager();
               Checks.checkNotNull(layoutManager);
               layoutManager.onRestoreInstanceState(parcelable);
            }
         }
      }

      PagerBinding binding = this.owner.binding;
      if (binding != null) {
         ErrorLogger.setVisible(binding.rootView, false);
         // binding is read again before use; a null at either read throws the
         // uninitialized-property error.
         binding = this.owner.binding;
         if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(false);
            return UnitValue.UNIT_VALUE;
         } else {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      } else {
         Checks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
