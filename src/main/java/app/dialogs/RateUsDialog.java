/*
 * Shows a five-star rating dialog that either opens an in-app review or starts a feedback mail,
 * then closes. onCreateView inflates the layout, gives every star both a click and a touch
 * listener, and queues two RateUsDialogRunnable jobs. onTouch turns a finger position into a
 * performClick on the star under it. onClick then paints the stars, stores rating and hands off to
 * openStoreOrFeedback. Stars one to four lead to feedback and star five to the store review. Views
 * are fetched through findViewCached, whose map lives only as long as the view hierarchy.
 */
package app.dialogs;



import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import bls.filesmanager.easy.R;

import app.callbacks.ValueProvider;

import app.immutable.ErrorLogger;


import kotlin.ranges.IntRange;

import app.util3.FileUtils2;

import app.logging.Logger2;
import app.logging.Loggers;

import app.prefs.PrefsBase;

import java.util.LinkedHashMap;
import java.util.Objects;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

/**
 * Most steps depend on getActivity or getContext, and when either returns null those steps are
 * skipped rather than failing.
 */
public final class RateUsDialog extends DialogFragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * Starting rating. The rate button reads 0 as "no star chosen yet".
     */
    public static final int DEFAULT_VALUE = 0;

    public final ValueProvider dismissCallback = null;

    public RotateAnimation rotateAnimation;

    /**
     * Held from onCreateView until onDestroy, which is later than onDestroyView clears the cache.
     */
    public View rootView;

    /**
     * Last star whose branch ran in onClick. Each branch passes it with the tapped star to
     * q8.a_2.b and returns without change when that returns true.
     */
    public ImageView selectedStar;

    public Animation zoomInAnimation;

    public Animation zoomOutAnimation;

    /**
     * Scratch buffers reused by hitTestView on every touch event, so dragging across the stars
     * allocates nothing. Reusing them assumes calls come only on the UI thread, where touch events
     * are delivered.
     */
    public final Rect hitRect = new Rect();
    public final int[] screenLocation = new int[2];
    /**
     * Maps a view id to its View. findViewCached fills it lazily, and onDestroyView clears it so
     * no entry outlives the hierarchy it came from.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Stays 0 until a star is tapped, after which it holds 1 to 5.
     */
    public Integer rating = Integer.valueOf(DEFAULT_VALUE);

    /**
     * A public no-argument constructor lets the fragment manager re-create the dialog, for example
     * after a configuration change.
     */
    public RateUsDialog() {
        this(0);
    }

    /**
     * The int argument is ignored.
     */
    public RateUsDialog(int unused) {
        super();
    }

    /**
     * A miss is looked up in getView() and cached only when found. A null from an absent view or
     * an unknown id is never stored, so a later call tries again. Until onCreateView has returned,
     * getView() is still null, so calls made then return null.
     */
    public final View findViewCached(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(id)) != null) {
                linkedHashMap.put(Integer.valueOf(id), view);
            } else {
                return null;
            }
        }
        return view;
    }

    /**
     * A null view is ignored. With no activity, the image is cleared with a null drawable instead
     * of being left as it was.
     */
    public final void setStarImage(ImageView imageView, int drawableId) {
        Drawable drawable;
        if (imageView != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                drawable = androidx.core.content.ContextCompat.getDrawable(activity, drawableId);
            } else {
                drawable = null;
            }
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * getDrawingRect gives the view's local box, which is shifted here to screen coordinates to
     * match the raw MotionEvent values. Example: a 48×48 star at screen (100,400) gives
     * (100,400)-(148,448). A touch at (120,420) hits it, while one at (148,420) misses because the
     * right and bottom edges are exclusive.
     */
    public final boolean hitTestView(ImageView imageView, int x, int y) {
        Rect rect = this.hitRect;
        imageView.getDrawingRect(rect);
        int[] location = this.screenLocation;
        imageView.getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        return rect.contains(x, y);
    }

    /**
     * Ads are switched off first; a failure there is logged and does not stop the next step. If no
     * app can take the review or mail request, it is ignored. "is_rating_done" is then written
     * whichever route ran, even with no activity, and the dialog always closes.
     */
    public final void openStoreOrFeedback(boolean openStore) {
        FileManagerApp fileManagerApp;
        AdManager adManager;
        PrefsBase preferences = null;
        // true starts the in-app review. false starts feedback whose text is "Rating:" plus the
        // rating, for example "Rating:3".
        if (openStore) {
            try {
                try {
                    Activity activity = getActivity();
                    if (activity != null) {
                        Application application = activity.getApplication();
                        // The ad switch is reached only through a FileManagerApp application. Any
                        // other Application type leaves adManager null and skips the switch.
                        if (application instanceof FileManagerApp) {
                            fileManagerApp = (FileManagerApp) application;
                        } else {
                            fileManagerApp = null;
                        }
                        if (fileManagerApp != null) {
                            adManager = fileManagerApp.adManager;
                        } else {
                            adManager = null;
                        }
                        if (adManager != null) {
                            adManager.adsAllowed = false;
                        }
                    }
                } catch (Throwable error) {
                    ErrorLogger.logError(error);
                }
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    FileUtils2.requestInAppReview(activity2);
                }
            } catch (ActivityNotFoundException ignored) {
                // no app on the device can handle the request
            }
        } else {
            try {
                try {
                    Activity activity3 = getActivity();
                    if (activity3 != null) {
                        Application application2 = activity3.getApplication();
                        if (application2 instanceof FileManagerApp) {
                            fileManagerApp = (FileManagerApp) application2;
                        } else {
                            fileManagerApp = null;
                        }
                        if (fileManagerApp != null) {
                            adManager = fileManagerApp.adManager;
                        } else {
                            adManager = null;
                        }
                        if (adManager != null) {
                            adManager.adsAllowed = false;
                        }
                    }
                } catch (Throwable error) {
                    ErrorLogger.logError(error);
                }
                FragmentActivity activity4 = getActivity();
                if (activity4 != null) {
                    // The feedback target comes from the feedback_email string resource.
                    String string = getString(R.string.feedback_email);
                    q8.a_2.E(activity4, string, "Rating:" + this.rating);
                }
            } catch (ActivityNotFoundException ignored) {
                // no app on the device can handle the request
            }
        }
        // Runs after either branch, including when the launch threw ActivityNotFoundException,
        // because that exception is caught above.
        try {
            Context context = getContext();
            if (context != null) {
                preferences = FileUtils2.getPreferences(context);
            }
            if (preferences != null) {
                // apply writes in the background, so the dismiss below does not wait for the disk.
                preferences.prefs.edit().putBoolean("is_rating_done", true).apply();
            }
        } catch (Throwable error) {
            ErrorLogger.logError(error);
        }
        dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.MyAlertDialogStyle2;
    }

    @Override
    public void onClick(View view) {
        FileManagerApp fileManagerApp;
        AdManager adManager;
        // A null view does nothing. The id is checked against each star in turn and then against
        // the rate button; any other id falls through with no effect.
        if (view != null) {
            Integer valueOf = Integer.valueOf(view.getId());
            if (valueOf != null && valueOf.intValue() == R.id.rating_first_star) {
                // Returns before any change when q8.a_2.b reports true for the stored selectedStar
                // and this star.
                if (q8.a_2.b(this.selectedStar, (ImageView) findViewCached(R.id.rating_first_star))) {
                    return;
                }
                this.selectedStar = (ImageView) findViewCached(R.id.rating_first_star);
                ((AppCompatButton) findViewCached(R.id.rateButtonID)).setText(getString(R.string.rate_us));
                // Star N sets rating N, gives stars 1 to N the filled drawable and gives the rest
                // the normal one; the fifth star has its own pair of drawables. Tapping the second
                // star, for example, fills stars one and two and then sends feedback with
                // "Rating:2".
                this.rating = 1;
                setStarImage((ImageView) findViewCached(R.id.rating_first_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_second_star), R.drawable.ic_rate_star_normal);
                setStarImage((ImageView) findViewCached(R.id.rating_third_star), R.drawable.ic_rate_star_normal);
                setStarImage((ImageView) findViewCached(R.id.rating_fourth_star), R.drawable.ic_rate_star_normal);
                setStarImage((ImageView) findViewCached(R.id.rating_fifth_star), R.drawable.ic_rate_five_star_normal);
                // Any of stars one to four goes straight to feedback and closes the dialog without
                // waiting for the rate button.
                openStoreOrFeedback(false);
                return;
            }
            Integer valueOf2 = Integer.valueOf(view.getId());
            if (valueOf2 != null && valueOf2.intValue() == R.id.rating_second_star) {
                if (q8.a_2.b(this.selectedStar, (ImageView) findViewCached(R.id.rating_second_star))) {
                    return;
                }
                this.selectedStar = (ImageView) findViewCached(R.id.rating_second_star);
                ((AppCompatButton) findViewCached(R.id.rateButtonID)).setText(getString(R.string.rate_us));
                this.rating = 2;
                setStarImage((ImageView) findViewCached(R.id.rating_first_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_second_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_third_star), R.drawable.ic_rate_star_normal);
                setStarImage((ImageView) findViewCached(R.id.rating_fourth_star), R.drawable.ic_rate_star_normal);
                setStarImage((ImageView) findViewCached(R.id.rating_fifth_star), R.drawable.ic_rate_five_star_normal);
                openStoreOrFeedback(false);
                return;
            }
            Integer valueOf3 = Integer.valueOf(view.getId());
            // The third star fills stars one to three and leaves four and five normal.
            if (valueOf3 != null && valueOf3.intValue() == R.id.rating_third_star) {
                if (q8.a_2.b(this.selectedStar, (ImageView) findViewCached(R.id.rating_third_star))) {
                    return;
                }
                this.selectedStar = (ImageView) findViewCached(R.id.rating_third_star);
                ((AppCompatButton) findViewCached(R.id.rateButtonID)).setText(getString(R.string.rate_us));
                this.rating = 3;
                setStarImage((ImageView) findViewCached(R.id.rating_first_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_second_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_third_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_fourth_star), R.drawable.ic_rate_star_normal);
                setStarImage((ImageView) findViewCached(R.id.rating_fifth_star), R.drawable.ic_rate_five_star_normal);
                openStoreOrFeedback(false);
                return;
            }
            Integer valueOf4 = Integer.valueOf(view.getId());
            if (valueOf4 != null && valueOf4.intValue() == R.id.rating_fourth_star) {
                if (q8.a_2.b(this.selectedStar, (ImageView) findViewCached(R.id.rating_fourth_star))) {
                    return;
                }
                this.selectedStar = (ImageView) findViewCached(R.id.rating_fourth_star);
                ((AppCompatButton) findViewCached(R.id.rateButtonID)).setText(getString(R.string.rate_us));
                this.rating = 4;
                setStarImage((ImageView) findViewCached(R.id.rating_first_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_second_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_third_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_fourth_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_fifth_star), R.drawable.ic_rate_five_star_normal);
                openStoreOrFeedback(false);
                return;
            }
            Integer valueOf5 = Integer.valueOf(view.getId());
            if (valueOf5 != null && valueOf5.intValue() == R.id.rating_fifth_star) {
                if (q8.a_2.b(this.selectedStar, (ImageView) findViewCached(R.id.rating_fifth_star))) {
                    return;
                }
                this.selectedStar = (ImageView) findViewCached(R.id.rating_fifth_star);
                ((AppCompatButton) findViewCached(R.id.rateButtonID)).setText(getString(R.string.rate1));
                this.rating = 5;
                setStarImage((ImageView) findViewCached(R.id.rating_first_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_second_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_third_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_fourth_star), R.drawable.ic_rate_start_filled);
                setStarImage((ImageView) findViewCached(R.id.rating_fifth_star), R.drawable.ic_rate_filled_star_filled);
                openStoreOrFeedback(true);
                return;
            }
            Integer valueOf6 = Integer.valueOf(view.getId());
            if (valueOf6 != null && valueOf6.intValue() == R.id.rateButtonID) {
                Integer num = this.rating;
                // Rating 0 means no star has been chosen. It shows a short toast (duration 0 is
                // LENGTH_SHORT), and the dialog stays open.
                if (num != null && num.intValue() == 0) {
                    Toast.makeText(getContext(), getString(R.string.rate_us), 0).show();
                    return;
                }
                PrefsBase prefsBase = null;
                // The flag is stored before the launch, so it stays set even if the launch below
                // throws something other than ActivityNotFoundException.
                Context context = getContext();
                if (context != null) {
                    prefsBase = FileUtils2.getPreferences(context);
                }
                if (prefsBase != null) {
                    // Same key as openStoreOrFeedback writes.
                    prefsBase.prefs.edit().putBoolean("is_rating_done", true).apply();
                }
                Objects.toString(getContext());
                Loggers.defaultLogger.getClass();
                Logger2.logWarn(new Object[0]);
                // one to four stars ask for feedback by mail, five stars go to the store
                IntRange feedbackRange = new IntRange(1, 4);
                Integer num2 = this.rating;
                // IntRange is inclusive at both ends, so 4 sends feedback and 5 goes to the
                // review. A null rating also falls through to the review.
                if (num2 != null && feedbackRange.contains(num2.intValue())) {
                    try {
                        try {
                            Activity activity = getActivity();
                            if (activity != null) {
                                Application application = activity.getApplication();
                                if (application instanceof FileManagerApp) {
                                    fileManagerApp = (FileManagerApp) application;
                                } else {
                                    fileManagerApp = null;
                                }
                                if (fileManagerApp != null) {
                                    adManager = fileManagerApp.adManager;
                                } else {
                                    adManager = null;
                                }
                                if (adManager != null) {
                                    adManager.adsAllowed = false;
                                }
                            }
                        } catch (Throwable error) {
                            ErrorLogger.logError(error);
                        }
                        FragmentActivity activity2 = getActivity();
                        if (activity2 != null) {
                            String string = getString(R.string.feedback_email);
                            q8.a_2.E(activity2, string, "Rating:" + this.rating);
                        }
                    } catch (ActivityNotFoundException ignored) {
                        // no app on the device can handle the request
                    }
                } else {
                    try {
                        try {
                            Activity activity3 = getActivity();
                            if (activity3 != null) {
                                Application application2 = activity3.getApplication();
                                if (application2 instanceof FileManagerApp) {
                                    fileManagerApp = (FileManagerApp) application2;
                                } else {
                                    fileManagerApp = null;
                                }
                                if (fileManagerApp != null) {
                                    adManager = fileManagerApp.adManager;
                                } else {
                                    adManager = null;
                                }
                                if (adManager != null) {
                                    adManager.adsAllowed = false;
                                }
                            }
                        } catch (Throwable error) {
                            ErrorLogger.logError(error);
                        }
                        FragmentActivity activity4 = getActivity();
                        if (activity4 != null) {
                            FileUtils2.requestInAppReview(activity4);
                        }
                    } catch (ActivityNotFoundException ignored) {
                        // no app on the device can handle the request
                    }
                }
                // Unlike openStoreOrFeedback, this path dismisses without writing "is_rating_done".
                dismiss();
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Taps outside the dialog do not close it. Back-press cancelling is governed separately by
        // the setCancelable calls in onTouch.
        onCreateDialog.setCanceledOnTouchOutside(false);
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Window window2;
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            // The window tweaks apply only when the fragment is shown as a dialog that has a
            // window.
            if ((dialog != null ? dialog.getWindow() : null) != null) {
                Dialog dialog2 = getDialog();
                if (dialog2 != null && (window2 = dialog2.getWindow()) != null) {
                    // Color 0 is fully transparent, so only the layout's own background shows.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                Dialog dialog3 = getDialog();
                if (dialog3 != null && (window = dialog3.getWindow()) != null) {
                    // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature must come before the
                    // window's content is set, which DialogFragment does after this method
                    // returns.
                    window.requestFeature(1);
                }
            }
        }
        // Inflated with attachToRoot true. inflate then returns the container when one is passed,
        // so rootView is either that container or the inflated layout.
        this.rootView = inflater.inflate(R.layout.rate_us, viewGroup, true);
        // findViewCached goes through getView(), which is still null here, so this yields "null"
        // and caches nothing.
        Objects.toString((AppCompatButton) findViewCached(R.id.rateButtonID));
        Loggers.defaultLogger.getClass();
        Logger2.logWarn(new Object[0]);
        View view = this.rootView;
        if (view != null) {
            // Every star gets a click listener for direct taps and a touch listener for drags. The
            // rate button gets only a click listener.
            AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.rateButtonID);
            if (appCompatButton != null) {
                appCompatButton.setOnClickListener(this);
            }
        }
        View view2 = this.rootView;
        if (view2 != null) {
            ImageView imageView = (ImageView) view2.findViewById(R.id.rating_first_star);
            if (imageView != null) {
                imageView.setOnClickListener(this);
            }
        }
        View view3 = this.rootView;
        if (view3 != null) {
            ImageView imageView2 = (ImageView) view3.findViewById(R.id.rating_second_star);
            if (imageView2 != null) {
                imageView2.setOnClickListener(this);
            }
        }
        View view4 = this.rootView;
        if (view4 != null) {
            ImageView imageView3 = (ImageView) view4.findViewById(R.id.rating_third_star);
            if (imageView3 != null) {
                imageView3.setOnClickListener(this);
            }
        }
        View view5 = this.rootView;
        if (view5 != null) {
            ImageView imageView4 = (ImageView) view5.findViewById(R.id.rating_fourth_star);
            if (imageView4 != null) {
                imageView4.setOnClickListener(this);
            }
        }
        View view6 = this.rootView;
        if (view6 != null) {
            ImageView imageView5 = (ImageView) view6.findViewById(R.id.rating_fifth_star);
            if (imageView5 != null) {
                imageView5.setOnClickListener(this);
            }
        }
        View view7 = this.rootView;
        if (view7 != null) {
            ImageView imageView6 = (ImageView) view7.findViewById(R.id.rateTopCircleID);
            if (imageView6 != null) {
                // bringToFront moves this view to the end of its parent's child order, so it draws
                // over its siblings.
                imageView6.bringToFront();
            }
        }
        View view8 = this.rootView;
        if (view8 != null) {
            ImageView imageView7 = (ImageView) view8.findViewById(R.id.rating_first_star);
            if (imageView7 != null) {
                imageView7.setOnTouchListener(this);
            }
        }
        View view9 = this.rootView;
        if (view9 != null) {
            ImageView imageView8 = (ImageView) view9.findViewById(R.id.rating_second_star);
            if (imageView8 != null) {
                imageView8.setOnTouchListener(this);
            }
        }
        View view10 = this.rootView;
        if (view10 != null) {
            ImageView imageView9 = (ImageView) view10.findViewById(R.id.rating_third_star);
            if (imageView9 != null) {
                imageView9.setOnTouchListener(this);
            }
        }
        View view11 = this.rootView;
        if (view11 != null) {
            ImageView imageView10 = (ImageView) view11.findViewById(R.id.rating_fourth_star);
            if (imageView10 != null) {
                imageView10.setOnTouchListener(this);
            }
        }
        View view12 = this.rootView;
        if (view12 != null) {
            ImageView imageView11 = (ImageView) view12.findViewById(R.id.rating_fifth_star);
            if (imageView11 != null) {
                imageView11.setOnTouchListener(this);
            }
        }
        AnimationUtils.loadAnimation(getActivity(), R.anim.vibration_animation);
        this.zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dot_zoomin);
        this.zoomOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dot_zoomout);
        View view13 = this.rootView;
        if (view13 != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view13.findViewById(R.id.rate_us_bot_ID);
            if (constraintLayout != null) {
                // post runs RateUsDialogRunnable kind 0 from the message queue once that layout is
                // attached. Kind 1 runs on the root view about 100 ms later.
                constraintLayout.post(new RateUsDialogRunnable(this, 0));
            }
        }
        View view14 = this.rootView;
        if (view14 != null) {
            view14.postDelayed(new RateUsDialogRunnable(this, 1), 100L);
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Keeping them would let
        // findViewCached return old views after the view is created again.
        this.viewCache.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Loggers.defaultLogger.getClass();
        Logger2.logWarn(new Object[0]);
        ValueProvider valueProvider = this.dismissCallback;
        if (valueProvider != null) {
            valueProvider.provide();
        }
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // Sized after super.onStart, once the dialog window exists and is shown, so this overrides
        // the theme's size. The width is 90% of the full display width from the system display
        // metrics and the height is WRAP_CONTENT (-2). On a display 1080 px wide that gives 972
        // px.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            Rect rect = new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
            window.setLayout((int) (rect.width() * 0.9f), -2);
        }
    }

    // sliding a finger across the stars selects the star under it
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Raw coordinates are absolute on the screen, which is the frame hitTestView tests
        // against.
        int rawX = (int) motionEvent.getRawX();
        int rawY = (int) motionEvent.getRawY();
        // While a finger is down the dialog cannot be cancelled. ACTION_UP (1) makes it cancelable
        // again.
        setCancelable(false);
        if (motionEvent.getAction() == 1) {
            setCancelable(true);
        }
        // Stars are tested from first to fifth, and only the first hit is clicked; a point between
        // stars clicks nothing. Each hit calls performClick, which runs onClick, so every move
        // event over a star reaches onClick again.
        ImageView firstStar = (ImageView) findViewCached(R.id.rating_first_star);
        if (hitTestView(firstStar, rawX, rawY)) {
            ImageView star = (ImageView) findViewCached(R.id.rating_first_star);
            if (star != null) {
                star.performClick();
            }
            AppCompatButton rateButton = (AppCompatButton) findViewCached(R.id.rateButtonID);
            if (rateButton != null) {
                com.bumptech.glide.d.h(rateButton, true);
            }
        } else {
            ImageView secondStar = (ImageView) findViewCached(R.id.rating_second_star);
            if (hitTestView(secondStar, rawX, rawY)) {
                ImageView star = (ImageView) findViewCached(R.id.rating_second_star);
                if (star != null) {
                    star.performClick();
                }
                AppCompatButton rateButton = (AppCompatButton) findViewCached(R.id.rateButtonID);
                if (rateButton != null) {
                    com.bumptech.glide.d.h(rateButton, true);
                }
            } else {
                ImageView thirdStar = (ImageView) findViewCached(R.id.rating_third_star);
                if (hitTestView(thirdStar, rawX, rawY)) {
                    ImageView star = (ImageView) findViewCached(R.id.rating_third_star);
                    if (star != null) {
                        star.performClick();
                    }
                    AppCompatButton rateButton = (AppCompatButton) findViewCached(R.id.rateButtonID);
                    if (rateButton != null) {
                        com.bumptech.glide.d.h(rateButton, true);
                    }
                } else {
                    ImageView fourthStar = (ImageView) findViewCached(R.id.rating_fourth_star);
                    if (hitTestView(fourthStar, rawX, rawY)) {
                        ImageView star = (ImageView) findViewCached(R.id.rating_fourth_star);
                        if (star != null) {
                            star.performClick();
                        }
                        AppCompatButton rateButton = (AppCompatButton) findViewCached(R.id.rateButtonID);
                        if (rateButton != null) {
                            com.bumptech.glide.d.h(rateButton, true);
                        }
                    } else {
                        ImageView fifthStar = (ImageView) findViewCached(R.id.rating_fifth_star);
                        if (hitTestView(fifthStar, rawX, rawY)) {
                            ImageView star = (ImageView) findViewCached(R.id.rating_fifth_star);
                            if (star != null) {
                                star.performClick();
                            }
                            AppCompatButton rateButton = (AppCompatButton) findViewCached(R.id.rateButtonID);
                            if (rateButton != null) {
                                com.bumptech.glide.d.h(rateButton, true);
                            }
                        }
                    }
                }
            }
        }
        // Returning false leaves the event to the star's own handling, so its normal click on
        // release still fires as well.
        return false;
    }
}
