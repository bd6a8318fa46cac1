/*
 * Loads image info on the IO dispatcher, then shows the image in one of two views. When
 * ImageViewerAdapter.needsSubsampling says no, Glide loads it into a PhotoView. Otherwise a
 * subsampling view restores its saved state from a Uri built for the same location. A failed info
 * load is printed and passed to ImageViewerAdapter.showError, while cancellation is rethrown.
 */
package app.fileactions

import android.view.View
import app.logging.Loggers
import app.util3.FileUtils2
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.chrisbanes.photoview.PhotoView
import kotlinx.coroutines.Dispatchers
import myfiles.filemanager.fileexplorer.cleaner.view.customViews.SaveStateSubsamplingScaleImageView

suspend fun ImagePreviewLoader(adapter:ImageViewerAdapter,activity: androidx.fragment.app.g,requireContext:String){


        val imageInfo:ImageInfo
    try {
        // Only this info load leaves the calling dispatcher, and its result alone decides which
        // view is used below.
        imageInfo = kotlinx.coroutines.withContext(Dispatchers.IO, ImageInfoLoader(adapter, requireContext, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ImageInfo)
    }catch (e:Exception){
        // A load cancelled by a new bind of the page shows nothing.
        if (e is kotlinx.coroutines.CancellationException) throw e
        e.printStackTrace()
        ImageViewerAdapter.showError(adapter, activity, e)
      return
    }


    val needsSubsampling = ImageViewerAdapter.needsSubsampling(imageInfo)
    Loggers.defaultLogger.logWarn()
    if (!needsSubsampling){
            val imageView = (activity.c as PhotoView)
            imageView.visibility = View.VISIBLE
            // runCatching only catches errors thrown while the request is built, which are
            // printed; failures reported later go to ImageLoadListener.
            val request=Result.runCatching {Glide.with(imageView.context)
                .load(requireContext)
                .listener(ImageLoadListener(activity,adapter,imageInfo) as com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>).into(imageView)
            }
            request.onFailure {
                println("Check file loading issue${it.message}")
            }


    }else{
        val imageView: SaveStateSubsamplingScaleImageView = (activity.i as SaveStateSubsamplingScaleImageView)
        imageView.setDoubleTapZoomDuration(300)

        // Orientation comes from the file's EXIF data, so rotated photos display upright.
        imageView.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        imageView.visibility = View.VISIBLE

        // The view is marked visible but kept transparent; LargeImageEventListener is given the
        // view and adapter to act on its image events.
        imageView.alpha = 0f
        val imageEventListener = LargeImageEventListener(imageView, adapter,
            activity
        )

        imageView.setOnImageEventListener(imageEventListener)

        // The String parameter requireContext serves as the image location for both Glide above
        // and the Uri built here.
        val imageSource2 = ImageSource.uri(app.util3.FileUtils2.getUriForFile2((activity.c as PhotoView).context,requireContext))
        imageView.setImageRestoringSavedState(imageSource2)



    }
}
