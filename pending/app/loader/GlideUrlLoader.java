package app.loader;

import model.CacheKey;
import model.DelayScheduler;
import model.ImageUrl;
import model.LoadRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cache.UrlCache;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import lru.LruStore;
import options.PageHits;
import options.packageReceiver;

/**
 * Builds HTTP load data for image URLs, reusing equal URLs through an optional cache.
 */
public final class GlideUrlLoader implements DelayScheduler {

  /**
   * Timeout option handed to the fetcher; defaults to 2500.
   */
  public static final packageReceiver TIMEOUT =
      packageReceiver.create(
          /* defaultValue= */ 2500,
          "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

  /**
   * Null turns URL reuse off, so each request keeps its own ImageUrl.
   */
  @Nullable public final UrlCache modelCache;

  public GlideUrlLoader(@Nullable UrlCache modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public boolean handles(@NonNull Object model) {
    // Accepts every model, but buildLoadData casts it to ImageUrl, so any other type throws
    // ClassCastException there.
    return true;
  }

  @Override
  public LoadRequest buildLoadData(
      @NonNull Object model, int width, int height,
          @NonNull PageHits hits) {
    // Reuse an equal URL already in the cache, or cache this one.
    ImageUrl url = (ImageUrl) model;
    if (modelCache != null) {
      CacheKey key = CacheKey.obtain(url);
      Object cached = ((LruStore) modelCache.entries).get(key);
      // POOL is static and shared by all callers, so offering the lookup key back is synchronized
      // on it.
      ArrayDeque pool = CacheKey.POOL;
      synchronized (pool) {
        pool.offer(key);
      }
      ImageUrl cachedUrl = (ImageUrl) cached;
      if (cachedUrl == null) {
        // A fresh key is needed because the lookup key has already gone back to the pool.
        CacheKey newKey = CacheKey.obtain(url);
        ((LruStore) modelCache.entries).put(newKey, url);
      } else {
        url = cachedUrl;
      }
    }
    int timeout = (Integer) hits.get(TIMEOUT);
    return new LoadRequest(url,
        new HttpUrlFetcher(url, timeout));
  }
}
