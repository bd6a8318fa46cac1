/*
 * Supplies one of several values for the all-documents screen, picked by the variant number fixed
 * at construction. provide() switches on that number and either builds a list adapter, inflates
 * the screen layout and binds its views into an ActivityAllDocumentsBinding, hides the ad area, or
 * creates a SecureFileStore for the application. Every branch takes what it needs from the shared
 * activity reference: its layout inflater, its current binding or its Application. hideAds()
 * switches on the same variant a second time, so the ad views it hides depend on how the binder
 * was built, not on who calls it.
 */
package app.alldocs;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.c4_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import databinding.ActivityAllDocumentsBinding;
import app.callbacks.ValueProvider;
import app.checks.Checks;
import app.filelist.AllDocsAdapter;
import app.almetix.SecureFileStore;
import app.core.types.UnitValue;
import app.views.ViewFinder;

import bls.filesmanager.easy.R;

import com.airbnb.lottie.LottieAnimationView;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.EmptyRecyclerView;
import myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets.SmartViewPager;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;

import reflection.LambdaBase;

/**
 * Each instance answers one fixed request, so a single class backs several providers that differ
 * only in their variant. The 0 passed to LambdaBase equals the number of arguments provide()
 * takes.
 */
public final class AllDocsBinder extends LambdaBase implements ValueProvider {
    /**
     * Set once and read by provide() and hideAds(). Value 1 inflates and binds the layout, 3 and 8
     * hide ad views, and 7 creates a SecureFileStore. Every other value, including 0, 2, 4, 5, 6
     * and any negative number, yields a new AllDocsAdapter.
     */
    public final int variant;
    /**
     * Source of the inflater, binding and Application used by every branch. hideAds() and the
     * ad-hiding variants call getBinding() on it directly, so a binding must already be set by the
     * time they run.
     */
    public final AllDocumentsActivity activity;

    public AllDocsBinder(AllDocumentsActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * All variants reach the one branch, so each call builds a new AllDocsAdapter around the
     * activity. Nothing is cached, and two calls return two distinct adapters.
     */
    public final AllDocsAdapter createAdapter() {
        AllDocumentsActivity allDocumentsActivity = this.activity;
        switch (this.variant) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
            default: {
                return new AllDocsAdapter(allDocumentsActivity);
            }
        }
    }

    /**
     * Variant 3 gives both the native ad placeholder and the ad RelativeLayout visibility 8, which
     * is View.GONE, so they stop taking layout space. Any other variant, such as 8, only sets the
     * placeholder to 4, which is View.INVISIBLE. That keeps its space reserved and leaves
     * idRelativeLayoutAd as it was.
     */
    public final void hideAds() {
        AllDocumentsActivity allDocumentsActivity = this.activity;
        switch (this.variant) {
            case 3: {
                int n = AllDocumentsActivity.DEFAULT_SORT_MODE;
                View view = allDocumentsActivity.getBinding().adNativePlaceHolder;
                // In this branch each view is passed to Checks.checkNotNullExpressionValue with
                // its binding path before its visibility is changed. This branch also hides the ad
                // container itself, not just the placeholder.
                Checks.checkNotNullExpressionValue(view, "binding.adNativePlaceHolder");
                view.setVisibility(8);
                view = allDocumentsActivity.getBinding().idRelativeLayoutAd;
                Checks.checkNotNullExpressionValue(view, "binding.idRelativeLayoutAd");
                view.setVisibility(8);
                break;
            }
            default: {
                int n = AllDocumentsActivity.DEFAULT_SORT_MODE;
                // No check runs here, so a null placeholder would surface as a
                // NullPointerException from setVisibility.
                allDocumentsActivity.getBinding().adNativePlaceHolder.setVisibility(4);
            }
        }
    }

