/*
 * Serves StorageActivity in two roles chosen by mode. In mode 0, provide() inflates
 * activity_storage and builds a ContainerPairBinding from its views. In mode 1 and any other mode,
 * provide() changes the visibility of the activity's ad views through storageActivity.getBinding()
 * and returns UnitValue.UNIT_VALUE.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import bls.filesmanager.easy.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.binding.ContainerPairBinding;

import app.callbacks.ValueProvider;

import app.core.types.UnitValue;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

import app.views.ViewFinder;

import checks.NullChecks;

import reflection.LambdaBase;

public final class StorageLayoutLambda extends LambdaBase implements ValueProvider {
    public final StorageActivity storageActivity;
    /**
     * 0 builds the layout. 1 hides both ad views with GONE, and any other value makes only the
     * placeholder INVISIBLE.
     */
    public final int mode;

    public StorageLayoutLambda(StorageActivity fileExplorerActivity, int i) {
        super(0);
        mode = i;
        storageActivity = fileExplorerActivity;
    }

    /**
     * The value 8 is View.GONE, which gives up the ads' space in the layout. The value 4 is
     * View.INVISIBLE, which keeps the placeholder's space.
     */
    public final void hideAds() {
        switch (mode) {
            case 1:
                int i2 = StorageActivity.DEFAULT_TAB_INDEX;
                View view = storageActivity.getBinding().adNativePlaceHolder;
                NullChecks.checkNotNullExpressionValue(view, "binding.adNativePlaceHolder");
                view.setVisibility(8);
                View view2 = storageActivity.getBinding().idRelativeLayoutAd;
                NullChecks.checkNotNullExpressionValue(view2, "binding.idRelativeLayoutAd");
                view2.setVisibility(8);
                break;
            default:
                int i3 = StorageActivity.DEFAULT_TAB_INDEX;
                storageActivity.getBinding().adNativePlaceHolder.setVisibility(4);
                break;
        }
    }

    @Override
    public final Object provide() {
        // Helper id that is copied into i on some failure paths. On every failure path i ends up
        // holding the id of the first view that was not found.
        int id;
        UnitValue unitValue = UnitValue.UNIT_VALUE;
        switch (mode) {
            case 0:
                // Inflate the storage layout and bind its required views
                View inflate = storageActivity.getLayoutInflater().inflate(R.layout.activity_storage, (ViewGroup) null, false);
                // Views are checked one after another, and each failure leaves i naming the view
                // that was not found. For example, a layout without topAppBarStorage passes the
                // first five checks and ends with i = R.id.topAppBarStorage.
                int i = R.id.ad_native;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.ad_native);
                if (frameLayout != null) {
                    id = R.id.ad_nativePlaceHolder;
                    FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(inflate, R.id.ad_nativePlaceHolder);
                    if (frameLayout2 != null) {
                        i = R.id.idFragmentContainer;
                        FrameLayout frameLayout3 = (FrameLayout) ViewFinder.find(inflate, R.id.idFragmentContainer);
                        if (frameLayout3 != null) {
                            i = R.id.idRelativeLayoutAd;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate, R.id.idRelativeLayoutAd);
                            if (relativeLayout != null) {
                                id = R.id.sl_AppBarLayout;
                                AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.find(inflate, R.id.sl_AppBarLayout);
                                if (appBarLayout != null) {
                                    int i2 = R.id.topAppBarStorage;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.find(inflate, R.id.topAppBarStorage);
                                    if (materialToolbar != null) {
                                        // Only the root, the two ad frames and the ad
                                        // RelativeLayout go into the binding; the other three
                                        // lookups just have to succeed. The root cast throws
                                        // ClassCastException if the layout's root is not a
                                        // ConstraintLayout.
                                        return new ContainerPairBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, relativeLayout);
                                    }
                                    i = i2;
                                } else {
                                    i = id;
                                }
                            }
                        }
                    } else {
                        i = id;
                    }
                }
                // Turns the numeric id into its resource name, so the NullPointerException message
                // names the view rather than a raw number.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Both non-zero paths return UnitValue.UNIT_VALUE; which views change is decided
                // entirely by hideAds' own switch.
                hideAds();
                return unitValue;
            default:
                hideAds();
                return unitValue;
        }
    }
}
