/*
 * Handles pull-to-refresh and toolbar menu clicks for the documents screen. Refresh calls
 * loadDocuments(true). The search item opens NewSearchActivity on search tab 3. The more-options
 * item builds a popup from BottomSheetBinding and places it using the toolbar's screen location
 * and the popup's own measured size. If that throws, it falls back to a drop-down, and it wires
 * the two popup actions to PopupActionListener codes 7 and 8.
 */
package app.alldocs;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import menus.BottomSheetBinding;
import app.bytes.MediaFileUtils;
import app.core.types.ResultBox;
import app.core.types.UnitValue;
import app.immutable.ErrorLogger;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import checks.NullChecks;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.NewSearchActivity;

public final class MenuItemHandler implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener {
   public final AllDocumentsActivity activity;

   public MenuItemHandler(AllDocumentsActivity docsActivity) {
      this.activity = docsActivity;
   }

   @Override
   public final void onRefresh() {
      int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
      AllDocumentsActivity documentsActivity = this.activity;
      NullChecks.checkParameter(documentsActivity, "this$0");
      documentsActivity.loadDocuments(true);
   }

   @Override
   public final boolean onMenuItemClick(MenuItem menuItem) {
      int sortMode = AllDocumentsActivity.DEFAULT_SORT_MODE;
      AllDocumentsActivity documentsActivity = this.activity;
      NullChecks.checkParameter(documentsActivity, "this$0");
      int itemId = menuItem.getItemId();
      if (itemId == R.id.idSearchFileListFrag) {
         Intent intent = new Intent(documentsActivity, NewSearchActivity.class)
            .addFlags(603979776)
            .putExtra("selected_search_tab", 3);
         NullChecks.checkExpression(intent, "Intent(this@AllDocuments…a(SELECTED_SEARCH_TAB, 3)");
         com.bumptech.glide.c_2.b0(documentsActivity, intent);
      } else if (itemId == R.id.idMoreOptions) {
         View view = documentsActivity.getBinding().idTBAllDocs;
         NullChecks.checkExpression(view, "binding.idTBAllDocs");
         BottomSheetBinding pDocs = BottomSheetBinding.inflate(documentsActivity.getLayoutInflater());
         // -2 is WRAP_CONTENT for both dimensions. Focusable lets the popup take key events such
         // as back.
         PopupWindow popupWindow = new PopupWindow(pDocs.getRoot(), -2, -2);
         popupWindow.setFocusable(true);

         Object result;
         try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Measuring with UNSPECIFIED gives the popup's natural size before it is shown, which
            // the offsets below depend on; an unmeasured view reports 0 width and height.
            pDocs.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int x;
            int measuredWidth;
            // In left-to-right layouts, the popup's right edge lines up with the toolbar's right
            // edge and its bottom with the toolbar's top. For example, a toolbar at (0, 100) that
            // is 1080 wide and a 400 by 300 popup give x = 1080 − 400 = 680 and y = 100 − 300 =
            // −200. In right-to-left layouts, x starts from the toolbar's left edge instead.
            if (MediaFileUtils.isLayoutRtl(documentsActivity)) {
               x = location[0];
               measuredWidth = pDocs.getRoot().getMeasuredWidth();
            } else {
               x = location[0] + view.getWidth();
               measuredWidth = pDocs.getRoot().getMeasuredWidth();
            }
            popupWindow.showAtLocation(view, 0, x - measuredWidth, location[1] - pDocs.getRoot().getMeasuredHeight());
            result = UnitValue.UNIT_VALUE;
         } catch (Throwable e) {
            // Any Throwable from positioning, including one from showAtLocation, is kept as a
            // failure result rather than thrown, so the action listeners below are still attached.
            result = ErrorLogger.fromThrowable(e);
         }

         // fall back to a drop-down below the toolbar when positioning failed
         if (ResultBox.exceptionOrNull(result) != null) {
            // Offsets count from the toolbar's bottom-left corner: a width of 1080 gives an x
            // offset of 1030 and a y offset of −50.
            popupWindow.showAsDropDown(view, view.getWidth() - 50, -50);
         }

         ((TextView)pDocs.primaryAction).setOnClickListener(new PopupActionListener(documentsActivity, popupWindow, 7));
         ((TextView)pDocs.secondaryAction).setOnClickListener(new PopupActionListener(documentsActivity, popupWindow, 8));
      }

      return true;
   }
}
