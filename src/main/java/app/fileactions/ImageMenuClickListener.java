/*
 * Dispatches three image-viewer actions by mode: 0 deletes the shown file, 1 shares it through the
 * fragment, and any other value opens a popup menu of more actions. The delete branch builds a
 * FileItem from the current path. It shows a move-to-trash dialog when q8.a_2.b0() holds and the
 * file is not local; otherwise it uses the standard delete dialog. The menu branch inflates
 * image_menus by hand, checks that each expected child exists and wires each entry to a listener
 * that receives the popup window.
 */
package app.fileactions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import bls.filesmanager.easy.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.fileitem.FileItem;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.files3.PopupDismissListener;
import app.filemanager.ui.DismissDialogClickListener;
import app.filemanager.ui.TrashFileClickListener;

public final class ImageMenuClickListener implements View.OnClickListener {
   /**
    * 0 means delete, 1 means share, and any other value opens the popup menu.
    */
   public final int mode;
   public final ImageViewerFragment fragment;

   public ImageMenuClickListener(ImageViewerFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      ImageViewerFragment fragment = this.fragment;
      switch(mode) {
      case 0:
         // Moves the shown file to the trash, or asks to delete it
         if (fragment.getCurrentPath() != null && !q8.a_2.b(fragment.getCurrentPath(), "")) {
            File file = new File(fragment.getCurrentPath());
            String path = fragment.getCurrentPath();
            String name = FileUtils2.getFileName(fragment.getCurrentPath());
            boolean hidden = file.isHidden();
            boolean directory = file.isDirectory();
            long length = file.length();
            long lastModified = file.lastModified();
            String fileName = file.getName();
            String mimeType = FileUtils2.getMimeTypeFromName(fileName);
            FileItem item = new FileItem(path, name, hidden, directory, 0, length, lastModified, null, mimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704);
            // The trash dialog applies only when q8.a_2.b0() returns true and the fragment reports
            // a non-local file; every other case goes to ErrorLogger.showDeleteDialog.
            if (q8.a_2.b0() && !fragment.isLocalFile()) {
               FragmentActivity activity = fragment.requireActivity();
               List list = q8.a_2.e0(item);
               // Built with mode 0, unlike the mode 1 used for the standard delete dialog below.
               ConfirmDeleteCallback callback = new ConfirmDeleteCallback(fragment, item, 0);
               // The dialog uses the bottomsheet_delete_file layout and is shown first; its texts
               // and buttons are then filled in on the same inflated view.
               MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.MyAlertDialogStyle2);
               Object inflaterService = activity.getSystemService("layout_inflater");
               View dialogView = ((LayoutInflater)inflaterService).inflate(R.layout.bottomsheet_delete_file, null);
               builder.setView(dialogView);
               AlertDialog dialog = builder.create();
               dialog.show();
               // hasDirectory becomes true if any item in the list is a directory, and it is
               // passed on to TrashFileClickListener.
               boolean hasDirectory = false;
               if (!list.isEmpty()) {
                  Iterator iterator = list.iterator();
                  while (iterator.hasNext()) {
                     if (((FileItem)iterator.next()).isDirectory) {
                        hasDirectory = true;
                        break;
                     }
                  }
               }

               // firstPath stays null for an empty list or for an item with no path.
               FileItem firstItem = (FileItem)kotlin.collections.CollectionsKt.firstOrNull(list);
               String firstPath;
               if (firstItem != null) {
                  firstPath = firstItem.path;
               } else {
                  firstPath = null;
               }

               // Texts and button listeners are set only when the first path is non-null and
               // non-empty.
               if (!(firstPath == null || firstPath.length() == 0)) {
                  ((TextView)dialogView.findViewById(R.id.back_bottom_title)).setText(activity.getString(R.string.move_to_trash));
                  ((TextView)dialogView.findViewById(R.id.back_bottom_desc_txt)).setText(activity.getString(R.string.move_to_trash_desc));
                  list.size();
                  TextView okButton = (TextView)dialogView.findViewById(R.id.ok_IDDelete);
                  if (okButton != null) {
                     okButton.setText(activity.getString(R.string.trash_));
                  }

                  if (okButton != null) {
                     com.bumptech.glide.d.h(okButton, true);
                  }

                  ((TextView)dialogView.findViewById(R.id.ok_IDDelete)).setOnClickListener(new TrashFileClickListener(firstPath, null, callback, hasDirectory, activity, dialog));
                  ((TextView)dialogView.findViewById(R.id.cancel_IDDelete)).setOnClickListener(new DismissDialogClickListener(callback, null, dialog, 1));
               }
            } else {
               FragmentActivity activity = fragment.requireActivity();
               // This is the same standard delete dialog as the non-zero mode of
               // FileActionClickListener, with ConfirmDeleteCallback mode 1.
               ErrorLogger.showDeleteDialog(activity, q8.a_2.e0(item), new ConfirmDeleteCallback(fragment, item, 1));
            }
         }

         return;
      case 1:
         fragment.shareImage();
         return;
      default:
         // Shows the image actions menu below the clicked view
         View menuView = fragment.getLayoutInflater().inflate(R.layout.image_menus, null, false);
         // missingId tracks the view being looked up, so if any chained lookup returns null, the
         // exception below names exactly that ID.
         int missingId = R.id.idCopyToMenu;
         View copyToMenu = (TextView)ViewBindings.findChildViewById(menuView, R.id.idCopyToMenu);
         if (copyToMenu != null) {
            missingId = R.id.idFileInfoMenu;
            View fileInfoMenu = (TextView)ViewBindings.findChildViewById(menuView, R.id.idFileInfoMenu);
            if (fileInfoMenu != null) {
               missingId = R.id.idMoveToMenu;
               View moveToMenu = (TextView)ViewBindings.findChildViewById(menuView, R.id.idMoveToMenu);
               if (moveToMenu != null) {
                  missingId = R.id.idMoveToAlmeTixMenu;
                  View moveToAlmeTixMenu = (TextView)ViewBindings.findChildViewById(menuView, R.id.idMoveToAlmeTixMenu);
                  if (moveToAlmeTixMenu != null) {
                     missingId = R.id.idOpenWithMenu;
                     View openWithMenu = (TextView)ViewBindings.findChildViewById(menuView, R.id.idOpenWithMenu);
                     if (openWithMenu != null) {
                        missingId = R.id.idPrintMenu;
                        View printMenu = (TextView)ViewBindings.findChildViewById(menuView, R.id.idPrintMenu);
                        if (printMenu != null) {
                           missingId = R.id.idUseAsMenu;
                           View useAsMenu = (TextView)ViewBindings.findChildViewById(menuView, R.id.idUseAsMenu);
                           if (useAsMenu != null) {
                              ConstraintLayout layout = (ConstraintLayout)menuView;
                              // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes
                              // itself to the menu; being focusable lets it receive key events
                              // such as back.
                              PopupWindow window = new PopupWindow(layout, -2, -2);
                              window.setFocusable(true);
                              try {
                                 // Anchors 50 px in from the clicked view's right edge and 80 px
                                 // above its bottom; for a 200 px wide view the x offset is 150. A
                                 // failure to show is captured rather than thrown, and the
                                 // listeners below are still attached.
                                 window.showAsDropDown(view, view.getWidth() - 50, -80);
                              } catch (Throwable e) {
                                 ErrorLogger.createFailure(e);
                              }

                              // Local files lose the print, open-with, use-as and
                              // idMoveToAlmeTixMenu entries; move-to, copy-to and file-info stay.
                              if (fragment.isLocalFile()) {
                                 printMenu.setVisibility(8);
                                 openWithMenu.setVisibility(8);
                                 useAsMenu.setVisibility(8);
                                 moveToAlmeTixMenu.setVisibility(8);
                              }

                              // ActionMenuClickListener modes 0 to 4 go to use-as, open-with,
                              // print, file-info and the idMoveToAlmeTixMenu entry; move-to and
                              // copy-to use PopupDismissListener modes 4 and 5.
                              useAsMenu.setOnClickListener(new ActionMenuClickListener(fragment, window, 0));
                              openWithMenu.setOnClickListener(new ActionMenuClickListener(fragment, window, 1));
                              moveToMenu.setOnClickListener(new PopupDismissListener(window, 4));
                              copyToMenu.setOnClickListener(new PopupDismissListener(window, 5));
                              printMenu.setOnClickListener(new ActionMenuClickListener(fragment, window, 2));
                              fileInfoMenu.setOnClickListener(new ActionMenuClickListener(fragment, window, 3));
                              moveToAlmeTixMenu.setOnClickListener(new ActionMenuClickListener(fragment, window, 4));
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only when a lookup above returns null; the resource name of missingId
         // identifies the absent child.
         StringBuilder message = new StringBuilder("Missing required view with ID: ");
         message.append(menuView.getResources().getResourceName(missingId));
         throw new NullPointerException(message.toString());
      }
   }
}
