/*
 * Forwards TabLayout selection and unselection events to optional Kotlin callbacks; a null
 * callback is skipped, and reselection is ignored.
 */
package ui.pager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;

import kotlin.jvm.functions.Function1;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
   /**
    * Called with the newly selected Tab; unselectCallback gets the Tab that lost selection.
    */
   public final Function1 selectCallback;
   public final Function1 unselectCallback;

   public TabSelectionListener(Function1 selectCallback, Function1 unselectCallback) {
      this.selectCallback = selectCallback;
      this.unselectCallback = unselectCallback;
   }

   @Override
   public final void onTabUnselected(Tab tab) {
      Function1 callback = this.unselectCallback;
      if (callback != null) {
         callback.invoke(tab);
      }

   }

   @Override
   public final void onTabSelected(Tab tab) {
      Function1 callback = this.selectCallback;
      if (callback != null) {
         callback.invoke(tab);
      }

   }

   @Override
   public final void onTabReselected(Tab tab) {
      // Nothing to do when a tab is selected again
   }
}
