/*
 * Callback used during compression. Cases 0 and 2 take a result ArrayList, while case 1 and
 * anything above 2 take a progress Number. Progress updates write the percentage to a TextView and
 * a ProgressBar. Results are stored in SelectedItemsHolder next to the activity's selected items,
 * and isDone is cleared. A CompressTaskRunnable is then posted 200 ms later on the percentage
 * TextView, and it finishes the run if isDone is still false by then.
 */
package app.compress;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.callbacks.ValueTransformer;
import app.core.types.UnitValue;
import app.logging.Logger2;
import app.logging.Loggers;

import bls.filesmanager.easy.R;

import java.util.ArrayList;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionActivity;

import reflection.LambdaBase;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressResultLambda extends LambdaBase implements ValueTransformer {
    public final CompressionActivity activity;
    public final int caseIndex;

    public ProgressResultLambda(CompressionActivity fragmentParam, int caseIndex) {
        super(1);
        this.caseIndex=caseIndex;
        this.activity = fragmentParam;
    }

    @Override
    public final Object transform(final Object obj) {
        UnitValue unit;


        switch (caseIndex)
        {
            case 0:
                this.publishResults((ArrayList)obj);
                unit= UnitValue.UNIT_VALUE;
                break;
            case 1:
                // The Number is truncated to an int; for example 42.9 becomes 42.
                this.showProgress(((Number)obj).intValue());
                unit= UnitValue.UNIT_VALUE;
                break;
            case 2:
                this.publishResults((ArrayList)obj);
                unit= UnitValue.UNIT_VALUE;
                break;


            default:
                this.showProgress(((Number)obj).intValue());

                unit = UnitValue.UNIT_VALUE;

        }
        return unit;
    }

    /**
     * Both branches are the same, and each view is skipped when its lookup returns null.
     */
    public final void showProgress(int percent)
    {

       switch (caseIndex)
       {
           case 1:
           {
               TextView percentText = (TextView)this.activity._$_findCachedViewById(R.id.idTextProgressPercent);
               if (percentText != null) {
                   // Shown as the value plus a percent sign, so 42 gives "42%". The ProgressBar
                   // gets the same raw value.
                   percentText.setText(percent + "%");
               }

               ProgressBar bar = (ProgressBar)this.activity._$_findCachedViewById(R.id.progressBar);
               if (bar != null) {
                   bar.setProgress(percent);
               }
               break;
           }
           default:
           {
               TextView percentText = (TextView)this.activity._$_findCachedViewById(R.id.idTextProgressPercent);
               if (percentText != null) {
                   percentText.setText(percent + "%");
               }

               ProgressBar bar = (ProgressBar)this.activity._$_findCachedViewById(R.id.progressBar);
               if (bar != null) {
                   bar.setProgress(percent);
               }
               break;
           }
       }

    }

    /**
     * Case 0 and the default differ only in that the default also sets isResultReady and posts
     * runnable case 3 instead of case 1. Both posted cases run the same isDone check. caseIndex 2
     * reaches the default.
     */
    public final void publishResults(ArrayList resultItems)
    {

        switch (this.caseIndex)
        {
            case 0:
            {
                // Throws on a null list before any state changes.
                Intrinsics.checkNotNullParameter(resultItems, "it");
                Logger2 logger = Loggers.defaultLogger;
                boolean done = this.activity.isDone;
                this.activity.selectedItems.size();
                resultItems.size();
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logWarn(args);
                // isDone is cleared so the runnable posted below calls finishCompression, unless
                // isDone is set again within the 200 ms delay.
                this.activity.isDone = false;
                ArrayList previousItems = SelectedItemsHolder.sourceItems;
                ArrayList data = this.activity.selectedItems;
                Intrinsics.checkNotNullParameter(data, "data");
                // data must be non-null. The holder then keeps references to both lists, not
                // copies.
                SelectedItemsHolder.sourceItems = data;
                SelectedItemsHolder.resultItems = resultItems;
                TextView percentText = (TextView)this.activity._$_findCachedViewById(R.id.idTextProgressPercent);
                // If the percentage view is not found, nothing is posted and finishCompression is
                // not triggered from here.
                if (percentText != null) {
                    CompressTaskRunnable task = new CompressTaskRunnable(this.activity, 1);
                    percentText.postDelayed((Runnable)task, 200L);
                }

                break;
            }
            default:
            {
                Intrinsics.checkNotNullParameter(resultItems, "it");

                Logger2 logger = Loggers.defaultLogger;
                boolean done = this.activity.isDone;
                this.activity.selectedItems.size();
                resultItems.size();
                Object[] args = new Object[0];
                logger.getClass();
                Logger2.logWarn(args);
                this.activity.isDone = false;
                // Only this branch marks the result as ready.
                this.activity.isResultReady = true;
                ArrayList previousItems = SelectedItemsHolder.sourceItems;
                ArrayList data = this.activity.selectedItems;
                Intrinsics.checkNotNullParameter(data, "data");
                SelectedItemsHolder.sourceItems = data;
                SelectedItemsHolder.resultItems = resultItems;
                TextView percentText = (TextView)this.activity._$_findCachedViewById(R.id.idTextProgressPercent);
                if (percentText != null) {
                    // Case 3 runs the same isDone check as case 1 in CompressTaskRunnable.
                    CompressTaskRunnable task = new CompressTaskRunnable(this.activity, 3);
                    percentText.postDelayed((Runnable)task, 200L);
                }

                break;
            }
        }

    }
}
