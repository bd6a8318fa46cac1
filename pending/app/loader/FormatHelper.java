package app.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import factory.DataClassFactory;

/**
 * Factory for file descriptor data, or for input streams when {@code dataKind} is 1.
 */
public final class FormatHelper extends DataClassFactory {
  public FormatHelper(Context context, int dataKind) {
    // Only dataKind 1 selects InputStream; any other value, including 0, selects
    // ParcelFileDescriptor.
    super(context, dataKind != 1 ? ParcelFileDescriptor.class : InputStream.class);
  }
}
