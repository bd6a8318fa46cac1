/*
 * Answers touch events with a fixed result chosen by the code given at construction, without
 * looking at the view or the event. Returning true consumes the touch, so the view's own touch
 * handling is skipped; false lets normal dispatch continue.
 */
package app.alldocs;

import android.view.MotionEvent;
import android.view.View;

import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;

public final class TouchActionListener implements View.OnTouchListener {
   public final int actionType;

   public TouchActionListener(int targetType) {
      this.actionType = targetType;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      // Codes 0, 1, 4 and 6 return true; 2, 3, 5 and every other value return false.
      switch(this.actionType) {
         case 0:
            int ignored = AllDocumentsActivity.DEFAULT_SORT_MODE;
            return true;
         case 1:
            ignored = AllDocumentsActivity.DEFAULT_SORT_MODE;
            return true;
         case 2:
            ignored = AllDocumentsActivity.DEFAULT_SORT_MODE;
            return false;
         case 3:
            ignored = AllDocumentsActivity.DEFAULT_SORT_MODE;
            return false;
         case 4:
            ignored = AppsManagerActivity.DEFAULT_TAB_INDEX;
            return true;
         case 5:
            ignored = AppsManagerActivity.DEFAULT_TAB_INDEX;
            return false;
         case 6:
            ignored = ImagesVideosActivity.NO_FLAG;
            return true;
         default:
            ignored = ImagesVideosActivity.NO_FLAG;
            return false;
      }
   }
}
