/*
 * Builds, on demand, one of several values tied to a DownloadsAudiosActivity, choosing among them
 * by the integer kind fixed at construction. provide() is the single entry point. Kind 0 yields a
 * FileListAdapter7 for the activity, kind 1 inflates activity_downloads_audios and wraps its views
 * in an ExplorerBinding, and kind 3 yields a SecureFileStore over the activity's Application. Kind
 * 2 and every other value only change the visibility of the activity's ad containers and return
 * kotlin Unit. updateAdVisibility() switches on the same kind field, so the visibility it applies
 * is fixed per instance rather than passed in by the caller.
 */
package app.cleaner.callbacks;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ExplorerBinding;
import bls.filesmanager.easy.R;
import com.airbnb.lottie.LottieAnimationView;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.appbar.AppBarLayout;
import app.filelist.FileListAdapter7;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import app.almetix.SecureFileStore;
import app.auth.strings.ResourceStrings;

// Lazy value provider for DownloadsAudiosActivity; the value it builds is chosen by kind.
public final class DownloadsLazyFactory extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueProvider {
    /**
     * Activity that every branch works against: its layout inflater for kind 1, its Application
     * for kind 3, or its binding for the visibility kinds.
     */
    public final DownloadsAudiosActivity activity;
    /**
     * Selects the branch in both provide() and updateAdVisibility(); 0, 1, 2 and 3 have cases of
     * their own in provide(), and every other value takes the default branches.
     */
    public final int kind;

    /**
     * Only stores the activity and kind, so no inflation, adapter or store creation happens until
     * provide() runs. super(0) gives the Kotlin Lambda an arity of zero, matching provide() taking
     * no arguments.
     */
    public DownloadsLazyFactory(DownloadsAudiosActivity downloadsAudiosActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = downloadsAudiosActivity;
    }

