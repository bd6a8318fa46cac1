/*
 * Loads media store Uris on Android 10 and newer: handles filters the Uri, then buildLoadData
 * pairs a SourceKey with a ScanSettings fetcher carrying both inner loaders, the requested size,
 * options and data class.
 */
package app.loader;

import model.DelayScheduler;
import model.LoadRequest;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import keys.SourceKey;
import media.MediaUris;
import options.PageHits;

/**
 * A DelayScheduler for Uris on Android 10 and newer, built from two other loaders
 * and a data class.
 */
public final class UriLoader implements DelayScheduler {
  public final Context appContext;
  public final DelayScheduler fileLoader;
  public final DelayScheduler streamLoader;
  public final Class dataClass;

  public UriLoader(Context context, DelayScheduler fileLoader,
                   DelayScheduler streamLoader, Class dataClass) {
    // The application context is kept rather than the one passed in.
    this.appContext = context.getApplicationContext();
    this.fileLoader = fileLoader;
    this.streamLoader = streamLoader;
    this.dataClass = dataClass;
  }

  @Override
  public boolean handles(@NonNull Object model) {
    // A model that is not a Uri throws ClassCastException here.
    Uri uri = (Uri) model;
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaUris.isMediaStoreUri(uri);
  }

  @Override
  public LoadRequest buildLoadData(@NonNull Object model, int width, int height,
                                                   @NonNull PageHits hits) {
    Uri uri = (Uri) model;
    // No handles check is repeated here, so callers must pass a Uri that handles accepted.
    return new LoadRequest(new SourceKey(uri),
        new ScanSettings(appContext, fileLoader, streamLoader, uri,
            width, height, hits, dataClass));
  }
}
