/*
 * Runs one of several small UI or list actions chosen by an integer kind, using two untyped
 * objects whose types depend on that kind. provide() is the entry point for callers that expect a
 * ValueProvider. It always delegates to runActions() and returns UnitValue.UNIT_VALUE.
 * runActions() casts first and second for the chosen kind and then does one of these: posts a
 * CallbackNotifier to the UI thread, records a permission request, toggles items in a fragment's
 * pending or selected list, schedules a delayed DeletionCheckRunnable, or hides two FrameLayouts.
 * Passing objects of the wrong type for a kind fails with a ClassCastException.
 */
package app.files.tasks;

import app.callbacks.ValueProvider;
import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.files3.DeletionCheckRunnable;
import app.files3.PagerBinding;
import app.files3.SearchFragment;
import app.files3.StorageDataFragment;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.util3.FileUtils2;
import app.strings.StringConstants;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.AbTestFlow.NewLandingActivity;

import reflection.LambdaBase;

public final class ActivityAction extends LambdaBase implements ValueProvider {
    /**
     * Selects the branch in runActions(). Kinds 0 to 4 each have their own case, and any other
     * value hides the two views.
     */
    public final int kind;
    /**
     * What this holds depends on kind: an Activity, a String[] of permissions, a SearchFragment, a
     * StorageDataFragment or a FrameLayout.
     */
    public final Object first;
    /**
     * The second kind-dependent argument: a ValueTransformer, a NewLandingActivity, a
     * FileItemList, a List or a FrameLayout.
     */
    public final Object second;

    public ActivityAction(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object provide() {
        UnitValue unit = UnitValue.UNIT_VALUE;
        // Every case does the same thing, so the result is always the unit value and the real
        // dispatch happens in runActions().
        switch (kind) {
            case 0:
                runActions();
                return unit;
            case 1:
                runActions();
                return unit;
            case 2:
                runActions();
                return unit;
            case 3:
                runActions();
                return unit;
            case 4:
                runActions();
                return unit;
            default:
                runActions();
                return unit;
        }
    }

    public final void runActions() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Activity activity = (Activity) first;
                    ValueTransformer callback = (ValueTransformer) second;
                    // Wraps the callback in a CallbackNotifier of kind 4, which calls it with TRUE
                    // on the UI thread if it is not null.
                    activity.runOnUiThread(new CallbackNotifier(4, callback));
                    return;
                }
            case 1:
                {
                    String[] ss = (String[]) first;
                    // The XOR turns the emptiness test into "has at least one permission". With
                    // two entries, 0^1 is 1 and this branch runs; with none, 1^1 is 0 and the else
                    // branch runs.
                    if (((ss.length == 0 ? 1 : 0) ^ 1) != 0) {
                        Activity activity = (NewLandingActivity) second;
                        // Only the first permission is checked, and the preference is set only
                        // when no rationale would be shown for it.
                        if (!activity.shouldShowRequestPermissionRationale(ss[0])) {
                            FileUtils2.getPreferences(activity).setPermissionRequested(true);
                        }
                    } else {
                        // With no permissions to inspect, the request is recorded unconditionally.
                        FileUtils2.getPreferences((NewLandingActivity) second).setPermissionRequested(true);
                    }
                    return;
                }
            case 2:
                {
                    SearchFragment searchFragment = (SearchFragment) first;
                    boolean empty = searchFragment.pendingFiles.isEmpty();
                    ArrayList pending = searchFragment.pendingFiles;
                    // An empty pending list takes the whole batch at once, duplicates included,
                    // without the toggle check.
                    if (empty) {
                        pending.addAll((FileItemList) second);
                    } else {
                        // Toggles each item: removes it if already pending, adds it otherwise.
                        for (FileItem file : (Iterable<FileItem>) (FileItemList) second) {
                            // contains and remove rely on FileItem equality, and remove drops the
                            // first match. For example, pending {a} with batch {a, b} leaves
                            // pending {b}.
                            if (pending.contains(file)) {
                                pending.remove(file);
                                continue;
                            }
                            pending.add(file);
                        }
                    }
                    return;
                }
            case 3:
                {
                    StorageDataFragment storage = (StorageDataFragment) first;
                    PagerBinding pager = storage.binding;
                    // This case needs the fragment's binding to be set. Without it the branch
                    // throws a NullPointerException instead of scheduling anything.
                    if (pager == null) {
                        q8.a_2.w0("binding");
                        throw null;
                    }
                    View view = (ConstraintLayout) pager.content.root;
                    List list = (List) second;
                    // The check runs 1000 ms later on the content root's message queue, with the
                    // list and fragment passed to a DeletionCheckRunnable of kind 1.
                    view.postDelayed(new DeletionCheckRunnable(1, list, storage), 1000L);
                    return;
                }
            case 4:
                {
                    StorageDataFragment storage = (StorageDataFragment) first;
                    // Same empty-then-toggle rule as case 2, applied to the fragment's
                    // selectedFiles list.
                    boolean empty = storage.selectedFiles.isEmpty();
                    ArrayList list = storage.selectedFiles;
                    if (empty) {
                        list.addAll((FileItemList) second);
                    } else {
                        // Toggles each item: removes it if already selected, adds it otherwise.
                        for (FileItem file : (Iterable<FileItem>) (FileItemList) second) {
                            if (list.contains(file)) {
                                list.remove(file);
                                continue;
                            }
                            list.add(file);
                        }
                    }
                    return;
                }
            // Visibility 8 is View.GONE, so both frames are hidden and stop taking layout space.
            default:
                ((FrameLayout) first).setVisibility(8);
                ((FrameLayout) second).setVisibility(8);
                return;
        }
    }
}