    /**
     * Nothing is cached here, so each call builds a fresh result: repeated calls inflate a new
     * layout or create a new adapter or store each time. Trace: kind 3 returns a new
     * SecureFileStore, kind 2 hides both ad containers and returns Unit, and a kind such as 7
     * falls to the default branch, which only makes the placeholder invisible and returns Unit.
     */
    @Override
    public final Object provide() {
        // Common return value for the branches whose only work is a side effect on the activity's
        // views.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0: a new adapter bound to the activity.
                return new FileListAdapter7(this.activity);
            case 1:
                // Kind 1: inflating with a null parent and attachToRoot false returns the layout's
                // own root view; that root is later cast to ConstraintLayout for the binding, so a
                // root of any other type would throw ClassCastException there.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_downloads_audios, (ViewGroup) null, false);
                // i always holds the id of the lookup about to run, so when a lookup returns null
                // the exception at the end can name exactly that id.
                int i = R.id.ad_native;
                // Each lookup is nested inside the previous one's non-null check, so the first
                // missing view skips every later lookup and control falls through to the throw
                // with i still holding this id.
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ad_native);
                if (frameLayout != null) {
                    i = R.id.ad_nativePlaceHolder;
                    FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ad_nativePlaceHolder);
                    if (frameLayout2 != null) {
                        i = R.id.completeText;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.completeText);
                        if (textView != null) {
                            i = R.id.emptyView;
                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.emptyView);
                            if (linearLayout != null) {
                                i = R.id.fastscroll;
                                FastScroller fastScroller = (FastScroller) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.fastscroll);
                                if (fastScroller != null) {
                                    i = R.id.idConstraintDeletions;
                                    // The raw view found here is handed to
                                    // androidx.fragment.app.g.a, and the object that call returns,
                                    // not the view itself, is what the binding receives.
                                    View findView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idConstraintDeletions);
                                    if (findView != null) {
                                        androidx.fragment.app.g constraintDeletions = androidx.fragment.app.g.a(findView);
                                        i = R.id.idDoneAnimationView;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idDoneAnimationView);
                                        if (lottieAnimationView != null) {
                                            i = R.id.idDoneAnimationViewMain;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idDoneAnimationViewMain);
                                            if (constraintLayout != null) {
                                                i = R.id.idListAppbar;
                                                AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idListAppbar);
                                                if (appBarLayout != null) {
                                                    i = R.id.idListHeader;
                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idListHeader);
                                                    if (coordinatorLayout != null) {
                                                        i = R.id.idLoadingAnimSecureData;
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idLoadingAnimSecureData);
                                                        if (constraintLayout2 != null) {
                                                            i = R.id.idLoadingAnimationView;
                                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idLoadingAnimationView);
                                                            if (lottieAnimationView2 != null) {
                                                                i = R.id.idRecyclerItems;
                                                                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idRecyclerItems);
                                                                if (recyclerView != null) {
                                                                    i = R.id.idRelativeLayoutAd;
                                                                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idRelativeLayoutAd);
                                                                    if (relativeLayout != null) {
                                                                        i = R.id.idTBImagesVideos;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idTBImagesVideos);
                                                                        if (constraintLayout3 != null) {
                                                                            i = R.id.idTBImagesVideosBack;
                                                                            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idTBImagesVideosBack);
                                                                            if (imageView != null) {
                                                                                i = R.id.idTBImagesVideosMoreMenu;
                                                                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idTBImagesVideosMoreMenu);
                                                                                if (imageView2 != null) {
                                                                                    i = R.id.idTBImagesVideosSearchMenu;
                                                                                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idTBImagesVideosSearchMenu);
                                                                                    if (imageView3 != null) {
                                                                                        i = R.id.idTBImagesVideosTitle;
                                                                                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idTBImagesVideosTitle);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.loadingData;
                                                                                            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.loadingData);
                                                                                            if (progressBar != null) {
                                                                                                i = R.id.loadingText;
                                                                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.loadingText);
                                                                                                if (textView3 != null) {
                                                                                                    i = R.id.selectionDeleteMenu;
                                                                                                    ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionDeleteMenu);
                                                                                                    if (imageView4 != null) {
                                                                                                        i = R.id.selectionMoreMenu;
                                                                                                        ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionMoreMenu);
                                                                                                        if (imageView5 != null) {
                                                                                                            i = R.id.selectionShareMenu;
                                                                                                            ImageView imageView6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionShareMenu);
                                                                                                            if (imageView6 != null) {
                                                                                                                i = R.id.selectionTBAllApps;
                                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionTBAllApps);
                                                                                                                if (constraintLayout4 != null) {
                                                                                                                    i = R.id.selectionTBCancelSelection;
                                                                                                                    ImageView imageView7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionTBCancelSelection);
                                                                                                                    if (imageView7 != null) {
                                                                                                                        i = R.id.selectionTBItemCount;
                                                                                                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionTBItemCount);
                                                                                                                        if (textView4 != null) {
                                                                                                                            i = R.id.selectionTBSelectAll;
                                                                                                                            ImageView imageView8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionTBSelectAll);
                                                                                                                            if (imageView8 != null) {
                                                                                                                                // Reached only when every lookup above returned
                                                                                                                                // non-null; the inflated root is cast and passed
                                                                                                                                // first, followed by the views found.
                                                                                                                                return new ExplorerBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, linearLayout, fastScroller, constraintDeletions, lottieAnimationView, constraintLayout, constraintLayout2, recyclerView, relativeLayout, constraintLayout3, imageView, imageView2, imageView3, textView2, progressBar, imageView4, imageView5, imageView6, constraintLayout4, imageView7, textView4);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup fails. Example: if the layout lacks emptyView, i was set
                // to R.id.emptyView just before that lookup, so getResourceName turns it into the
                // full resource name and the message reports that view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            // Kind 2 delegates to updateAdVisibility(), which reads kind again and therefore takes
            // its own case 2.
            case 2:
                updateAdVisibility();
                return unitValue;
            case 3:
                // Kind 3: the store receives the Application rather than the activity as its
                // constructor argument.
                Application application = this.activity.getApplication();
                q8.a_2.q(application, "application");
                return new SecureFileStore(application);
            // Any kind other than 0 to 3 ends here; because kind is the same field,
            // updateAdVisibility() also takes its default branch.
            default:
                updateAdVisibility();
                return unitValue;
        }
    }

    /**
     * Changes the visibility of the activity's ad views according to kind; it takes no argument,
     * so the behaviour is chosen only through the kind given at construction.
     */
    public final void updateAdVisibility() {
        switch (this.kind) {
            // Kind 2 sets both the placeholder frame and the relative layout to GONE (8), so
            // neither keeps any layout space.
            case 2:
                int i = DownloadsAudiosActivity.ZERO;
                View frameLayout = this.activity.getBinding().frameB;
                q8.a_2.q(frameLayout, "binding.adNativePlaceHolder");
                frameLayout.setVisibility(8);
                View relativeLayout = this.activity.getBinding().relativeLayout;
                q8.a_2.q(relativeLayout, "binding.relativeLayout");
                relativeLayout.setVisibility(8);
                return;
            // Every other kind sets only the placeholder frame to INVISIBLE (4), hidden but still
            // occupying its space, and leaves the relative layout unchanged.
            default:
                int i2 = DownloadsAudiosActivity.ZERO;
                View frameLayout2 = this.activity.getBinding().frameB;
                frameLayout2.setVisibility(4);
                return;
        }
    }
}
