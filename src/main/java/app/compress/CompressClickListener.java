/*
 * Handles clicks on the compression screen, branching on caseIndex. Case 0 starts the run: it
 * marks the activity as started, hides the compress button, shows the animation overlay, and calls
 * startCompression on the selected items with two ProgressResultLambda callbacks. Cases 1 and 2
 * switch between the automatic and custom option groups, case 3 only re-reads the options, and any
 * other value first enables or disables the quality SeekBar. Every case from 1 onward ends by
 * copying three checkbox states into the adapter's flags and calling refreshOptions.
 */
package app.compress;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.ValueTransformer;
import app.filelist.CompressionAdapter;
import app.util3.FileUtils2;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CompressClickListener implements View.OnClickListener
{

    /**
     * Fixed at construction; any value above 3 takes the default branch.
     */
    public final int caseIndex;
    public final CompressionActivity activity;

    public CompressClickListener(final CompressionActivity fragment,int caseIndex) {
        this.caseIndex=caseIndex;
        activity = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex)
        {
            case 0:
                int requestCode = CompressionActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.isStarted = true;
                // setVisibility(8) is View.GONE, so the button takes no layout space while
                // compression runs.
                AppCompatButton compressButton = (AppCompatButton)this.activity._$_findCachedViewById(R.id.idCompressItemsBtn);
                Intrinsics.checkNotNullExpressionValue(compressButton, "idCompressItemsBtn");
                compressButton.setVisibility(8);
                ConstraintLayout animationLayout = (ConstraintLayout)this.activity._$_findCachedViewById(R.id.compression_animation_layout);
                // The overlay is raised above its siblings before it is made visible (0 is
                // View.VISIBLE), so it draws on top.
                animationLayout.bringToFront();
                animationLayout = (ConstraintLayout)this.activity._$_findCachedViewById(R.id.compression_animation_layout);
                Intrinsics.checkNotNullExpressionValue(animationLayout, "compression_animation_layout");
                animationLayout.setVisibility(0);
                FileUtils2.startDelayedUpdate(this.activity, (TextView)this.activity._$_findCachedViewById(R.id.waLoadDotsTxt));
                // ProgressResultLambda case 0 receives a result ArrayList and publishes it. Case 1
                // receives a Number and shows it as a percentage.
                this.activity.startCompression(this.activity.selectedItems, (ValueTransformer)(new ProgressResultLambda(this.activity,0)), (ValueTransformer)(new ProgressResultLambda(this.activity,1)));

                break;
            case 1:
                requestCode = CompressionActivity.REQUEST_CODE;
                // Checks Auto and unchecks Customize, so the two boxes act as mutually exclusive
                // choices.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckAuto)).setChecked(true);
                ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckCustomize)).setChecked(false);
                ConstraintLayout qualityLayout = (ConstraintLayout)this.activity._$_findCachedViewById(R.id.idConstraintChangeQuality);
                Intrinsics.checkNotNullExpressionValue(qualityLayout, "idConstraintChangeQuality");
                // Auto mode hides the quality panel (8 is View.GONE).
                qualityLayout.setVisibility(8);
                CompressionAdapter adapter = this.activity.getAdapter();
                // Read after the setChecked calls above, so enabled is false here. The quality and
                // resolution flags keep whatever their boxes currently show.
                adapter.enabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckCustomize)).isChecked();
                adapter.seekEnabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked();
                adapter.editEnabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckChangeResolution)).isChecked();
                adapter.refreshOptions();

                break;
            case 2:
                requestCode = CompressionActivity.REQUEST_CODE;
                // Mirror of case 1: the quality panel is shown, and Customize is checked over
                // Auto.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                qualityLayout = (ConstraintLayout)this.activity._$_findCachedViewById(R.id.idConstraintChangeQuality);
                Intrinsics.checkNotNullExpressionValue(qualityLayout, "idConstraintChangeQuality");
                qualityLayout.setVisibility(0);
                ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckCustomize)).setChecked(true);
                ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckAuto)).setChecked(false);
                adapter = this.activity.getAdapter();
                // enabled becomes true because Customize was just checked.
                adapter.enabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckCustomize)).isChecked();
                adapter.seekEnabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked();
                adapter.editEnabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckChangeResolution)).isChecked();
                adapter.refreshOptions();

                break;
            case 3:
                requestCode = CompressionActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Only re-syncs the adapter; no checkbox is changed.
                adapter = this.activity.getAdapter();
                adapter.enabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckCustomize)).isChecked();
                adapter.seekEnabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked();
                adapter.editEnabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckChangeResolution)).isChecked();
                adapter.refreshOptions();

                break;

            default:
                requestCode = CompressionActivity.REQUEST_CODE;
                // The quality SeekBar is enabled exactly when the change-quality box is checked.
                // After that the adapter is synced as in the other cases.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ((SeekBar)this.activity._$_findCachedViewById(R.id.idSeekBarQuality)).setEnabled(((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked());
                adapter = this.activity.getAdapter();
                adapter.enabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckCustomize)).isChecked();
                adapter.seekEnabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckChangeQuality)).isChecked();
                adapter.editEnabled = ((AppCompatCheckBox)this.activity._$_findCachedViewById(R.id.selectedUnSelectCheckChangeResolution)).isChecked();
                // refreshOptions runs only after all three flags are assigned, so it sees them
                // together.
                adapter.refreshOptions();
        }

    }
}
