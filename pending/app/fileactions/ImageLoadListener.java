package app.fileactions;

import android.widget.ProgressBar;

import w5.b0_2;

import i6.f;

import app.immutable.ErrorLogger;
import kotlin.Unit;

/**
 * Outcome callback for the regular image load; both outcomes hide the progress bar first.
 */
public final class ImageLoadListener implements f {
   public final androidx.fragment.app.g binding;
   public final ImageViewerAdapter adapter;
   public final ImageInfo imageInfo;

   public ImageLoadListener(androidx.fragment.app.g binding, ImageViewerAdapter adapter, ImageInfo imageInfo) {
      this.binding = binding;
      this.adapter = adapter;
      this.imageInfo = imageInfo;
   }

   /**
    * The failure path shows the error view with the exception's cause, or the default message when
    * there is none.
    */
   @Override
   public final void a(b0_2 exception, j6.h target) {
      androidx.fragment.app.g binding = this.binding;
      ProgressBar progress = (ProgressBar)binding.m;
      ErrorLogger.hide(progress);
      ImageViewerAdapter adapter = this.adapter;
      ImageInfo imageInfo = this.imageInfo;
      Object result;
      // Any throwable from this block becomes a failure result instead of escaping the callback.
      try {
         ImageViewerAdapter.needsSubsampling(imageInfo);
         Object[] args = new Object[0];
         kg.a_2.c(args);
         ImageViewerAdapter.showError(adapter, binding, exception != null ? exception.getCause() : null);
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = ErrorLogger.createFailure(e);
      }

      pd.g.a(result);
   }

   @Override
   public final void b(Object resource, Object model, j6.h target, u5.a_2 dataSource, boolean isFirstResource) {
      ProgressBar progress = (ProgressBar)this.binding.m;
      ErrorLogger.hide(progress);
      ImageViewerAdapter.needsSubsampling(this.imageInfo);
      Object[] args = new Object[0];
      kg.a_2.c(args);
   }
}
