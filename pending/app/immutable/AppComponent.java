/*
 * Serves two roles through the same loosely typed fields. Built from an Application, it wires a
 * graph of providers in which later providers receive earlier ones, and getInstance keeps one such
 * instance per process under a class-wide lock. Built with no arguments or from a MediaItem, the
 * fields instead hold builder state (clipping, DRM, live settings and playback properties), which
 * build() reads back and assembles into a new MediaItem. build() casts each field to its
 * builder-side type, so it expects an instance made by one of those two builder constructors.
 */
package app.immutable;

import app.callbacks.ValueProvider;

import app.util.AppModule;
import app.status.InsetsListener;
import app.util3.FileUtils2;

import ads.client.bridge.BridgeProvider;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.List;

import collect.Defaults;
import collect.Tags;

import jobs.BottomNavBinding;

import lazy.LazyHolder;
import lazy.LazyUtils;

import media.AdsConfiguration;
import media.ClippingBuilder;
import media.ClippingProperties;
import media.DrmConfiguration;
import media.DrmConfigurationBuilder;
import media.LiveConfiguration;
import media.LiveConfigurationBuilder;
import media.MediaItem;
import media.MediaMetadata;
import media.PlaybackProperties;
import media.RequestMetadata;

import modules.AppModuleFactory;

import app.tasks.Assertions;

public final class AppComponent {
    /**
     * Each field below holds a provider after the Application constructor and a builder value
     * after the other two constructors, so its runtime type depends on which constructor ran.
     */
    public Object appModule;
    public static AppComponent instance;
    public Object audio;
    public Object clip;
    public Object config;
    public Object extra;
    public Object extras;
    public Object holder;
    public Object image;
    public Object items;
    public Object loader;
    public Object mimeType;
    public Object self;
    public Object tagHolder;

    public AppComponent(final Application application) {
        super();
        this.self = this;
        // A null Application skips this block and reaches the NullPointerException at the end,
        // with no field but self assigned.
        if (application != null) {
            final AppModule appModule = new AppModule(application);
            this.appModule = appModule;
            // mimeType is built first because the tag holder, extras, audio, clip and image
            // providers below all take it as a dependency.
            this.mimeType = Providers.scoped(new AppModuleFactory(appModule));
            this.config = Providers.scoped(FileUtils2.DEFAULT_CONFIG);
            final BridgeProvider holder = new BridgeProvider(1, this);
            this.holder = holder;
            final LazyHolder lazyHolder = LazyUtils.DEFAULT;
            final InsetsListener insetsListener = new InsetsListener(5, holder, lazyHolder);
            this.items = Providers.scoped(insetsListener);
            this.extra = new PageWrapper(appModule);
            this.tagHolder = new CompressionViewHolder(appModule, (ValueProvider)this.extra, (ValueProvider)this.mimeType);
            // loader must exist before audio and clip, which receive it; the same lazyHolder is
            // also given to the insets listener above.
            this.loader = Providers.scoped(new BridgeProvider(3, lazyHolder));
            final ApplicationProvider extras = new ApplicationProvider(appModule, (ValueProvider)this.mimeType);
            this.extras = extras;
            this.audio = new CompositeProvider((ValueProvider)this.loader, extras, (ValueProvider)this.mimeType);
            // clip takes seven of the values built above, so it has to come after all of them, and
            // image in turn depends on clip.
            final MediaItemProvider clip = new MediaItemProvider(appModule, (ValueProvider)this.config, (ValueProvider)this.mimeType, (ValueProvider)this.items, (ValueProvider)this.tagHolder, (ValueProvider)this.audio, (ValueProvider)this.loader);
            this.clip = clip;
            this.image = Providers.scoped(new BottomNavBinding(5, this.mimeType, clip, this.items));
            return;
        }
        throw new NullPointerException("instance cannot be null");
    }

    public static AppComponent getInstance(final Context context) {
        // Locking on the class means two threads racing on first use create only one component;
        // every later call returns the stored instance.
        synchronized (AppComponent.class) {
            if (AppComponent.instance == null) {
                // The application context is stored rather than the caller's Context, and the cast
                // requires that context to be an Application.
                final Application app = (Application) context.getApplicationContext();
                // Calling getClass() on a null reference throws NullPointerException here, before
                // the constructor runs.
                app.getClass();
                AppComponent.instance = new AppComponent(app);
            }
            return AppComponent.instance;
        }
    }

