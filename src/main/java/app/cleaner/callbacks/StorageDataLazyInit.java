/*
 * Lazily supplies either the storage screen's view binding or an ad-hiding action, chosen by
 * index. For index 0, provide inflates activity_storage_data, checks four children in a fixed
 * order and returns a ContainerPairAltBinding built from the root and three of them. Index 1 sets
 * the native ad placeholder and the ad RelativeLayout to GONE. Any other index sets only the
 * placeholder to INVISIBLE, so it still takes up space.
 */
package app.cleaner.callbacks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ContainerPairAltBinding;
import bls.filesmanager.easy.R;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageDataActivity;

// Index 0 inflates the storage screen's binding, the other indexes hide its ad views
public final class StorageDataLazyInit extends kotlin.jvm.internal.Lambda implements app.callbacks.ValueProvider {
    public final StorageDataActivity activity;
    public final int index;
    public StorageDataLazyInit(StorageDataActivity activity, int i) {
        super(0);
        index = i;
        this.activity = activity;
    }
    @Override
    public final Object provide() {

        switch (index){
            // Inflated with no parent and attachToRoot false, so the root view comes back
            // unattached.
            case 0: View v = activity.getLayoutInflater().inflate(R.layout.activity_storage_data, null, false);
                // id always names the lookup in progress, so the exception reports the first
                // missing view; for example, a missing placeholder leaves id at
                // R.id.ad_nativePlaceHolder.
                int id = R.id.ad_native;
                FrameLayout adNative = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.ad_native);
                if (adNative != null) {
                    id = R.id.ad_nativePlaceHolder;
                    FrameLayout adNativePlaceHolder = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.ad_nativePlaceHolder);
                    if (adNativePlaceHolder != null) {
                        id = R.id.idFragmentContainerStorage;
                        FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.idFragmentContainerStorage);
                        if (fragmentContainer != null) {
                            id = R.id.idRelativeLayoutAd;
                            RelativeLayout relativeLayoutAd = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(v, R.id.idRelativeLayoutAd);
                            if (relativeLayoutAd != null) {
                                // The root must be a ConstraintLayout, otherwise the cast throws
                                // ClassCastException.
                                return new ContainerPairAltBinding((ConstraintLayout) v, adNative, adNativePlaceHolder, relativeLayoutAd);
                            }
                        }
                    }
                }

                String resourceName = v.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1: hideAd();
                return kotlin.Unit.INSTANCE;
            default: hideAd();
                return kotlin.Unit.INSTANCE;

        }

    }
    public final void hideAd(){
        switch (index){
            case 1: int i = StorageDataActivity.DEFAULT_TAB;
                View adView = activity.getBinding().adNativePlaceHolder;
                q8.a_2.q(adView, "binding.adNativePlaceHolder");
                // 8 is View.GONE, so both views give up their layout space.
                adView.setVisibility(8);
                adView = activity.getBinding().idRelativeLayoutAd;
                q8.a_2.q(adView, "binding.idRelativeLayoutAd");
                adView.setVisibility(8);
                break;
            default: int defaultTab = StorageDataActivity.DEFAULT_TAB;
                // INVISIBLE hides only the placeholder and keeps its space; idRelativeLayoutAd is
                // left as it was.
                activity.getBinding().adNativePlaceHolder.setVisibility(View.INVISIBLE);
                break;
        }

    }
    }
