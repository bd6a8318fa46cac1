/*
 * A two-argument callback whose integer kind picks one of several unrelated behaviours. Kinds 0
 * and 1 push a progress value into volume sliders, and kinds 2 and 3 forward a string and a flag
 * to another callback. Kind 4 opens a new path in the storage screen's file list, kinds 5 and 6
 * post recent items to the UI thread, and any other kind prints the size of a list. invoke unboxes
 * the two arguments and hands off to updateSliderProgress, dispatchCallback or dispatchRecents,
 * which switch on kind again. target must hold the type each kind casts it to, and every branch
 * returns UnitValue.UNIT_VALUE.
 */
package app.controls;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.d;
import com.google.android.material.slider.Slider;
import com.norvanex.videoplayer.VideoPlayerViewPagerActivity;

import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;
import checks.NullChecks;
import app.cleaner.ViewUpdateTask;
import app.constants2.AppStrings;
import app.files3.FileListFragment2;
import app.files3.HomeFragment;
import app.logging.Loggers;
import reflection.LambdaBase;
import app.core.types.UnitValue;

public final class CallbackAdapter extends LambdaBase implements ActionWithTwoArgs {

    /**
     * Set once in the constructor. It decides both the branch in invoke and the branch inside the
     * helper that branch calls.
     */
    public final int kind;
    /**
     * Its type depends on kind: PlayerControls, VideoPlayerViewPagerActivity, ValueTransformer,
     * ActionWithTwoArgs, StorageActivity, HomeFragment, RecentsActivity or List. A mismatch fails
     * with a ClassCastException at the cast.
     */
    public final Object target;

    public CallbackAdapter(final int i, Object obj) {
        super(2);
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        Object result = UnitValue.UNIT_VALUE;
        final Object context = target;
        final int type = kind;
        switch(type) {
            case 0: {
                // Both arguments must be Numbers. intValue truncates, so 42.9 arrives as 42.
                final int progress = ((Number) first).intValue();
                final int extra = ((Number) second).intValue();
                updateSliderProgress(progress, extra);
                return result;
            }

            case 1: {
                final int progress = ((Number) first).intValue();
                final int extra = ((Number) second).intValue();
                updateSliderProgress(progress, extra);
                return result;
            }
            case 2: {
                // second is unboxed into the boolean parameter, so a null Boolean fails with a
                // NullPointerException before dispatch.
                dispatchCallback((String) first, (Boolean) second);
                return result;
            }
            case 3: {
                dispatchCallback((String) first, (Boolean) second);
                return result;
            }
            case 4: {
                final boolean success = ((Boolean) first).booleanValue();
                final String newPath = (String) second;
                NullChecks.checkParameter(newPath, "newPath");
                // Navigation needs both a true flag and a non-empty path. For example, (true, "")
                // and (false, "/a") both only log a warning.
                if (success && !NullChecks.areEqual(newPath, "")) {
                    StorageActivity catalogProvider = (StorageActivity) context;
                    FileListFragment2 fragment = catalogProvider.filesFragment;
                    String propertyName = "filesFragment";
                    // When the storage screen has not yet set filesFragment, this aborts through
                    // throwUninitialized instead of navigating.
                    if (fragment == null) {
                        NullChecks.throwUninitialized(propertyName);
                        throw null;
                    }

                    // The view model is reset before navigating. The field is read and
                    // null-checked again for the second use.
                    fragment.getViewModel().reset();
                    FileListFragment2 filesFragment = catalogProvider.filesFragment;
                    if (filesFragment == null) {
                        NullChecks.throwUninitialized(propertyName);
                        throw null;
                    }
                    filesFragment.navigateToPath(newPath, false);
                    Loggers.defaultLogger.logWarn(new Object[0]);
                } else {
                    Loggers.defaultLogger.logWarn(new Object[0]);
                }

                return result;
            }
            case 5: {
                // first must be an ArrayList and second a Number. The list is passed on as a raw
                // type without checking its elements.
                final ArrayList items = (ArrayList) first;
                final int state = ((Number) second).intValue();
                dispatchRecents(items, state);
                return result;
            }
            case 6: {
                final ArrayList items = (ArrayList) first;
                final int state = ((Number) second).intValue();
                dispatchRecents(items, state);
                return result;
            }
            default:
                // Reached for kind 7 and above or negative kinds, and target must then be a List.
                // A list of 3 prints "Check Safe Folder count::3 ".
                final String message = "Check Safe Folder count::" + (((List) context).size() + " ");

                System.out.println(message);
                return result;
        }
    }

    /**
     * Kind 0 updates the single volume slider of a PlayerControls. Every other kind walks all
     * fragments of the activity and updates the volume slider of each VideoPlayerFragment that has
     * one. extraValue is not read.
     */
    public final void updateSliderProgress(int progress, int extraValue) {
        switch (kind) {
            case 0:
                final Slider slider = ((PlayerControls) target).getVolumeControl().slider;
                if (slider != null) {
                    d.J(slider, progress);
                }
                break;
            default:
                final VideoPlayerViewPagerActivity activity = (VideoPlayerViewPagerActivity) target;
                // A finishing or destroyed activity is skipped entirely, so its fragment manager
                // is never touched.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    final List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
                    NullChecks.checkExpression(fragments, "supportFragmentManager.fragments");

                    for (Fragment next : fragments) {
                        // Other fragment types, and player fragments with no controller or no
                        // slider, are passed over without error.
                        if (next instanceof VideoPlayerFragment) {
                            final PlayerControls controls = ((VideoPlayerFragment) next).playerController;
                            if (controls != null) {
                                final Slider volumeSlider = controls.getVolumeControl().slider;
                                if (volumeSlider != null) {
                                    d.J(volumeSlider, progress);
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Kind 2 gives only the flag to a ValueTransformer. Every other kind gives both text and flag
     * to an ActionWithTwoArgs. A null target turns either case into a no-op after the text check.
     */
    public final void dispatchCallback(String text, boolean flag) {
        switch (kind) {
            case 2:
                NullChecks.checkParameter(text, "it");
                final ValueTransformer transformer = (ValueTransformer) target;
                if (transformer != null) {
                    transformer.transform(flag);
                }

                return ;
            default:
                NullChecks.checkParameter(text, "it");
                final ActionWithTwoArgs action = (ActionWithTwoArgs) target;
                if (action != null) {
                    action.invoke(text, flag);
                }
        }
    }

    /**
     * Kind 5 serves a HomeFragment and every other kind serves a RecentsActivity. Each posts a
     * ViewUpdateTask to the UI thread, with code 12 for kind 5 and code 17 for the rest.
     */
    public final void dispatchRecents(ArrayList recentItems, int state) {
        final Object owner = target;
        switch (kind) {
            case 5:
                NullChecks.checkParameter(recentItems, "it");
                // For example, state 1 with 4 items prints "Load Recents Data::1->4".
                final String message = "Load Recents Data::" + state + "->" + recentItems.size();

                System.out.println(message);
                final HomeFragment homeFragment = (HomeFragment) owner;
                final Activity activity = homeFragment.getActivity();
                // A fragment that is not attached returns a null activity, and the update is then
                // dropped without logging.
                if (activity != null) {
                    activity.runOnUiThread((Runnable) (new ViewUpdateTask(12, homeFragment, recentItems)));
                }

                return;
            default:
                NullChecks.checkParameter(recentItems, "it");
                final RecentsActivity recentsActivity = (RecentsActivity) owner;
                recentsActivity.runOnUiThread((Runnable) (new ViewUpdateTask(17, recentsActivity, recentItems)));
                return;
        }
    }
}