    public final MediaItem build() {
        final DrmConfigurationBuilder  holder = (DrmConfigurationBuilder) this.holder;
        // Rejects a state where a DRM license URI is set without a scheme; a scheme with no
        // license URI passes.
        Assertions.checkState(holder.licenseUri == null || holder.scheme != null);
         Uri uri = (Uri) this.appModule;
        DrmConfiguration localConfiguration = null;
         PlaybackProperties  playbackPropertiesTag = null;
        // Playback properties exist only when a URI is set; without one the item gets null, and
        // the mime type, stream keys, tags and ads settings are dropped.
        if (uri != null) {
            String s = (String) this.mimeType;
            final DrmConfigurationBuilder  holder1 = (DrmConfigurationBuilder) this.holder;
            // A DRM configuration is created only when the builder has a scheme, so an untouched
            // builder yields none.
            if (holder1.scheme != null) {
                localConfiguration = new DrmConfiguration(holder1);
            }
            playbackPropertiesTag = new  PlaybackProperties(uri, s, localConfiguration, (AdsConfiguration) this.loader, (List) this.items, (String) this.extra, (Tags) this.tagHolder, this.extras);
        }
        String s = (String) this.self;
        // A missing media id becomes the empty string, so the built item never carries a null id.
        if (s == null) {
            s = "";
        }

        final ClippingProperties  metadata = new ClippingProperties((ClippingBuilder) this.config);
        final LiveConfigurationBuilder  clip = (LiveConfigurationBuilder) this.clip;
        // Calling getClass() makes a null live-configuration builder fail here with
        // NullPointerException.
        clip.getClass();

        final LiveConfiguration  ad_clipping_config = new  LiveConfiguration(
                clip.targetOffsetMs,
                clip.minOffsetMs,
                clip.maxOffsetMs,
                clip.minPlaybackSpeed,
                clip.maxPlaybackSpeed);
        final  MediaMetadata  ad_audio_config_2 = (MediaMetadata) this.audio;
        MediaMetadata  mediaMetadata = ad_audio_config_2;
        // Missing metadata falls back to MediaMetadata.EMPTY rather than null.
        if (ad_audio_config_2 == null) {
            mediaMetadata = MediaMetadata.EMPTY;
        }
        return new MediaItem(s, metadata, playbackPropertiesTag, ad_clipping_config, mediaMetadata, (RequestMetadata) this.image);
    }

    /**
     * Defaults: fresh clipping, DRM and live builders, no stream keys, Defaults.EMPTY tags and
     * empty request metadata; every other field stays null.
     */
    public AppComponent() {
        this.config = new ClippingBuilder();
        this.holder = new DrmConfigurationBuilder();
        this.items = Collections.emptyList();
        this.tagHolder = Defaults.EMPTY;
        this.clip = new LiveConfigurationBuilder();
        this.image = RequestMetadata.EMPTY;
    }

    /**
     * Copies a MediaItem back into builder state so build() can produce an item with the same
     * values; this() runs first so that items without playback properties keep the defaults.
     */
    public AppComponent(final MediaItem mediaProperties) {
        this();
        this.config = new ClippingBuilder(mediaProperties.clippingProperties);
        this.self = mediaProperties.mediaId;
        this.audio = mediaProperties.mediaMetadata;
        this.clip = new LiveConfigurationBuilder(mediaProperties.liveConfiguration);
        this.image = mediaProperties.requestMetadata;
        final PlaybackProperties playbackProperties = mediaProperties.playbackProperties;
        // Without playback properties the URI stays null, so a later build() again produces an
        // item with no playback properties.
        if (playbackProperties != null) {
            this.extra = playbackProperties.cacheKey;
            this.mimeType = playbackProperties.mimeType;
            this.appModule = playbackProperties.uri;
            this.items = playbackProperties.streamKeys;
            this.tagHolder = playbackProperties.tags;
            this.extras = playbackProperties.tag;
            final DrmConfiguration localConfiguration = playbackProperties.drmConfiguration;
            // A missing DRM configuration becomes an empty builder rather than null, because
            // build() dereferences holder unconditionally.
            this.holder = ((localConfiguration != null) ? new DrmConfigurationBuilder(localConfiguration) : new DrmConfigurationBuilder());
            this.loader = playbackProperties.adsConfiguration;
        }
    }
}
