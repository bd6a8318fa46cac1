/*
 * Backs a RecyclerView of image paths with one page per path. Each page holds a progress bar, an
 * error text, a PhotoView for ordinary images and a subsampling view for large ones. Binding
 * resets the page to its loading state, cancels the holder's earlier load and starts
 * ImagePreviewLoader in a coroutine tied to the lifecycle owner. ImageLoadListener and
 * LargeImageEventListener call back into the static showError, and ImageLoadListener also calls
 * needsSubsampling.
 */
package app.fileactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import listeners.MenuItemClickListener;

import bls.filesmanager.easy.R;

import com.github.chrisbanes.photoview.PhotoView;

import myfiles.filemanager.fileexplorer.cleaner.view.customViews.SaveStateSubsamplingScaleImageView;

import app.animation.ActionListener;
import app.cleaner.callbacks.ListSelectorLambda;
import app.filelist.BaseListAdapter;
import app.fileitem.MimeType;
import app.util3.FileUtils2;
import app.immutable.ErrorLogger;
import kotlin.jvm.functions.Function1;

public final class ImageViewerAdapter extends BaseListAdapter {
   public final LifecycleOwner lifecycleOwner;
   /**
    * Receives taps on the subsampling view through the ActionListener set in onBindViewHolder.
    */
   public final Function1 tapListener;
   /**
    * Set to ListSelectorLambda.CHECKER_3 in the constructor, and invoked with true by showError
    * after an error is displayed.
    */
   public final Function1 errorCallback;

   public ImageViewerAdapter(LifecycleOwner lifecycleOwner, Function1 tapListener) {
      super();
      ListSelectorLambda errorCallback = ListSelectorLambda.CHECKER_3;
      this.lifecycleOwner = lifecycleOwner;
      this.tapListener = tapListener;
      this.errorCallback = errorCallback;
   }

   /**
    * Switches a page to its error state: the progress bar and both image views are hidden and the
    * error text is shown.
    */
   public static final void showError(ImageViewerAdapter adapter, androidx.fragment.app.g binding, Throwable error) {
      ProgressBar progress = (ProgressBar)binding.m;
      ErrorLogger.hide(progress);
      TextView errorText = (TextView)binding.b;
      String message;
      if (error != null) {
         message = error.toString();
      } else {
         message = null;
      }

      // A null error shows the fixed message; otherwise the text is the throwable's toString, such
      // as the exception class name followed by its message.
      if (message == null) {
         message = "File Cannot be opened";
      }

      errorText.setText((CharSequence)message);
      errorText = (TextView)binding.b;
      ErrorLogger.setVisible(errorText, true);
      PhotoView image = (PhotoView)binding.c;
      // 8 is View.GONE, so neither image view takes layout space while the error is shown.
      image.setVisibility(8);
      SaveStateSubsamplingScaleImageView largeImage = (SaveStateSubsamplingScaleImageView)binding.i;
      largeImage.setVisibility(8);
      adapter.errorCallback.invoke(Boolean.TRUE);
   }

   /**
    * Returns true when the image should go to the subsampling view. GIFs never do, and a width or
    * height that is not positive, as after a failed bounds decode, gives false.
    */
   public static boolean needsSubsampling(ImageInfo info) {
      if (q8.a_2.b(info.mimeType, MimeType.GIF_TYPE)) {
         return false;
      }

      int width = info.width;
      if (width > 0) {
         int height = info.height;
         if (height > 0) {
            // Bitmap at 4 bytes per pixel larger than 100 MB
            if ((long)width * height * 4 > 104857600L) {
               return true;
            }

            // Large images with an extreme aspect ratio
            if (width > 2048 || height > 2048) {
               // Example: 3000 x 1000 gives a ratio of 3.0, above 2.0, so the result is true; 3000
               // x 2000 gives 1.5 and falls through to false. Images at most 2048 on both sides
               // never reach this test.
               float ratio = (float)width / height;
               if (ratio < 0.5 || ratio > 2.0F) {
                  return true;
               }
            }

            return false;
         }
      }

      return false;
   }

   @Override
   public final long getItemId(int position) {
      // Ids come from the path string's hashCode, so the same path keeps its id across list
      // updates.
      return (long)((String)this.getItem(position)).hashCode();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ImageViewHolder imageHolder = (ImageViewHolder)holder;
      String path = (String)this.getItem(position);
      androidx.fragment.app.g binding = imageHolder.binding;
      ((PhotoView)binding.c).setOnPhotoTapListener(new MenuItemClickListener(16, this));
      ((SaveStateSubsamplingScaleImageView)binding.i).setOnClickListener(new ActionListener(24, this.tapListener));
      ProgressBar progress = (ProgressBar)binding.m;
      // The page is put back into its loading state before the new load, because a reused holder
      // may still show the previous image or error.
      ErrorLogger.setVisible(progress, true);
      TextView errorText = (TextView)binding.b;
      ErrorLogger.hide(errorText);
      PhotoView image = (PhotoView)binding.c;
      image.setVisibility(8);
      SaveStateSubsamplingScaleImageView largeImage = (SaveStateSubsamplingScaleImageView)binding.i;
      largeImage.setVisibility(8);
      // The load of the path that this holder showed before is cancelled, so it can't show there.
      if (imageHolder.loadJob != null) {
         imageHolder.loadJob.cancel((java.util.concurrent.CancellationException) null);
      }
      // The returned Job is stored so the next bind on this holder can cancel it; the lambda
      // ignores its scope and passes the adapter, this holder's binding and the path to
      // ImagePreviewLoader.
      imageHolder.loadJob = FileUtils2.launchCoroutineWithStart(com.bumptech.glide.d.n(this.lifecycleOwner), null, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> ImagePreviewLoaderKt.ImagePreviewLoader(this, binding, path, (kotlin.coroutines.Continuation) continuation), 3);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      Context context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      View view = inflater.inflate(R.layout.image_viewer_item, parent, false);
      // missingId names the view being looked up, so the exception below reports the first child
      // missing from image_viewer_item.
      int missingId = R.id.errorText;
      TextView errorText = (TextView)ViewBindings.findChildViewById(view, R.id.errorText);
      if (errorText != null) {
         missingId = R.id.image;
         PhotoView image = (PhotoView)ViewBindings.findChildViewById(view, R.id.image);
         if (image != null) {
            missingId = R.id.largeImage;
            SaveStateSubsamplingScaleImageView largeImage = (SaveStateSubsamplingScaleImageView)ViewBindings.findChildViewById(view, R.id.largeImage);
            if (largeImage != null) {
               missingId = R.id.progress;
               ProgressBar progress = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progress);
               if (progress != null) {
                  FrameLayout root = (FrameLayout)view;
                  // The binding holds the root, error text, PhotoView, subsampling view and
                  // progress bar; the rest of the adapter reads them back as fields b, c, i and m.
                  androidx.fragment.app.g binding = new androidx.fragment.app.g(root, errorText, image, largeImage, progress);
                  return new ImageViewHolder(binding);
               }
            }
         }
      }

      StringBuilder message = new StringBuilder("Missing required view with ID: ");
      message.append(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message.toString());
   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder holder) {
      ((SaveStateSubsamplingScaleImageView)((ImageViewHolder)holder).binding.i).recycle();
   }
}
