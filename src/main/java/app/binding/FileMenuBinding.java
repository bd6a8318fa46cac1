/*
 * Binds a menu layout of seven text rows under a ConstraintLayout: copy-to, file info, move-to,
 * the idMoveToSFolderMenu row, open-with, rename and select-all. inflate builds
 * R.layout.files_all_menu_lay with no parent and looks the rows up one at a time. It stops at the
 * first missing row and throws with that row's resource name. The constructor also copies five
 * rows into final alias fields, so each of those rows can be reached under two names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import app.views.ViewFinder;

public final class FileMenuBinding {
  public final ConstraintLayout rootView;

  public final TextView copyToItem;

  public final TextView fileInfoItem;

  public final TextView moveToItem;

  /**
   * This field holds the view at R.id.idMoveToSFolderMenu.
   */
  public final TextView moveToAlmeTixItem;

  public final TextView openWithItem;

  public final TextView renameItem;

  public final TextView selectAllItem;

  // variant is not used
  public FileMenuBinding(ConstraintLayout rootView, TextView copyToItem,
      TextView fileInfoItem, TextView moveToItem,
      TextView moveToAlmeTixItem, TextView openWithItem,
      TextView renameItem, TextView selectAllItem, int variant) {
    // Parameter order matches inflate's lookup order; variant is ignored.
    this.rootView = rootView;
    this.copyToItem = copyToItem;
    this.fileInfoItem = fileInfoItem;
    this.moveToItem = moveToItem;
    this.moveToAlmeTixItem = moveToAlmeTixItem;
    this.openWithItem = openWithItem;
    this.renameItem = renameItem;
    this.selectAllItem = selectAllItem;
    // Each alias is the same view instance as the primary field it copies. A listener or
    // visibility change made through one name therefore shows through the other.
    this.idRenameMenu = renameItem;
    this.idFileInfoMenu = fileInfoItem;
    this.idOpenWithMenu = openWithItem;
    this.idMoveToSFolderMenu = moveToAlmeTixItem;
    this.shareItem = moveToItem;
  }

  // The row names the documents screen's menu listener uses (shareItem is the move-to row, which
  // its listener 1 turns into the move dialog).
  public final TextView idRenameMenu;
  /**
   * These aliases are final fields declared after the constructor; Java still requires the
   * constructor to assign them, and it does so above.
   */
  public final TextView idFileInfoMenu;
  public final TextView idOpenWithMenu;
  public final TextView idMoveToSFolderMenu;
  public final TextView shareItem;

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the XML root's layout parameters are not resolved against any container
   * until the caller attaches getRoot().
   */
  public static FileMenuBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.files_all_menu_lay, null, false);
      // id moves forward before each lookup. For example, if the first four rows exist but
      // R.id.idOpenWithMenu does not, the message names idOpenWithMenu.
      int id = R.id.idCopyToMenu;
    TextView copyToItem = (TextView) ViewFinder.find(root, R.id.idCopyToMenu);
    if (copyToItem != null) {
      id = R.id.idFileInfoMenu;
      TextView fileInfoItem = (TextView) ViewFinder.find(root, R.id.idFileInfoMenu);
      if (fileInfoItem != null) {
        id = R.id.idMoveToMenu;
        TextView moveToItem = (TextView) ViewFinder.find(root, R.id.idMoveToMenu);
        if (moveToItem != null) {
          id = R.id.idMoveToSFolderMenu;
          TextView moveToAlmeTixItem = (TextView) ViewFinder.find(root, R.id.idMoveToSFolderMenu);
          if (moveToAlmeTixItem != null) {
            id = R.id.idOpenWithMenu;
            TextView openWithItem = (TextView) ViewFinder.find(root, R.id.idOpenWithMenu);
            if (openWithItem != null) {
              id = R.id.idRenameMenu;
              TextView renameItem = (TextView) ViewFinder.find(root, R.id.idRenameMenu);
              if (renameItem != null) {
                id = R.id.idSelectAllMenu;
                TextView selectAllItem = (TextView) ViewFinder.find(root, R.id.idSelectAllMenu);
                if (selectAllItem != null) {
                  return new FileMenuBinding((ConstraintLayout) root, copyToItem, fileInfoItem,
                      moveToItem, moveToAlmeTixItem, openWithItem, renameItem, selectAllItem, 0);
                }
              }
            }
          }
        }
      }
    }
    // This line is reached only when a lookup returned null; id then holds that row's id.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }
}
