package ui.pager;

import j9.d;
import j9.g;

import kotlin.jvm.functions.Function1;

/**
 * Forwards tab events to optional callbacks; a null callback makes that event a no-op.
 */
public final class TabSelectionListener implements d {
   public final Function1 selectCallback;
   public final Function1 unselectCallback;

   public TabSelectionListener(Function1 selectCallback, Function1 unselectCallback) {
      this.selectCallback = selectCallback;
      this.unselectCallback = unselectCallback;
   }

   /**
    * a goes to the unselect callback and b to the select callback.
    */
   @Override
   public final void a(g tab) {
      Function1 callback = this.unselectCallback;
      if (callback != null) {
         callback.invoke(tab);
      }

   }

   @Override
   public final void b(g tab) {
      Function1 callback = this.selectCallback;
      if (callback != null) {
         callback.invoke(tab);
      }

   }

   @Override
   public final void c(g tab) {
      // Nothing to do when a tab is selected again
   }
}
