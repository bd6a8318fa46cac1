/*
 * Glide request listener for the ordinary image view. On either outcome it hides the progress bar.
 * On failure it also shows the error through ImageViewerAdapter.showError. The failure path is
 * wrapped, so a throw inside it becomes a result value instead of reaching Glide. Both callbacks
 * return false, so Glide still applies its default handling to the target.
 */
package app.fileactions;

import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import app.immutable.ErrorLogger;
import kotlin.Unit;

public final class ImageLoadListener implements RequestListener {
   public final androidx.fragment.app.g binding;
   public final ImageViewerAdapter adapter;
   public final ImageInfo imageInfo;

   public ImageLoadListener(androidx.fragment.app.g binding, ImageViewerAdapter adapter, ImageInfo imageInfo) {
      this.binding = binding;
      this.adapter = adapter;
      this.imageInfo = imageInfo;
   }

   @Override
   public final boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
      androidx.fragment.app.g binding = this.binding;
      ProgressBar progress = (ProgressBar)binding.m;
      ErrorLogger.hide(progress);
      ImageViewerAdapter adapter = this.adapter;
      ImageInfo imageInfo = this.imageInfo;
      Object result;
      try {
         ImageViewerAdapter.needsSubsampling(imageInfo);
         Object[] args = new Object[0];
         app.logging.Logger2.logDebug(args);
         // Passes the exception's cause rather than the GlideException itself; a null exception or
         // cause makes showError use its fixed message.
         ImageViewerAdapter.showError(adapter, binding, exception != null ? exception.getCause() : null);
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         // Any throw from the error display is kept as a failure value and is not rethrown.
         result = ErrorLogger.createFailure(e);
      }

      app.core.types.ResultBox.exceptionOrNull(result);
      return false;
   }

   @Override
   public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
      ProgressBar progress = (ProgressBar)this.binding.m;
      ErrorLogger.hide(progress);
      ImageViewerAdapter.needsSubsampling(this.imageInfo);
      Object[] args = new Object[0];
      app.logging.Logger2.logDebug(args);
      return false;
   }
}