    /**
     * Returns an Object whose kind depends on variant: an AllDocsAdapter, a newly bound
     * ActivityAllDocumentsBinding, a SecureFileStore, or UnitValue.UNIT_VALUE for the ad-hiding
     * variants. Each caller must cast the result to what its own variant produces. The local n
     * starts as the variant and is reused in case 1 to hold resource IDs.
     */
    @Override
    public final Object provide() {
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        int n = this.variant;
        AllDocumentsActivity allDocumentsActivity = this.activity;
        switch (n) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
            default: {
                return this.createAdapter();
            }
            case 1: {
                // With a null parent and attachToRoot false, the returned view has no parent. The
                // layout_ attributes on the XML root are also not turned into LayoutParams here,
                // so whoever receives the binding must attach its root.
                View object = allDocumentsActivity.getLayoutInflater().inflate(R.layout.activity_all_documents, null, false);
                // n always holds the ID of the view looked up last, so a missing view can be reported by name
                n = R.id.ad_native;
                // Required views are looked up in a fixed order, and the first one found null
                // decides which ID the exception reports. Reordering the lookups changes only the
                // error text, not whether binding succeeds. Every cast is unchecked, so a view of
                // the wrong type throws ClassCastException instead of the missing-view error.
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(object, R.id.ad_native);
                // A null lookup in the top-level chain leaves this block in one of two ways.
                // Either it falls off the end of the enclosing if, or it passes through break
                // missingView further down. Both end at the throw after the block, which reports
                // n. Example: if recyclerViewExcel is absent, n already holds
                // R.id.recyclerViewExcel when its lookup returns null. Every enclosing if is
                // skipped, break missingView runs, and the message names recyclerViewExcel.
                missingView: {
                    if (frameLayout != null) {
                        n = R.id.ad_nativePlaceHolder;
                        FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findView(object, R.id.ad_nativePlaceHolder);
                        if (frameLayout2 != null) {
                            n = R.id.all_docs_tabs;
                            TabLayout tabLayout = (TabLayout) ViewFinder.findView(object, R.id.all_docs_tabs);
                            if (tabLayout != null) {
                                n = R.id.completeText;
                                // Only the presence of completeText is required, and the binding
                                // constructor receives no reference to it. The same holds later
                                // for idListAppbar, idListHeader, idLoadingAnimationView and
                                // loadingText.
                                if ((TextView) ViewFinder.findView(object, R.id.completeText) != null) {
                                    n = R.id.fastscroll;
                                    FastScroller fastScroller = (FastScroller) ViewFinder.findView(object, R.id.fastscroll);
                                    if (fastScroller != null) {
                                        n = R.id.idConstraintDeletions;
                                        View object2 = ViewFinder.findView(object, R.id.idConstraintDeletions);
                                        if (object2 != null) {
                                            // The idConstraintDeletions view is handed to
                                            // androidx.fragment.app.g.a, and that result, not the
                                            // raw view, goes into the binding.
                                            androidx.fragment.app.g g2 = androidx.fragment.app.g.a(object2);
                                            n = R.id.idConstraintFileMenus;
                                            // The menu row is a nested group whose five children
                                            // are searched inside menusView instead of the whole
                                            // layout. A missing child is recorded in menuId, so
                                            // during those lookups n still names
                                            // idConstraintFileMenus.
                                            View menusView = ViewFinder.findView(object, R.id.idConstraintFileMenus);
                                            if (menusView != null) {
                                                // This cast assumes the idConstraintFileMenus view
                                                // is a ConstraintLayout, otherwise a
                                                // ClassCastException is thrown here.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) menusView;
                                                int menuId = R.id.idCopyMenu;
                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(menusView, R.id.idCopyMenu);
                                                if (linearLayout != null) {
                                                    menuId = R.id.idDeleteMenu;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(menusView, R.id.idDeleteMenu);
                                                    if (linearLayout2 != null) {
                                                        menuId = R.id.idInfoMenu;
                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(menusView, R.id.idInfoMenu);
                                                        if (linearLayout3 != null) {
                                                            menuId = R.id.idMoveMenu;
                                                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(menusView, R.id.idMoveMenu);
                                                            if (linearLayout4 != null) {
                                                                menuId = R.id.idRenameMenu;
                                                                LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findView(menusView, R.id.idRenameMenu);
                                                                if (linearLayout5 != null) {
                                                                    // This is built only after all five menu items are
                                                                    // found. The container is passed as both of the
                                                                    // first two arguments, followed by the copy, delete,
                                                                    // info, move and rename items and the constant 10.
                                                                    c4_2 fileMenus = new c4_2(constraintLayout, constraintLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, 10);
                                                                    // From here on the chain is top-level again and each
                                                                    // lookup records its ID in n. A failure now reaches
                                                                    // break missingView, not the menu throw.
                                                                    n = R.id.idDoneAnimationView;
                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(object, R.id.idDoneAnimationView);
                                                                    if (lottieAnimationView != null) {
                                                                        n = R.id.idDoneAnimationViewMain;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(object, R.id.idDoneAnimationViewMain);
                                                                        if (constraintLayout2 != null) {
                                                                            n = R.id.idListAppbar;
                                                                            // The app bar and the coordinator header are
                                                                            // presence-only checks, like completeText.
                                                                            if ((AppBarLayout) ViewFinder.findView(object, R.id.idListAppbar) != null) {
                                                                                n = R.id.idListHeader;
                                                                                if ((CoordinatorLayout) ViewFinder.findView(object, R.id.idListHeader) != null) {
                                                                                    n = R.id.idLoadingAnimSecureData;
                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findView(object, R.id.idLoadingAnimSecureData);
                                                                                    if (constraintLayout3 != null) {
                                                                                        n = R.id.idLoadingAnimationView;
                                                                                        if ((LottieAnimationView) ViewFinder.findView(object, R.id.idLoadingAnimationView) != null) {
                                                                                            n = R.id.idRelativeLayoutAd;
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(object, R.id.idRelativeLayoutAd);
                                                                                            if (relativeLayout != null) {
                                                                                                n = R.id.idTBAllDocs;
                                                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findView(object, R.id.idTBAllDocs);
                                                                                                if (materialToolbar != null) {
                                                                                                    n = R.id.loadingText;
                                                                                                    if ((TextView) ViewFinder.findView(object, R.id.loadingText) != null) {
                                                                                                        n = R.id.recyclerView;
                                                                                                        // The general list and the five document-type lists,
                                                                                                        // for docs, Excel, others, PDF and PowerPoint, must
                                                                                                        // all exist, and each one is passed to the binding.
                                                                                                        EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) ViewFinder.findView(object, R.id.recyclerView);
                                                                                                        if (emptyRecyclerView != null) {
                                                                                                            n = R.id.recyclerViewDocs;
                                                                                                            EmptyRecyclerView emptyRecyclerView2 = (EmptyRecyclerView) ViewFinder.findView(object, R.id.recyclerViewDocs);
                                                                                                            if (emptyRecyclerView2 != null) {
                                                                                                                n = R.id.recyclerViewExcel;
                                                                                                                EmptyRecyclerView emptyRecyclerView3 = (EmptyRecyclerView) ViewFinder.findView(object, R.id.recyclerViewExcel);
                                                                                                                if (emptyRecyclerView3 != null) {
                                                                                                                    n = R.id.recyclerViewOthers;
                                                                                                                    EmptyRecyclerView emptyRecyclerView4 = (EmptyRecyclerView) ViewFinder.findView(object, R.id.recyclerViewOthers);
                                                                                                                    if (emptyRecyclerView4 != null) {
                                                                                                                        n = R.id.recyclerViewPdf;
                                                                                                                        EmptyRecyclerView emptyRecyclerView5 = (EmptyRecyclerView) ViewFinder.findView(object, R.id.recyclerViewPdf);
                                                                                                                        if (emptyRecyclerView5 != null) {
                                                                                                                            n = R.id.recyclerViewPpt;
                                                                                                                            EmptyRecyclerView emptyRecyclerView6 = (EmptyRecyclerView) ViewFinder.findView(object, R.id.recyclerViewPpt);
                                                                                                                            if (emptyRecyclerView6 != null) {
                                                                                                                                n = R.id.selectionDeleteMenu;
                                                                                                                                // The selection toolbar items, namely delete, more,
                                                                                                                                // share, cancel, the toolbar container, the item
                                                                                                                                // count and select-all, are required in this order.
                                                                                                                                ImageView imageView = (ImageView) ViewFinder.findView(object, R.id.selectionDeleteMenu);
                                                                                                                                if (imageView != null) {
                                                                                                                                    n = R.id.selectionMoreMenu;
                                                                                                                                    ImageView imageView2 = (ImageView) ViewFinder.findView(object, R.id.selectionMoreMenu);
                                                                                                                                    if (imageView2 != null) {
                                                                                                                                        n = R.id.selectionShareMenu;
                                                                                                                                        ImageView imageView3 = (ImageView) ViewFinder.findView(object, R.id.selectionShareMenu);
                                                                                                                                        if (imageView3 != null) {
                                                                                                                                            n = R.id.selectionTBCancelSelection;
                                                                                                                                            ImageView imageView4 = (ImageView) ViewFinder.findView(object, R.id.selectionTBCancelSelection);
                                                                                                                                            if (imageView4 != null) {
                                                                                                                                                n = R.id.selectionTBDocs;
                                                                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findView(object, R.id.selectionTBDocs);
                                                                                                                                                if (constraintLayout4 != null) {
                                                                                                                                                    n = R.id.selectionTBItemCount;
                                                                                                                                                    TextView textView3 = (TextView) ViewFinder.findView(object, R.id.selectionTBItemCount);
                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                        n = R.id.selectionTBSelectAll;
                                                                                                                                                        ImageView imageView5 = (ImageView) ViewFinder.findView(object, R.id.selectionTBSelectAll);
                                                                                                                                                        if (imageView5 != null) {
                                                                                                                                                            n = R.id.swipeRefreshLayout;
                                                                                                                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(object, R.id.swipeRefreshLayout);
                                                                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                                                                n = R.id.viewPagerID;
                                                                                                                                                                SmartViewPager smartViewPager = (SmartViewPager) ViewFinder.findView(object, R.id.viewPagerID);
                                                                                                                                                                if (smartViewPager != null) {
                                                                                                                                                                    // The inflated root must itself be a
                                                                                                                                                                    // ConstraintLayout, and it becomes the binding's
                                                                                                                                                                    // root view.
                                                                                                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) object;
                                                                                                                                                                    // This point is reached only when every required
                                                                                                                                                                    // view was found. The binding gets the root, every
                                                                                                                                                                    // view kept above, the g2 result and fileMenus, in
                                                                                                                                                                    // constructor order. The presence-only views are
                                                                                                                                                                    // left out.
                                                                                                                                                                    return new ActivityAllDocumentsBinding(constraintLayout5, frameLayout, frameLayout2, tabLayout, fastScroller, g2, fileMenus, lottieAnimationView, constraintLayout2, constraintLayout3, relativeLayout, materialToolbar, emptyRecyclerView, emptyRecyclerView2, emptyRecyclerView3, emptyRecyclerView4, emptyRecyclerView5, emptyRecyclerView6, imageView, imageView2, imageView3, imageView4, constraintLayout4, textView3, imageView5, swipeRefreshLayout, smartViewPager);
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
                                                                    // Leaves the labeled block so that failures after
                                                                    // the menu group are reported through n at the outer
                                                                    // throw, not through menuId at the throw just below.
                                                                    break missingView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached when one of the five menu items is
                                                // missing, and its name is resolved from menuId
                                                // using menusView's resources. Example: if
                                                // idMoveMenu is absent, menuId holds R.id.idMoveMenu
                                                // when its lookup returns null. The three earlier
                                                // items were found, and the message ends with
                                                // idMoveMenu's full resource name.
                                                throw new NullPointerException("Missing required view with ID: ".concat(menusView.getResources().getResourceName(menuId)));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for any missing top-level view, either by falling out of the block or
                // through break missingView. getResourceName turns n into the full
                // package:type/entry name that is appended to the message.
                throw new NullPointerException("Missing required view with ID: ".concat(object.getResources().getResourceName(n)));
            }
            // Variant 3 here and variant 8 below both call hideAds(), which checks variant again.
            // Variant 3 removes the placeholder and the ad container, while variant 8 only makes
            // the placeholder invisible.
            case 3: {
                this.hideAds();
                // There is no real result for this branch, so the shared unit value is returned.
                return unitValue;
            }
            case 7: {
                // The store is built from the activity's Application, which is checked for null
                // first, not from the activity itself. Each call with variant 7 returns a new
                // store.
                Application application = allDocumentsActivity.getApplication();
                Checks.checkNotNullExpressionValue(application, "application");
                return new SecureFileStore(application);
            }
            case 8: {
                this.hideAds();
                return unitValue;
            }
        }
    }
}
