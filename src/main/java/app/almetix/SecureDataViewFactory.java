/*
 * Produces one of three objects for a SecureDataActivity, chosen by the index given at
 * construction: the list adapter, the screen's view binding, or a SecureFileStore. The binding
 * case inflates activity_secure_data and checks that every view it expects is present, failing on
 * the first missing id. The other cases only construct an object around the activity or its
 * application context.
 */
package app.almetix;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bls.filesmanager.easy.R;

import com.airbnb.lottie.LottieAnimationView;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ViewerBinding;
import app.callbacks.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import app.views.ViewFinder;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity;
import reflection.LambdaBase;

public final class SecureDataViewFactory extends LambdaBase implements ValueProvider {
    /**
     * 0 selects SecureFileAdapter, 1 selects the ViewerBinding, and any other value selects
     * SecureFileStore.
     */
    public final int index;
    public final SecureDataActivity activity;

    public SecureDataViewFactory(SecureDataActivity activity, int i) {
        super(0);
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object provide() {
        // Each call builds a new object and nothing is cached here, so a caller that needs one
        // shared instance must keep the result.
        int i = this.index;
        SecureDataActivity activity = this.activity;
        switch (i) {
            case 0:
                // The adapter receives the activity itself, not the application context.
                return new SecureFileAdapter(activity);
            case 1:
                // Inflated without a parent and not attached, so the returned root carries no
                // container layout parameters and whoever uses the binding has to attach it.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_secure_data, null, false);
                // i2 always holds the id currently being looked up, so when a lookup returns null
                // the error at the end names that view.
                int i2 = R.id.completeText;
                // completeText must exist even though the binding does not keep it.
                if ((TextView) ViewFinder.findChildViewById(inflate, R.id.completeText) != null) {
                    i2 = R.id.emptyView;
                    // Each view found is kept in a local and passed to ViewerBinding at the end.
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.emptyView);
                    if (linearLayout != null) {
                        i2 = R.id.fastscroll;
                        FastScroller fastScroller = (FastScroller) ViewFinder.findChildViewById(inflate, R.id.fastscroll);
                        if (fastScroller != null) {
                            i2 = R.id.idConstraintDeletions;
                            // The idConstraintDeletions child is not stored directly; it is passed
                            // to androidx.fragment.app.g.a, and that call's result goes into the
                            // binding.
                            View m = ViewFinder.findChildViewById(inflate, R.id.idConstraintDeletions);
                            if (m != null) {
                                androidx.fragment.app.g gVar = androidx.fragment.app.g.a(m);
                                i2 = R.id.idDoneAnimationView;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.idDoneAnimationView);
                                if (lottieAnimationView != null) {
                                    i2 = R.id.idDoneAnimationViewMain;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.idDoneAnimationViewMain);
                                    if (constraintLayout != null) {
                                        i2 = R.id.idLoadingAnimSecureData;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.idLoadingAnimSecureData);
                                        if (constraintLayout2 != null) {
                                            i2 = R.id.idLoadingAnimationView;
                                            // The loading animation view is checked but, like
                                            // completeText, not passed on, so removing it from the
                                            // layout still makes this factory fail.
                                            if ((LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.idLoadingAnimationView) != null) {
                                                i2 = R.id.idMoreMenu;
                                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.idMoreMenu);
                                                if (imageView != null) {
                                                    i2 = R.id.idRecyclerSecuredItems;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.idRecyclerSecuredItems);
                                                    if (recyclerView != null) {
                                                        i2 = R.id.loadingText;
                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.loadingText);
                                                        if (textView2 != null) {
                                                            i2 = R.id.progressBar;
                                                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.progressBar);
                                                            if (progressBar != null) {
                                                                i2 = R.id.selectionDeleteMenu;
                                                                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.selectionDeleteMenu);
                                                                if (imageView2 != null) {
                                                                    i2 = R.id.selectionMoreMenu;
                                                                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.selectionMoreMenu);
                                                                    if (imageView3 != null) {
                                                                        // The checks run one after another, and the first
                                                                        // absent id ends the chain, so only one missing view
                                                                        // is reported even when several are missing.
                                                                        i2 = R.id.selectionRestoreMenu;
                                                                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.selectionRestoreMenu);
                                                                        if (imageView4 != null) {
                                                                            i2 = R.id.selectionTBCancelSelection;
                                                                            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.selectionTBCancelSelection);
                                                                            if (imageView5 != null) {
                                                                                i2 = R.id.selectionTBItemCount;
                                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.selectionTBItemCount);
                                                                                if (textView3 != null) {
                                                                                    i2 = R.id.selectionTBTrashItems;
                                                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.selectionTBTrashItems);
                                                                                    if (constraintLayout3 != null) {
                                                                                        i2 = R.id.topAppBarSecureData;
                                                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(inflate, R.id.topAppBarSecureData);
                                                                                        if (materialToolbar != null) {
                                                                                            // Arguments are positional and include several
                                                                                            // ImageViews and ConstraintLayouts, so swapping two
                                                                                            // of them still compiles but binds the wrong views.
                                                                                            // The root is cast to ConstraintLayout, which the
                                                                                            // layout's top element must be.
                                                                                            return new ViewerBinding(imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, progressBar, textView2, textView3, (ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, gVar, recyclerView, lottieAnimationView, fastScroller, materialToolbar);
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
                // Reached only when a lookup returned null. For example, a layout without
                // progressBar yields "Missing required view with ID: " followed by the full
                // resource name of R.id.progressBar.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            // Every index other than 0 and 1 ends here, so 2 and any larger or negative value give
            // a SecureFileStore.
            default:
                // The store receives the application context rather than the activity, so it does
                // not keep the activity reachable.
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                return new SecureFileStore(applicationContext);
        }
    }
}
