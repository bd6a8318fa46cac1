/*
 * Routes LiveData values into the MelmeRelFragment UI, with caseId choosing the handling. Case 0
 * refreshes the title, the selection toolbar and every row. Case 1 gives a new file list to the
 * adapter that sentMode selects and rebuilds the delete button from the view model's selection.
 * Cases 2 to 9 pass their list to showItems, while case 10, cases 11 to 18 and any other id pass
 * one to updateItemsList and show the select-all item only when the active adapter has rows.
 * Values are cast without checks, so each instance must observe a source of the matching type.
 */
package app.filelist2;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;

import bls.filesmanager.easy.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.cleanable.ui.RecentFilesAdapter;
import app.core.types.Tuple2;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import app.logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

/** LiveData observer of the fragment; caseId selects which of the observers this instance is. */
public final class FileListObserver implements Observer {

    /**
     * Fixed at construction. Ids 0 to 18 each have their own branch, and every other value,
     * negatives included, falls through to the default list-update branch.
     */
    public final int caseId;
    public final MelmeRelFragment fragment;

    public FileListObserver(MelmeRelFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    /**
     * Each branch ends in its own return, so no case falls into the next. A value of the wrong
     * type shows up as a ClassCastException from the cast at the top of its branch.
     */
    @Override
    public final void onChanged(Object obj) {
        // Only the list-update branches read this, and each sentMode branch there overwrites it
        // before use, so the initial true never reaches setVisible.
        boolean isNonEmpty = true;
        MelmeRelFragment fragment = this.fragment;
        switch (this.caseId) {

            case 0: {
                // Only checks that the value is non-null, throwing otherwise. The value itself is
                // never read, so any non-null emission triggers the full refresh.
                Intrinsics.checkNotNull(obj);
                // The title comes from a fixed string resource and is set on the host activity;
                // requireActivity throws if the fragment is not attached.
                String title = fragment.getString(R.string.file_list_title);
                fragment.requireActivity().setTitle(title);
                fragment.updateSelectionToolbar();
                RecentFilesAdapter adapter = fragment.getAdapter();
                int itemCount = adapter.getItemCount();
                // Passing PAYLOAD_CHANGE lets the adapter do a partial bind for each row instead
                // of a full rebind. Only the adapter from getAdapter() is refreshed, whatever
                // sentMode is. An empty adapter gives a zero-length range, which changes nothing.
                adapter.notifyItemRangeChanged(0, itemCount, RecentFilesAdapter.PAYLOAD_CHANGE);
                return;
            }

            case 1: {
                // The value must be a FileItemList. It is used as a collection of FileItem: it is
                // copied into fileList and handed unchanged to the adapter.
                FileItemList files = (FileItemList) obj;
                ArrayList<FileItem> fileList = new ArrayList<>();
                fileList.addAll(files);
                fragment.updateSelectionToolbar();
                // sentMode 0 selects the main adapter and any other value selects the sent
                // adapter, the same test the other helpers in this package use.
                if (fragment.sentMode == 0) {
                    fragment.getAdapter().replaceFiles(files);
                } else {
                    fragment.getSentAdapter().replaceFiles(files);
                }
                // total size of the selected files
                Iterator iterator = fragment.getViewModel().getSelectedFiles().iterator();
                // The total is kept as a long so that totals beyond the int range do not overflow;
                // an empty selection leaves it at 0.
                long selectedSize = 0L;
                while (iterator.hasNext()) {
                    selectedSize += ((FileItem) iterator.next()).size;
                }
                // Example: two selected files of 1000 and 500 bytes give selectedSize 1500. The
                // label is then the delete string, followed by " ( 2 / ", then the text
                // formatFileSize returns for 1500, then " )".
                if (fragment.getViewModel().getSelectedFiles().count() > 0) {
                    fragment.binding.deleteButton.setText(fragment.getString(R.string.delete) + " ( " + fragment.getViewModel().getSelectedFiles().count() + " / " + FileUtils2.formatFileSize(selectedSize) + " )");
                } else {
                    // With no selection the label falls back to the bare delete string.
                    AppCompatButton appCompatButton = fragment.binding.deleteButton;
                    String s = fragment.getString(R.string.delete);
                    appCompatButton.setText(String.valueOf(s));
                }
                // The button is shown and clickable only while at least one file is selected.
                // Clickability is switched together with visibility, and GONE also frees the
                // button's layout space.
                if (fragment.getViewModel().getSelectedFiles().count() > 0) {
                    fragment.binding.deleteButton.setVisibility(View.VISIBLE);
                    fragment.binding.deleteButton.setClickable(true);
                    return;
                }
                fragment.binding.deleteButton.setVisibility(View.GONE);
                fragment.binding.deleteButton.setClickable(false);
                return;
            }

            case 2: {
                // Cases 2 to 9 do the same thing for different sources: the value must be an
                // ArrayList, and it goes to showItems unchanged.
                ArrayList items = (ArrayList) obj;
                items.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.showItems(items);
                return;
            }

            case 3: {
                ArrayList items_image = (ArrayList) obj;
                items_image.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.showItems(items_image);
                return;
            }

            case 4: {
                ArrayList items_video = (ArrayList) obj;
                items_video.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.showItems(items_video);
                return;
            }

            case 5: {
                ArrayList items_gif = (ArrayList) obj;
                items_gif.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.showItems(items_gif);
                return;
            }

            case 6: {
                ArrayList items_taslimat = (ArrayList) obj;
                items_taslimat.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.showItems(items_taslimat);
                return;
            }

            case 7: {
                ArrayList items_doc = (ArrayList) obj;
                items_doc.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.showItems(items_doc);
                return;
            }

            case 8: {
                ArrayList items_other = (ArrayList) obj;
                items_other.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.showItems(items_other);
                return;
            }

            case 9: {
                ArrayList items_created_wp = (ArrayList) obj;
                items_created_wp.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.showItems(items_created_wp);
                return;
            }

            case 10: {
                // The value must be a Tuple2 whose first element is an ArrayList. Only that
                // element is used; the second is ignored.
                Tuple2 dnasd = (Tuple2) obj;
                ((ArrayList) dnasd.first).size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                // The list update runs before the try, so a failure while updating the menu below
                // leaves the update in place.
                fragment.updateItemsList((ArrayList) dnasd.first);
                // Any Throwable from the menu or adapter lookups, such as a null selectAllMenu or
                // menu item, is logged through ErrorLogger and swallowed rather than thrown out of
                // onChanged.
                try {
                    MenuItem selectAllMenu;
                    // Both branches read the same select-all menu item; sentMode only decides
                    // which adapter's count sets its visibility.
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    // Example: an active adapter with 0 rows hides the select-all item, and one
                    // with 1 or more rows shows it.
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    // Returning after logging ends the branch the same way as success, so the
                    // LiveData dispatch never sees the exception.
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }

            case 11: {
                // Cases 11 to 18 repeat case 10's steps on a plain ArrayList value: update the
                // list, then set select-all visibility from the active adapter's count.
                ArrayList items_sent = (ArrayList) obj;
                items_sent.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.updateItemsList(items_sent);
                try {
                    MenuItem selectAllMenu;
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }

            case 12: {
                ArrayList items_incoming_wp = (ArrayList) obj;
                items_incoming_wp.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.updateItemsList(items_incoming_wp);
                try {
                    MenuItem selectAllMenu;
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }

            case 13: {
                ArrayList arrayList = (ArrayList) obj;
                arrayList.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.updateItemsList(arrayList);
                try {
                    MenuItem selectAllMenu;
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }

            case 14: {
                ArrayList listum = (ArrayList) obj;
                listum.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.updateItemsList(listum);
                try {
                    MenuItem selectAllMenu;
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }

            case 15: {
                ArrayList dump_obj = (ArrayList) obj;
                dump_obj.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.updateItemsList(dump_obj);
                try {
                    MenuItem selectAllMenu;
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }

            case 16: {
                ArrayList items_incoming = (ArrayList) obj;
                items_incoming.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.updateItemsList(items_incoming);
                try {
                    MenuItem selectAllMenu;
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }

            case 17: {
                ArrayList ss = (ArrayList) obj;
                ss.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.updateItemsList(ss);
                try {
                    MenuItem selectAllMenu;
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }

            case 18: {
                ArrayList itemss = (ArrayList) obj;
                itemss.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.updateItemsList(itemss);
                try {
                    MenuItem selectAllMenu;
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }

            default: {
                // Reached by every caseId not listed above, and handled the same way as cases 11
                // to 18.
                ArrayList wallpaper_cache = (ArrayList) obj;
                wallpaper_cache.size();
                Logger2.kotlinStyle.logWarn(new Object[0]);
                fragment.updateItemsList(wallpaper_cache);
                try {
                    MenuItem selectAllMenu;
                    if (fragment.sentMode == 0) {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getAdapter().getItemCount() > 0;
                    } else {
                        selectAllMenu = fragment.selectAllMenu.menuItem;
                        isNonEmpty = fragment.getSentAdapter().getItemCount() > 0;
                    }
                    selectAllMenu.setVisible(isNonEmpty);
                    return;
                } catch (Throwable th) {
                    ErrorLogger.logThrowable(th);
                    return;
                }
            }
        }
    }
}
