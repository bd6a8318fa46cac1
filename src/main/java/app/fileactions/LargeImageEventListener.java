/*
 * Listens to one page's subsampling image view. A load error switches the page to its error state
 * through ImageViewerAdapter.showError. Readiness sets the double-tap zoom, hides the progress bar
 * and reveals the view. Only these two events are overridden, and the others keep the library's
 * empty defaults.
 */
package app.fileactions;

import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.SaveStateSubsamplingScaleImageView;

import app.immutable.ErrorLogger;

public final class LargeImageEventListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
   public final androidx.fragment.app.g binding;
   public final ImageViewerAdapter adapter;
   public final SaveStateSubsamplingScaleImageView view;

   public LargeImageEventListener(SaveStateSubsamplingScaleImageView view, ImageViewerAdapter adapter, androidx.fragment.app.g binding) {
      super();
      this.view = view;
      this.adapter = adapter;
      this.binding = binding;
   }

   @Override
   public final void onImageLoadError(Exception e) {
      e.printStackTrace();
      ImageViewerAdapter.showError(this.adapter, this.binding, (Throwable)e);
   }

   @Override
   public final void onReady() {
      androidx.fragment.app.g binding = this.binding;
      SaveStateSubsamplingScaleImageView largeImage = (SaveStateSubsamplingScaleImageView)binding.i;
      int availableWidth = largeImage.getWidth() - largeImage.getPaddingLeft() - largeImage.getPaddingRight();
      int availableHeight = largeImage.getHeight() - largeImage.getPaddingTop() - largeImage.getPaddingBottom();
      int orientation = largeImage.getAppliedOrientation();
      boolean rotated;
      // An orientation of 90 or 270 degrees swaps the source width and height in the fit
      // calculation below.
      if (orientation != 90 && orientation != 270) {
         rotated = false;
      } else {
         rotated = true;
      }

      // Double tap zooms to the scale that fills the view
      float scale = Math.max((float)availableWidth / (float)(rotated ? largeImage.getSHeight() : largeImage.getSWidth()), (float)availableHeight / (float)(rotated ? largeImage.getSWidth() : largeImage.getSHeight()));
      this.view.setDoubleTapZoomScale(scale);
      ProgressBar progress = (ProgressBar)binding.m;
      ErrorLogger.hide(progress);
      largeImage = (SaveStateSubsamplingScaleImageView)binding.i;
      ErrorLogger.setVisible(largeImage, true);
   }
}
