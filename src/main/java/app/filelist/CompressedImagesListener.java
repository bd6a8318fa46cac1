package app.filelist;

/**
 * Implemented by the screen that shows compression results, which is passed to
 * CompressResultAdapter.
 */
public interface CompressedImagesListener {
}
