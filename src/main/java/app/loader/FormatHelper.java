package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

/**
 * Factory for file descriptor data, or for input streams when {@code dataKind} is 1.
 */
public final class FormatHelper implements ModelLoaderFactory<Uri, Object> {
  /** Glide's own media store factory of the chosen data class, which does the work. */
  private final ModelLoaderFactory factory;

  public FormatHelper(Context context, int dataKind) {
    // Only dataKind 1 selects InputStream; any other value, including 0, selects
    // ParcelFileDescriptor.
    factory = dataKind != 1 ? new QMediaStoreUriLoader.FileDescriptorFactory(context) : new QMediaStoreUriLoader.InputStreamFactory(context);
  }

  @Override
  public ModelLoader<Uri, Object> build(MultiModelLoaderFactory multiFactory) {
    return factory.build(multiFactory);
  }

  @Override
  public void teardown() {
    factory.teardown();
  }
}
