/*
 * Builds the view binding for the apps-manager screen and hides its ad containers, with the int
 * passed to the constructor choosing which of these a call to provide performs. Value 0 inflates
 * R.layout.activity_apps_manager, looks up each required child view by ID and wraps them in a
 * MainScreenBinding, throwing if any is absent. Value 1 and every other value work on the binding
 * returned by the activity's getBinding and change only view visibility. The inflate mode returns
 * the binding, while the other modes return kotlin.Unit.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.MainScreenBinding;
import bls.filesmanager.easy.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;

/**
 * Extends the Kotlin Lambda base and implements ValueProvider, so callers get its result only
 * through provide(). One class covers three behaviours, picked by $arity.
 */
public final class AppsManagerBinder extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueProvider {
    /**
     * Mode selector fixed at construction. 0 builds the binding, 1 hides both ad containers, and
     * any other value makes only frameB invisible. It is not the value given to the Lambda
     * superclass.
     */
    public final int $arity;
    /**
     * The activity whose layout inflater, resources and binding every mode reads. It is held for
     * the object's whole lifetime.
     */
    public final AppsManagerActivity this$0;

    /**
     * The int argument becomes $arity and no value is rejected, so unknown values fall into the
     * default branches of both switches.
     */
    public AppsManagerBinder(AppsManagerActivity appsManagerActivity, int i) {
        // Arity 0 tells the Kotlin Lambda base that provide takes no arguments. It is independent
        // of the $arity mode.
        super(0);
        this.$arity = i;
        this.this$0 = appsManagerActivity;
    }

    /**
     * Used by mode 1 and the default of provide. Mode 0 never reaches it, because that branch
     * returns or throws first.
     */
    public final void updateAdVisibility() {
        switch (this.$arity) {
            // Visibility 8 is View.GONE, so both the frame and the overlay stop taking layout
            // space.
            case 1:
                int i = AppsManagerActivity.DEFAULT_TAB_INDEX;
                FrameLayout frameLayout = this.this$0.getBinding().frameB;
                q8.a_2.q(frameLayout, "binding.adNativePlaceHolder");
                frameLayout.setVisibility(8);
                // The overlay is hidden together with the frame, so neither leaves an empty area
                // on screen.
                RelativeLayout relativeLayout = this.this$0.getBinding().overlayLayout;
                q8.a_2.q(relativeLayout, "binding.idRelativeLayoutAd");
                relativeLayout.setVisibility(8);
                break;
            // Every mode other than 1 lands here, including 0 if this method is called directly.
            default:
                int i2 = AppsManagerActivity.DEFAULT_TAB_INDEX;
                // Visibility 4 is View.INVISIBLE. frameB is hidden but keeps its space, so the
                // surrounding layout does not shift, unlike in mode 1.
                this.this$0.getBinding().frameB.setVisibility(4);
                break;
        }
    }

