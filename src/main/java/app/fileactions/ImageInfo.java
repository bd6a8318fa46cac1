/*
 * Holds an image's pixel width, height and MIME type, as read by ImageInfoLoader and checked by
 * ImageViewerAdapter.needsSubsampling.
 */
package app.fileactions;

public final class ImageInfo {
   public final int height;
   public final String mimeType;
   public final int width;

   public ImageInfo(int width, int height, String mimeType) {
      this.width = width;
      this.height = height;
      this.mimeType = mimeType;
   }
}