    /**
     * Returns a MainScreenBinding in mode 0 and kotlin.Unit otherwise, so callers must cast
     * according to the mode they constructed.
     */
    @Override
    public final Object provide() {
        // Unit is the result for every mode that does not build a binding.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.$arity) {
            case 0:
                // Inflated with a null parent and attachToRoot false, so the view tree stays
                // detached. Its root is later cast to ConstraintLayout to become the binding's
                // root view.
                View inflate = this.this$0.getLayoutInflater().inflate(R.layout.activity_apps_manager, (ViewGroup) null, false);
                // i holds the ID of the lookup in progress. When any lookup returns null, i ends
                // up naming the missing view for the exception below.
                int i = R.id.ad_native;
                FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                // Each lookup is nested inside the previous success, so the first missing view
                // stops the chain and later lookups never run.
                if (frameLayout != null) {
                    // For ad_native, ad_nativePlaceHolder and idConstraintDeletions, i is set
                    // before the lookup and the null case has no else. i therefore already names
                    // the failed view when control falls through to the throw.
                    i = R.id.ad_nativePlaceHolder;
                    FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (frameLayout2 != null) {
                        // From here on, the ID is passed straight to findChildViewById, and i is
                        // assigned only in the matching else branch further down.
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.completeText);
                        if (textView != null) {
                            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idAllAppsTabs);
                            if (tabLayout != null) {
                                AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idBtnUninstall);
                                if (appCompatButton != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idConstraintBtn);
                                    if (constraintLayout != null) {
                                        i = R.id.idConstraintDeletions;
                                        // idConstraintDeletions is taken as a plain View and
                                        // wrapped by androidx.fragment.app.g.a into a nested
                                        // binding object, which the MainScreenBinding receives
                                        // instead of the raw view.
                                        View deletionsView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                        if (deletionsView != null) {
                                            androidx.fragment.app.g deletionsBinding = androidx.fragment.app.g.a(deletionsView);
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idDoneAnimationView);
                                            if (lottieAnimationView != null) {
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idDoneAnimationViewMain);
                                                if (constraintLayout2 != null) {
                                                    AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idListAppbar);
                                                    if (appBarLayout != null) {
                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idListHeader);
                                                        if (coordinatorLayout != null) {
                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idLoadingAnimSecureData);
                                                            if (constraintLayout3 != null) {
                                                                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idLoadingAnimationView);
                                                                if (lottieAnimationView2 != null) {
                                                                    RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idRelativeLayoutAd);
                                                                    if (relativeLayout != null) {
                                                                        MaterialToolbar materialToolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.idTBAllApps);
                                                                        if (materialToolbar != null) {
                                                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.loadingText);
                                                                            if (textView2 != null) {
                                                                                ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionDeleteMenu);
                                                                                if (imageView != null) {
                                                                                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionMoreMenu);
                                                                                    if (imageView2 != null) {
                                                                                        ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionShareMenu);
                                                                                        if (imageView3 != null) {
                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionTBAllApps);
                                                                                            if (constraintLayout4 != null) {
                                                                                                ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionTBCancelSelection);
                                                                                                if (imageView4 != null) {
                                                                                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionTBItemCount);
                                                                                                    if (textView3 != null) {
                                                                                                        ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.selectionTBSelectAll);
                                                                                                        if (imageView5 != null) {
                                                                                                            ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                                                                            if (viewPager2 != null) {
                                                                                                                // Reached only when every lookup has succeeded. The
                                                                                                                // inflated root and the found children go into the
                                                                                                                // binding in the order its constructor expects.
                                                                                                                return new MainScreenBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, tabLayout, appCompatButton, constraintLayout, deletionsBinding, lottieAnimationView, constraintLayout2, constraintLayout3, relativeLayout, materialToolbar, imageView, imageView2, imageView3, constraintLayout4, imageView4, textView3, viewPager2);
                                                                                                            }
                                                                                                            // Reached only when viewPager is missing. After this
                                                                                                            // assignment, control leaves the whole nest and
                                                                                                            // reaches the throw.
                                                                                                            i = R.id.viewPager;
                                                                                                        } else {
                                                                                                            // Each else below records the ID whose lookup
                                                                                                            // returned null, innermost first. For example, a
                                                                                                            // missing loadingText sets i to R.id.loadingText and
                                                                                                            // skips all later lookups.
                                                                                                            i = R.id.selectionTBSelectAll;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.selectionTBItemCount;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.selectionTBCancelSelection;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.selectionTBAllApps;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.selectionShareMenu;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.selectionMoreMenu;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.selectionDeleteMenu;
                                                                                }
                                                                            } else {
                                                                                i = R.id.loadingText;
                                                                            }
                                                                        } else {
                                                                            i = R.id.idTBAllApps;
                                                                        }
                                                                    } else {
                                                                        i = R.id.idRelativeLayoutAd;
                                                                    }
                                                                } else {
                                                                    i = R.id.idLoadingAnimationView;
                                                                }
                                                            } else {
                                                                i = R.id.idLoadingAnimSecureData;
                                                            }
                                                        } else {
                                                            i = R.id.idListHeader;
                                                        }
                                                    } else {
                                                        i = R.id.idListAppbar;
                                                    }
                                                } else {
                                                    i = R.id.idDoneAnimationViewMain;
                                                }
                                            } else {
                                                i = R.id.idDoneAnimationView;
                                            }
                                        }
                                    } else {
                                        i = R.id.idConstraintBtn;
                                    }
                                } else {
                                    i = R.id.idBtnUninstall;
                                }
                            } else {
                                i = R.id.idAllAppsTabs;
                            }
                        } else {
                            i = R.id.completeText;
                        }
                    }
                }
                // getResourceName turns the recorded ID into its full package:type/name form, so
                // the message identifies the view.
                String resourceName = inflate.getResources().getResourceName(i);
                // A layout lacking any required view fails here at once, instead of producing a
                // binding with null fields.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Mode 1 and the default both delegate to updateAdVisibility, which switches on $arity
            // again to choose between GONE and INVISIBLE.
            case 1:
                updateAdVisibility();
                break;
            default:
                updateAdVisibility();
                break;
        }
        // Reached only by the non-inflate modes, because mode 0 has already returned or thrown.
        return unit;
    }
}
