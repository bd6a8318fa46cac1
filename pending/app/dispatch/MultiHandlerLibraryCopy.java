/*
 * Selects one small behavior per instance through the `kind` number fixed at construction, and
 * every interface method switches on that number to pick a branch. `readFromJson` parses JSON
 * report objects, checking required properties after each object is fully read. `apply` runs
 * event-store queries and maps cursors to lists, counts, flags or byte arrays, or rethrows lock
 * timeouts. `fromBundle` rebuilds media values from `Bundle`s, passing nested bundles to other
 * creators, and `create`, `dispatchTo` and the listener methods forward to the objects they are
 * given. The same number means different things in different methods, so an instance suits only
 * the method its kind was chosen for. `kind` is the only state, and it is final, so instances can
 * be shared between threads.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;
import androidx.appcompat.widget.c4_2;
import androidx.appcompat.widget.w3_2;
import builders.BottomNavBinding;
import collect.ArrayFrozenList;
import collect.ArrayFrozenMap;
import collect.FrozenList;
import collect.FrozenMap;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import completion.CompletedExceptionally;
import components.AppsFragment;
import components.ClickListener;
import components.ComponentFactory;
import components.RegistrarProcessor;
import deferred.DeferredHandler;
import deferred.DeferredProvider;
import encoding.Encoding;
import encoding.EncodingHandler;
import executors.MainThreadExecutor;
import focus.FocusOwner;
import insets.ParserHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import loading.BackgroundLoadRunnable;
import loading.LoadCallbacks;
import loading.OutlineEntry;
import media.AdGroup;
import media.AdPlaybackState;
import media.ApkListLoader;
import media.BundleCreator;
import media.Bundleable;
import media.ClippingBuilder;
import media.ClippingConfiguration;
import media.ClippingProperties;
import media.ColorInfo;
import media.CompressionViewHolder;
import media.DelayedRunnable;
import media.DisplayUtils;
import media.DriveLandingHost;
import media.DriveLandingHostBuilder;
import media.DrmInitData;
import media.FilesHostFragment;
import media.Format;
import media.FormatBuilder;
import media.HeartRating;
import media.ImagesVideosFragment;
import media.ItemClickListener;
import media.LocalConfiguration;
import media.MediaItem;
import media.MediaMetadata;
import media.MediaMetadataBuilder;
import media.RequestMetadata;
import media.StarRating;
import media.StreamKey;
import media.SubtitleConfiguration;
import media.ThumbRating;
import platforminfo.LibraryVersion;
import platforminfo.PlatformHandler;
import platforminfo.UserAgentPublisher;
import platforminfo.VersionRegistry;
import priority.PriorityMapping;
import report.BuildIdInfo;
import report.ReportFile;
import reportjson.ObjectParser;
import reportjson.ReportJsonReader;
import serialization.DataEncoder;
import store.PageHits;
import store.StoreFunction;
import support.GeneralBuilder;
import sync.LockTimeoutException;
import transport.TransportContext;
import util.ListenerEvent;
import util.Platform;
import util.ValueConsumer;
import app.tasks.Assertions;
import app.immutable.PlayerBinding;

/**
 * The library half of MultiHandler, as R8 merged it into the app's class: media3 Bundleable creators
 * (fromBundle), datatransport SQLiteEventStore functions (apply), Crashlytics JSON object parsers
 * (readFromJson), Firebase component factories and registrar processors (create, collectComponents)
 * and a few one-line listeners. The build uses the real libraries, which never call these, and no app
 * code constructs MultiHandler for them; the renamed library classes they name are not in the tree.
 * Kept verbatim and left out of the build (README); MultiHandler keeps the app branches. The
 * `new MultiHandler(11)` in apply and `new MultiHandler(18)` in fromBundle mean this class.
 */
final class MultiHandlerLibraryCopy implements w3_2, BundleCreator, ListenerEvent, ValueConsumer,
        OutlineEntry, EncodingHandler, StoreFunction, FocusOwner, PlatformHandler,
        RegistrarProcessor, DeferredHandler, ObjectParser, ComponentFactory {
    /**
     * Chooses the branch in every switch below and is passed as the argument in `accept` and
     * `invoke`. A value that no case of a method names falls to that method's default branch, so a
     * kind chosen for one method still yields some behavior in another.
     */
    public final int kind;

    /**
     * Stores the selector and does nothing else, so a kind outside every method's cases is
     * accepted here and only shows its effect when a method is called.
     */
    MultiHandlerLibraryCopy(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 24, 26 and 27 hand the reader to `ReportJsonReader`. Kind 25 parses a file object and
     * kind 28 a build-id object, and every other kind parses a thread object. Each inline branch
     * consumes exactly one JSON object from `beginObject` to `endObject`, leaving the reader after
     * it.
     */
    @Override
    public Object readFromJson(JsonReader reader) throws IOException {
        // Collects the names of absent required properties, starting empty so that the exception
        // below fires only when at least one name was appended. For example, an object with
        // neither filename nor contents gives " filename contents" and the message "Missing
        // required properties: filename contents".
        String missing = "";
        switch (kind) {
            case 24:
                return ReportJsonReader.parseEntry(reader);
            case 25: {
                DataEncoder encoder = ReportJsonReader.ENCODER;
                // The pair's `first` slot holds the filename and its `second` slot holds the
                // contents while the object is read. After `endObject`, a slot that is still null
                // counts as a missing property.
                PlayerBinding file = new PlayerBinding(14);
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Calling `getClass` on the name throws `NullPointerException` straight away
                    // if the reader ever hands back a null name, before any comparison is made.
                    name.getClass();
                    // Keys other than "filename" and "contents" are skipped with `skipValue`,
                    // which keeps the reader positioned at the next name; reading on without it
                    // would misalign every later read.
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            reader.skipValue();
                            continue;
                        }
                        // The contents arrive as a base64 string and are stored as raw bytes. A
                        // malformed string makes `Base64.decode` throw `IllegalArgumentException`,
                        // which ends the parse.
                        byte[] contents = Base64.decode(reader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                        file.second = contents;
                        continue;
                    }
                    String filename = reader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    file.first = filename;
                }
                // Must pair with the `beginObject` above. Required properties are checked only
                // after this point, so the two keys may appear in either order within the object.
                reader.endObject();
                if ((String) file.first == null) {
                    missing = " filename";
                }
                if ((byte[]) file.second == null) {
                    missing = missing.concat(" contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                // Reached only when both slots were filled, so `ReportFile` never gets a null
                // filename or null contents from this path.
                return new ReportFile((String) file.first, (byte[]) file.second);
            }
            case 26:
                return ReportJsonReader.parseValue(reader);
            case 27:
                return ReportJsonReader.parseValue(reader);
            // Parses a build-id object with three required strings, following the same pattern as
            // kind 25 but keeping the values in locals instead of a pair.
            case 28: {
                DataEncoder encoder = ReportJsonReader.ENCODER;
                reader.beginObject();
                String arch = null;
                String libraryName = null;
                String buildId = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    // Each known key reads a string and rejects a null one. Any other key is
                    // skipped so the loop stays in step with the object's names.
                    switch (name) {
                        case "libraryName":
                            libraryName = reader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            continue;
                        case "arch":
                            arch = reader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            continue;
                        case "buildId":
                            buildId = reader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                // Missing names are appended in the fixed order arch, libraryName, buildId,
                // whatever order the JSON used. An object holding only arch yields " libraryName
                // buildId".
                if (arch == null) {
                    missing = " arch";
                }
                if (libraryName == null) {
                    missing = missing.concat(" libraryName");
                }
                if (buildId == null) {
                    missing = FragmentUtils.join2(missing, " buildId");
                }
                // One exception lists every absent property at once rather than failing on the
                // first one, so the message shows the full gap in a single report.
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:".concat(missing));
                }
                return new BuildIdInfo(arch, libraryName, buildId);
            }
            // Parses a thread object. "frames" becomes a list through `parseArray`, with
            // `ParserHandler(1)` reading each element; "name" must not be null when present, and
            // "importance" is read as an int. No missing-property check runs here, so what an
            // absent key means is left to `thread.build()`.
            default: {
                DataEncoder encoder = ReportJsonReader.ENCODER;
                BottomNavBinding thread = new BottomNavBinding(17);
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    name.getClass();
                    switch (name) {
                        case "frames":
                            thread.frames = ReportJsonReader.parseArray(reader, new ParserHandler(1));
                            continue;
                        case "name": {
                            String threadName = reader.nextString();
                            if (threadName == null) {
                                throw new NullPointerException("Null name");
                            }
                            thread.name = threadName;
                            continue;
                        }
                        case "importance":
                            // `JsonReader.nextInt` throws if the value is not a number or cannot
                            // be represented as an int, for example 1.5, so such an importance
                            // value aborts the parse.
                            thread.importance = reader.nextInt();
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }
                reader.endObject();
                return thread.build();
            }
        }
    }

    /**
     * Hands the selector to the target. A target that is not a `CompletedExceptionally` fails with
     * `ClassCastException`.
     */
    @Override
    public void accept(Object target) {
        ((CompletedExceptionally) target).onValue(kind);
    }

    /**
     * Kinds 7 to 14 and the default each cast `value` to what they need: a database for kind 7, a
     * throwable for kinds 8 and 10, and a cursor for the rest. A value of the wrong type throws
     * `ClassCastException`.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7: {
                SQLiteDatabase database = (SQLiteDatabase) value;
                Encoding encoding = PageHits.DEFAULT_ENCODING;
                // Selects each transport context that has at least one event. The join would
                // repeat a context once per event, and `distinct` collapses those repeats to one
                // row. The rows are mapped by the kind-11 cursor branch, which reads columns 1 to
                // 3 (name, priority, extras).
                return (List<?>) PageHits.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new MultiHandler(11));
            }
            case 8: {
                Throwable error = (Throwable) value;
                Encoding encoding = PageHits.DEFAULT_ENCODING;
                // Never returns normally: the failure is wrapped with a message and thrown, so
                // callers see a `LockTimeoutException` carrying the original cause.
                throw new LockTimeoutException("Timed out while trying to open db.", error);
            }
            case 9: {
                Cursor cursor = (Cursor) value;
                Encoding encoding = PageHits.DEFAULT_ENCODING;
                // Returns the first column of the first row, or 0 when there are no rows, so an
                // empty result and a stored 0 look the same. Kind 12 keeps those two cases apart.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 10: {
                Throwable error = (Throwable) value;
                Encoding encoding = PageHits.DEFAULT_ENCODING;
                throw new LockTimeoutException("Timed out while trying to acquire the lock.", error);
            }
            case 11: {
                Cursor cursor = (Cursor) value;
                Encoding encoding = PageHits.DEFAULT_ENCODING;
                ArrayList<Object> contexts = new ArrayList<>();
                // Builds one context per row in cursor order. Column 0 (`_id`) is not read into
                // the context.
                while (cursor.moveToNext()) {
                    GeneralBuilder builder = TransportContext.builder();
                    builder.setName(cursor.getString(1));
                    // The stored integer priority is converted back to its priority value through
                    // `PriorityMapping.fromValue`.
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // A null extras column stays null instead of becoming an empty array. A
                    // non-null value is decoded from base64 into the builder's data.
                    builder.data = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 12: {
                Cursor cursor = (Cursor) value;
                Encoding encoding = PageHits.DEFAULT_ENCODING;
                // Returns null rather than 0 when the cursor is empty, so callers can tell "no
                // row" apart from a stored value of 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 13: {
                Cursor cursor = (Cursor) value;
                Encoding encoding = PageHits.DEFAULT_ENCODING;
                // Uses the row count and does not move the cursor, so the caller's later reads
                // still start before the first row.
                return cursor.getCount() > 0;
            }
            case 14:
                // On a fresh cursor this is true exactly when at least one row exists. It also
                // advances onto that row, unlike the count check in kind 13.
                return ((Cursor) value).moveToNext();
            default: {
                // Concatenates all blobs of the first column into one array.
                Cursor cursor = (Cursor) value;
                Encoding encoding = PageHits.DEFAULT_ENCODING;
                // Works in two passes: the first collects the blobs and sums their lengths so the
                // result is allocated once, and the second copies each blob at a running offset.
                // Blobs of 3 and 5 bytes give an 8-byte array, with the second blob starting at
                // offset 3. Each blob must be non-null, since its length is read.
                ArrayList<byte[]> blobs = new ArrayList<>();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] result = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] blob = blobs.get(index);
                    System.arraycopy(blob, 0, result, offset, blob.length);
                    offset += blob.length;
                }
                return result;
            }
        }
    }

    /**
     * Passes the selector to the listener as the new mode. A listener that is not a
     * `DelayedRunnable` throws `ClassCastException`.
     */
    @Override
    public void invoke(Object listener) {
        ((DelayedRunnable) listener).onModeChanged(kind);
    }

    /**
     * Returns the registrar's component list as it is, with no filtering or extra components.
     */
    @Override
    public List collectComponents(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    /**
     * Failures are ignored; nothing is logged, rethrown or recorded.
     */
    @Override
    public void onFailure(Exception error) {}

    /**
     * Each kind decodes one media type. Absent keys take the `Bundle` getter's default or the
     * named default, and nested bundles go to the nested type's `CREATOR`. Kinds 27 and the
     * default, and kinds 11, 22 and 28, read the rating-type key before anything else.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (kind) {
            case 4: {
                // A missing group list gives a zero-length array, not null. Otherwise each element
                // bundle is decoded in order, so group i of the result comes from bundle i of the
                // list.
                ArrayList<Bundle> groupBundles = bundle.getParcelableArrayList(AdPlaybackState.KEY_AD_GROUPS);
                AdGroup[] adGroups;
                if (groupBundles == null) {
                    adGroups = new AdGroup[0];
                } else {
                    adGroups = new AdGroup[groupBundles.size()];
                    for (int index = 0; index < groupBundles.size(); index++) {
                        adGroups[index] = (AdGroup) AdGroup.CREATOR.fromBundle(groupBundles.get(index));
                    }
                }
                long resumePosition = bundle.getLong(AdPlaybackState.KEY_RESUME_POSITION, 0L);
                // The content duration falls back to Long.MIN_VALUE + 1 when absent; the resume
                // position and removed count fall back to 0.
                long contentDuration = bundle.getLong(AdPlaybackState.KEY_CONTENT_DURATION, -9223372036854775807L);
                int removedCount = bundle.getInt(AdPlaybackState.KEY_REMOVED_COUNT, 0);
                return new AdPlaybackState(null, adGroups, resumePosition, contentDuration, removedCount);
            }
            case 5: {
                // Scalars that are absent read as 0 or false through the plain `Bundle` getters.
                // The three arrays may be absent and are handled just below.
                long timeUs = bundle.getLong(AdGroup.KEY_TIME);
                int count = bundle.getInt(AdGroup.KEY_COUNT);
                int originalCount = bundle.getInt(AdGroup.KEY_ORIGINAL_COUNT);
                ArrayList<Uri> uriList = bundle.getParcelableArrayList(AdGroup.KEY_URIS);
                int[] stateArray = bundle.getIntArray(AdGroup.KEY_STATES);
                long[] durationArray = bundle.getLongArray(AdGroup.KEY_DURATIONS);
                long resumeOffset = bundle.getLong(AdGroup.KEY_RESUME_OFFSET);
                boolean serverSideInserted = bundle.getBoolean(AdGroup.KEY_SERVER_SIDE);
                // Absent arrays become empty ones, so the `AdGroup` constructor never receives
                // null for states, URIs or durations.
                int[] states = stateArray == null ? new int[0] : stateArray;
                Uri[] uris = uriList == null ? new Uri[0] : uriList.toArray(new Uri[0]);
                long[] durations = durationArray == null ? new long[0] : durationArray;
                return new AdGroup(timeUs, count, originalCount, states, uris, durations, resumeOffset, serverSideInserted);
            }
            case 7: {
                Object defaultColorInfo = ColorInfo.DEFAULT;
                // Space, range and transfer fall back to -1 when absent, and the HDR bytes may be
                // null. Note that the constructor takes its arguments as space, range, HDR info,
                // transfer, which is not the order they are read in.
                int colorSpace = bundle.getInt(ColorInfo.KEY_COLOR_SPACE, -1);
                int colorRange = bundle.getInt(ColorInfo.KEY_COLOR_RANGE, -1);
                int colorTransfer = bundle.getInt(ColorInfo.KEY_COLOR_TRANSFER, -1);
                byte[] hdrInfo = bundle.getByteArray(ColorInfo.KEY_HDR_INFO);
                return new ColorInfo(colorSpace, colorRange, hdrInfo, colorTransfer);
            }
            case 10: {
                FormatBuilder builder = new FormatBuilder();
                // The class loader is set before any `getParcelable` call below, so the metadata
                // and DRM parcelables can be unparceled when the bundle was unmarshalled
                // elsewhere.
                if (bundle != null) {
                    ClassLoader classLoader = com.bumptech.glide.c_2.class.getClassLoader();
                    int sdkInt = Platform.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                String id = bundle.getString(Format.KEY_ID);
                Format defaults = Format.DEFAULT;
                String defaultId = defaults.id;
                // Every absent string falls back to the matching field of `Format.DEFAULT`.
                // Numeric keys get the same fallback through the getter's default argument.
                builder.id = id == null ? defaultId : id;
                String label = bundle.getString(Format.KEY_LABEL);
                builder.label = label == null ? defaults.label : label;
                String language = bundle.getString(Format.KEY_LANGUAGE);
                builder.language = language == null ? defaults.language : language;
                builder.selectionFlags = bundle.getInt(Format.KEY_SELECTION_FLAGS, defaults.selectionFlags);
                builder.roleFlags = bundle.getInt(Format.KEY_ROLE_FLAGS, defaults.roleFlags);
                builder.averageBitrate = bundle.getInt(Format.KEY_AVERAGE_BITRATE, defaults.averageBitrate);
                builder.peakBitrate = bundle.getInt(Format.KEY_PEAK_BITRATE, defaults.peakBitrate);
                String codecs = bundle.getString(Format.KEY_CODECS);
                builder.codecs = codecs == null ? defaults.codecs : codecs;
                FilesHostFragment metadata = (FilesHostFragment) bundle.getParcelable(Format.KEY_METADATA);
                builder.metadata = metadata == null ? defaults.metadata : metadata;
                String containerMimeType = bundle.getString(Format.KEY_CONTAINER_MIME);
                builder.containerMimeType = containerMimeType == null ? defaults.containerMimeType : containerMimeType;
                String sampleMimeType = bundle.getString(Format.KEY_SAMPLE_MIME);
                builder.sampleMimeType = sampleMimeType == null ? defaults.sampleMimeType : sampleMimeType;
                builder.maxInputSize = bundle.getInt(Format.KEY_MAX_INPUT_SIZE, defaults.maxInputSize);
                // Reads initialization-data entries at indexes 0, 1, 2 and so on until the first
                // missing one. With entries 0 and 1 present and 2 absent, the list holds two
                // arrays, and anything stored after a gap is never read.
                ArrayList<byte[]> initializationData = new ArrayList<>();
                int index = 0;
                while (true) {
                    byte[] data = bundle.getByteArray(Format.keyForInitializationData(index));
                    // The first missing index ends the loop, and all remaining fields are read
                    // inside this branch before returning.
                    if (data == null) {
                        builder.initializationData = initializationData;
                        // The DRM data and the projection bytes below have no fallback and stay
                        // null when their keys are absent.
                        builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.KEY_DRM_INIT_DATA);
                        builder.subsampleOffsetUs = bundle.getLong(Format.KEY_SUBSAMPLE_OFFSET, defaults.subsampleOffsetUs);
                        builder.width = bundle.getInt(Format.KEY_WIDTH, defaults.width);
                        builder.height = bundle.getInt(Format.KEY_HEIGHT, defaults.height);
                        builder.frameRate = bundle.getFloat(Format.KEY_FRAME_RATE, defaults.frameRate);
                        builder.rotationDegrees = bundle.getInt(Format.KEY_ROTATION, defaults.rotationDegrees);
                        builder.pixelRatio = bundle.getFloat(Format.KEY_PIXEL_RATIO, defaults.pixelRatio);
                        builder.projectionData = bundle.getByteArray(Format.KEY_PROJECTION);
                        builder.stereoMode = bundle.getInt(Format.KEY_STEREO_MODE, defaults.stereoMode);
                        // Color info is a nested bundle decoded by `ColorInfo.CREATOR`. When it is
                        // absent, the builder's color info is not assigned at all.
                        Bundle colorBundle = bundle.getBundle(Format.KEY_COLOR_INFO);
                        if (colorBundle != null) {
                            builder.colorInfo = (ColorInfo) ColorInfo.CREATOR.fromBundle(colorBundle);
                        }
                        builder.channelCount = bundle.getInt(Format.KEY_CHANNEL_COUNT, defaults.channelCount);
                        builder.sampleRate = bundle.getInt(Format.KEY_SAMPLE_RATE, defaults.sampleRate);
                        builder.pcmEncoding = bundle.getInt(Format.KEY_PCM_ENCODING, defaults.pcmEncoding);
                        builder.encoderDelay = bundle.getInt(Format.KEY_ENCODER_DELAY, defaults.encoderDelay);
                        builder.encoderPadding = bundle.getInt(Format.KEY_ENCODER_PADDING, defaults.encoderPadding);
                        builder.accessibilityChannel = bundle.getInt(Format.KEY_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                        builder.tileColumns = bundle.getInt(Format.KEY_TILE_COLUMNS, defaults.tileColumns);
                        builder.tileRows = bundle.getInt(Format.KEY_TILE_ROWS, defaults.tileRows);
                        builder.cryptoType = bundle.getInt(Format.KEY_CRYPTO_TYPE, defaults.cryptoType);
                        return new Format(builder);
                    }
                    initializationData.add(data);
                    index++;
                }
            }
            case 11: {
                String ratedKey = HeartRating.KEY_RATED;
                // Rejects, through `Assertions.checkArgument`, a bundle whose stored rating type
                // is not 0, including a bundle with no type key, which reads as -1.
                Assertions.checkArgument(bundle.getInt(DisplayUtils.KEY_RATING_TYPE, -1) == 0);
                HeartRating rating;
                // An unrated bundle yields the no-argument rating, and the heart flag is read only
                // when the rated flag is set. A rated bundle with no heart key gives
                // `HeartRating(false)`.
                if (bundle.getBoolean(HeartRating.KEY_RATED, false)) {
                    boolean isHeart = bundle.getBoolean(HeartRating.KEY_HEART, false);
                    rating = new HeartRating(isHeart);
                } else {
                    rating = new HeartRating();
                }
                return rating;
            }
            case 12: {
                // The id falls back to "" when absent. Each nested part below is optional: an
                // absent live, metadata, clipping or request bundle maps to that type's UNSET or
                // EMPTY constant, and an absent local bundle leaves `local` null.
                String mediaId = bundle.getString(MediaItem.KEY_ID, "");
                mediaId.getClass();
                Bundle liveBundle = bundle.getBundle(MediaItem.KEY_LIVE);
                ItemClickListener live = liveBundle == null ? ItemClickListener.UNSET
                        : (ItemClickListener) ItemClickListener.CREATOR.fromBundle(liveBundle);
                Bundle metadataBundle = bundle.getBundle(MediaItem.KEY_METADATA);
                MediaMetadata metadata = metadataBundle == null ? MediaMetadata.EMPTY
                        : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(metadataBundle);
                Bundle clippingBundle = bundle.getBundle(MediaItem.KEY_CLIPPING);
                ClippingProperties clipping = clippingBundle == null ? ClippingProperties.UNSET
                        : (ClippingProperties) ClippingConfiguration.CREATOR.fromBundle(clippingBundle);
                Bundle requestBundle = bundle.getBundle(MediaItem.KEY_REQUEST);
                RequestMetadata request = requestBundle == null ? RequestMetadata.EMPTY
                        : (RequestMetadata) RequestMetadata.CREATOR.fromBundle(requestBundle);
                Bundle localBundle = bundle.getBundle(MediaItem.KEY_LOCAL);
                LocalConfiguration local = null;
                if (localBundle != null) {
                    local = (LocalConfiguration) LocalConfiguration.CREATOR.fromBundle(localBundle);
                }
                return new MediaItem(mediaId, clipping, local, live, metadata, request);
            }
            case 13: {
                // The ad tag URI is required: calling `getClass` throws `NullPointerException`
                // when the key is absent.
                Uri adTagUri = (Uri) bundle.getParcelable(ApkListLoader.KEY_AD_TAG_URI);
                adTagUri.getClass();
                com.google.android.gms.internal.auth.l_2 adsBuilder = new com.google.android.gms.internal.auth.l_2(adTagUri);
                return new ApkListLoader(adsBuilder);
            }
            case 14: {
                ClippingBuilder builder = new ClippingBuilder();
                ClippingConfiguration unset = ClippingConfiguration.UNSET;
                long defaultStart = unset.startPositionMs;
                // The start must be at least 0, and the end must be Long.MIN_VALUE or at least 0.
                // An end of -5 is rejected, while Long.MIN_VALUE passes. Absent keys take the
                // value from `ClippingConfiguration.UNSET`.
                long startPositionMs = bundle.getLong(ClippingConfiguration.KEY_START, defaultStart);
                Assertions.checkArgument(startPositionMs >= 0L);
                builder.startPositionMs = startPositionMs;
                long defaultEnd = unset.endPositionMs;
                long endPositionMs = bundle.getLong(ClippingConfiguration.KEY_END, defaultEnd);
                Assertions.checkArgument(endPositionMs == Long.MIN_VALUE || endPositionMs >= 0L);
                builder.endPositionMs = endPositionMs;
                boolean relativeToLiveWindow = unset.relativeToLiveWindow;
                builder.relativeToLiveWindow = bundle.getBoolean(ClippingConfiguration.KEY_RELATIVE_TO_LIVE, relativeToLiveWindow);
                boolean relativeToDefaultPosition = unset.relativeToDefaultPosition;
                builder.relativeToDefaultPosition = bundle.getBoolean(ClippingConfiguration.KEY_RELATIVE_TO_DEFAULT, relativeToDefaultPosition);
                boolean startsAtKeyFrame = unset.startsAtKeyFrame;
                builder.startsAtKeyFrame = bundle.getBoolean(ClippingConfiguration.KEY_STARTS_AT_KEY_FRAME, startsAtKeyFrame);
                return new ClippingProperties(builder);
            }
            case 15: {
                // The scheme string is required: an absent key throws `NullPointerException`, and
                // a string that is not a valid UUID makes `UUID.fromString` throw
                // `IllegalArgumentException`.
                String scheme = bundle.getString(DriveLandingHost.KEY_SCHEME);
                scheme.getClass();
                UUID uuid = UUID.fromString(scheme);
                Uri licenseUri = (Uri) bundle.getParcelable(DriveLandingHost.KEY_LICENSE_URI);
                // An absent headers bundle is replaced by `Bundle.EMPTY`, so the identity check
                // below picks the shared empty map. A present bundle is copied key by key, and a
                // value that is not a string reads as null from `getString` and is left out.
                BaseBundle empty = Bundle.EMPTY;
                BaseBundle headersBundle = bundle.getBundle(DriveLandingHost.KEY_LICENSE_HEADERS);
                if (headersBundle == null) {
                    headersBundle = empty;
                }
                FrozenMap headers;
                if (headersBundle == empty) {
                    headers = ArrayFrozenMap.EMPTY;
                } else {
                    HashMap<String, String> headerMap = new HashMap<>();
                    if (headersBundle != empty) {
                        for (String key : headersBundle.keySet()) {
                            String header = headersBundle.getString(key);
                            if (header != null) {
                                headerMap.put(key, header);
                            }
                        }
                    }
                    headers = FrozenMap.copyOf(headerMap);
                }
                boolean multiSession = bundle.getBoolean(DriveLandingHost.KEY_MULTI_SESSION, false);
                boolean playClearContent = bundle.getBoolean(DriveLandingHost.KEY_PLAY_CLEAR_CONTENT, false);
                boolean forceDefaultLicenseUri = bundle.getBoolean(DriveLandingHost.KEY_FORCE_DEFAULT_LICENSE_URI, false);
                // An absent forced-track-types list becomes an empty list, so `FrozenList.copyOf`
                // always gets a non-null source.
                ArrayList<Integer> noTrackTypes = new ArrayList<>();
                ArrayList<Integer> trackTypeList = bundle.getIntegerArrayList(DriveLandingHost.KEY_FORCED_TRACK_TYPES);
                FrozenList trackTypes = FrozenList.copyOf(trackTypeList != null ? trackTypeList : noTrackTypes);
                byte[] keySetIdBytes = bundle.getByteArray(DriveLandingHost.KEY_KEY_SET_ID);
                DriveLandingHostBuilder builder = new DriveLandingHostBuilder(uuid);
                builder.licenseUri = licenseUri;
                builder.headers = FrozenMap.copyOf(headers);
                builder.multiSession = multiSession;
                builder.forceDefaultLicenseUri = forceDefaultLicenseUri;
                builder.playClearContent = playClearContent;
                builder.forcedTrackTypes = FrozenList.copyOf(trackTypes);
                byte[] keySetId = null;
                if (keySetIdBytes != null) {
                    // The key-set id is copied with `Arrays.copyOf`, so later writes to the
                    // bundle's array do not reach the built value.
                    keySetId = Arrays.copyOf(keySetIdBytes, keySetIdBytes.length);
                }
                builder.keySetId = keySetId;
                return new DriveLandingHost(builder);
            }
            case 16: {
                Object unset = ItemClickListener.UNSET;
                // The three offsets fall back to Long.MIN_VALUE + 1 and the two speeds fall back
                // to -Float.MAX_VALUE when absent.
                long targetOffset = bundle.getLong(ItemClickListener.KEY_TARGET_OFFSET, -9223372036854775807L);
                long minOffset = bundle.getLong(ItemClickListener.KEY_MIN_OFFSET, -9223372036854775807L);
                long maxOffset = bundle.getLong(ItemClickListener.KEY_MAX_OFFSET, -9223372036854775807L);
                float minSpeed = bundle.getFloat(ItemClickListener.KEY_MIN_SPEED, -3.4028235E38F);
                float maxSpeed = bundle.getFloat(ItemClickListener.KEY_MAX_SPEED, -3.4028235E38F);
                return new ItemClickListener(targetOffset, minOffset, maxOffset, minSpeed, maxSpeed);
            }
            case 17: {
                // DRM and ads are optional and stay null when absent. An absent stream-key or
                // subtitle list becomes `ArrayFrozenList.EMPTY`; a present list is handed to
                // `c_2.x` together with a per-element creator.
                Bundle drmBundle = bundle.getBundle(LocalConfiguration.KEY_DRM);
                DriveLandingHost drm = drmBundle == null ? null : (DriveLandingHost) DriveLandingHost.CREATOR.fromBundle(drmBundle);
                Bundle adsBundle = bundle.getBundle(LocalConfiguration.KEY_ADS);
                ApkListLoader ads = null;
                if (adsBundle != null) {
                    ads = (ApkListLoader) ApkListLoader.CREATOR.fromBundle(adsBundle);
                }
                ArrayList<Bundle> streamKeyBundles = bundle.getParcelableArrayList(LocalConfiguration.KEY_STREAM_KEYS);
                FrozenList streamKeys;
                if (streamKeyBundles == null) {
                    int flags = FrozenList.DEFAULT_FLAGS;
                    streamKeys = ArrayFrozenList.EMPTY;
                } else {
                    streamKeys = com.bumptech.glide.c_2.x(new MultiHandler(18), streamKeyBundles);
                }
                ArrayList<Bundle> subtitleBundles = bundle.getParcelableArrayList(LocalConfiguration.KEY_SUBTITLES);
                FrozenList subtitles;
                if (subtitleBundles == null) {
                    int flags = FrozenList.DEFAULT_FLAGS;
                    subtitles = ArrayFrozenList.EMPTY;
                } else {
                    subtitles = com.bumptech.glide.c_2.x(SubtitleConfiguration.CREATOR, subtitleBundles);
                }
                // The URI is required: `getClass` throws `NullPointerException` when it is absent.
                // The MIME type and cache key may be null.
                Uri uri = (Uri) bundle.getParcelable(LocalConfiguration.KEY_URI);
                uri.getClass();
                String mimeType = bundle.getString(LocalConfiguration.KEY_MIME_TYPE);
                String cacheKey = bundle.getString(LocalConfiguration.KEY_CACHE_KEY);
                return new LocalConfiguration(uri, mimeType, drm, ads, streamKeys, cacheKey, subtitles, null);
            }
            case 18: {
                Object creator = StreamKey.CREATOR;
                // All three indexes fall back to 0 when absent, so an empty bundle gives
                // `StreamKey(0, 0, 0)`.
                int periodIndex = bundle.getInt(StreamKey.KEY_PERIOD_INDEX, 0);
                int groupIndex = bundle.getInt(StreamKey.KEY_GROUP_INDEX, 0);
                int streamIndex = bundle.getInt(StreamKey.KEY_STREAM_INDEX, 0);
                return new StreamKey(periodIndex, groupIndex, streamIndex);
            }
            case 19: {
                RequestMetadata empty = RequestMetadata.EMPTY;
                GeneralBuilder builder = new GeneralBuilder(8);
                // The URI, the query string and the extras bundle are each null when absent.
                builder.uri = (Uri) bundle.getParcelable(RequestMetadata.KEY_URI);
                builder.data = bundle.getString(RequestMetadata.KEY_QUERY);
                builder.extras = bundle.getBundle(RequestMetadata.KEY_EXTRAS);
                return new RequestMetadata(builder);
            }
            case 20: {
                // The URI is required and checked with `getClass`. Both flag fields fall back to
                // 0, and the string fields may be null.
                Uri uri = (Uri) bundle.getParcelable(SubtitleConfiguration.KEY_URI);
                uri.getClass();
                String mimeType = bundle.getString(SubtitleConfiguration.KEY_MIME_TYPE);
                String language = bundle.getString(SubtitleConfiguration.KEY_LANGUAGE);
                int selectionFlags = bundle.getInt(SubtitleConfiguration.KEY_SELECTION_FLAGS, 0);
                int roleFlags = bundle.getInt(SubtitleConfiguration.KEY_ROLE_FLAGS, 0);
                String label = bundle.getString(SubtitleConfiguration.KEY_LABEL);
                String id = bundle.getString(SubtitleConfiguration.KEY_ID);
                ImagesVideosFragment builder = new ImagesVideosFragment(uri);
                builder.mimeType = mimeType;
                builder.language = language;
                builder.selectionFlags = selectionFlags;
                builder.roleFlags = roleFlags;
                builder.label = label;
                builder.id = id;
                return new SubtitleConfiguration(builder);
            }
            case 21: {
                MediaMetadataBuilder builder = new MediaMetadataBuilder();
                // Each text field is null when its key is absent.
                builder.title = bundle.getCharSequence(MediaMetadata.KEY_TITLE);
                builder.artist = bundle.getCharSequence(MediaMetadata.KEY_ARTIST);
                builder.albumTitle = bundle.getCharSequence(MediaMetadata.KEY_ALBUM_TITLE);
                builder.albumArtist = bundle.getCharSequence(MediaMetadata.KEY_ALBUM_ARTIST);
                builder.displayTitle = bundle.getCharSequence(MediaMetadata.KEY_DISPLAY_TITLE);
                builder.subtitle = bundle.getCharSequence(MediaMetadata.KEY_SUBTITLE);
                builder.description = bundle.getCharSequence(MediaMetadata.KEY_DESCRIPTION);
                byte[] artworkData = bundle.getByteArray(MediaMetadata.KEY_ARTWORK_DATA);
                String artworkTypeKey = MediaMetadata.KEY_ARTWORK_TYPE;
                // The artwork type is read only when its key exists, so an absent key leaves it
                // null instead of the 0 that `getInt` would return. The artwork bytes are cloned
                // so the builder does not share the bundle's array.
                Integer artworkType = bundle.containsKey(artworkTypeKey) ? Integer.valueOf(bundle.getInt(artworkTypeKey)) : null;
                builder.artworkData = artworkData != null ? (byte[]) artworkData.clone() : null;
                builder.artworkType = artworkType;
                builder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.KEY_ARTWORK_URI);
                builder.writer = bundle.getCharSequence(MediaMetadata.KEY_WRITER);
                builder.composer = bundle.getCharSequence(MediaMetadata.KEY_COMPOSER);
                builder.conductor = bundle.getCharSequence(MediaMetadata.KEY_CONDUCTOR);
                builder.genre = bundle.getCharSequence(MediaMetadata.KEY_GENRE);
                builder.compilation = bundle.getCharSequence(MediaMetadata.KEY_COMPILATION);
                builder.station = bundle.getCharSequence(MediaMetadata.KEY_STATION);
                builder.extras = bundle.getBundle(MediaMetadata.KEY_EXTRAS);
                String userRatingKey = MediaMetadata.KEY_USER_RATING;
                // A rating is decoded only when the key exists and holds a non-null bundle.
                // Otherwise the builder's rating field is not assigned.
                if (bundle.containsKey(userRatingKey)) {
                    Bundle ratingBundle = bundle.getBundle(userRatingKey);
                    if (ratingBundle != null) {
                        builder.userRating = (DisplayUtils) DisplayUtils.CREATOR.fromBundle(ratingBundle);
                    }
                }
                String overallRatingKey = MediaMetadata.KEY_OVERALL_RATING;
                if (bundle.containsKey(overallRatingKey)) {
                    Bundle ratingBundle = bundle.getBundle(overallRatingKey);
                    if (ratingBundle != null) {
                        builder.overallRating = (DisplayUtils) DisplayUtils.CREATOR.fromBundle(ratingBundle);
                    }
                }
                String trackNumberKey = MediaMetadata.KEY_TRACK_NUMBER;
                // Each numeric and boolean field below is guarded by `containsKey`, because
                // `getInt` and `getBoolean` return 0 or false for absent keys. The guard keeps an
                // absent field unset instead of turning it into 0 or false.
                if (bundle.containsKey(trackNumberKey)) {
                    builder.trackNumber = bundle.getInt(trackNumberKey);
                }
                String totalTracksKey = MediaMetadata.KEY_TOTAL_TRACKS;
                if (bundle.containsKey(totalTracksKey)) {
                    builder.totalTracks = bundle.getInt(totalTracksKey);
                }
                String folderTypeKey = MediaMetadata.KEY_FOLDER_TYPE;
                if (bundle.containsKey(folderTypeKey)) {
                    builder.folderType = bundle.getInt(folderTypeKey);
                }
                String browsableKey = MediaMetadata.KEY_BROWSABLE;
                if (bundle.containsKey(browsableKey)) {
                    builder.browsable = bundle.getBoolean(browsableKey);
                }
                String playableKey = MediaMetadata.KEY_PLAYABLE;
                if (bundle.containsKey(playableKey)) {
                    builder.playable = bundle.getBoolean(playableKey);
                }
                String recordingYearKey = MediaMetadata.KEY_RECORDING_YEAR;
                if (bundle.containsKey(recordingYearKey)) {
                    builder.recordingYear = bundle.getInt(recordingYearKey);
                }
                String recordingMonthKey = MediaMetadata.KEY_RECORDING_MONTH;
                if (bundle.containsKey(recordingMonthKey)) {
                    builder.recordingMonth = bundle.getInt(recordingMonthKey);
                }
                String recordingDayKey = MediaMetadata.KEY_RECORDING_DAY;
                if (bundle.containsKey(recordingDayKey)) {
                    builder.recordingDay = bundle.getInt(recordingDayKey);
                }
                String releaseYearKey = MediaMetadata.KEY_RELEASE_YEAR;
                if (bundle.containsKey(releaseYearKey)) {
                    builder.releaseYear = bundle.getInt(releaseYearKey);
                }
                String releaseMonthKey = MediaMetadata.KEY_RELEASE_MONTH;
                if (bundle.containsKey(releaseMonthKey)) {
                    builder.releaseMonth = bundle.getInt(releaseMonthKey);
                }
                String releaseDayKey = MediaMetadata.KEY_RELEASE_DAY;
                if (bundle.containsKey(releaseDayKey)) {
                    builder.releaseDay = bundle.getInt(releaseDayKey);
                }
                String discNumberKey = MediaMetadata.KEY_DISC_NUMBER;
                if (bundle.containsKey(discNumberKey)) {
                    builder.discNumber = bundle.getInt(discNumberKey);
                }
                String totalDiscsKey = MediaMetadata.KEY_TOTAL_DISCS;
                if (bundle.containsKey(totalDiscsKey)) {
                    builder.totalDiscs = bundle.getInt(totalDiscsKey);
                }
                String mediaTypeKey = MediaMetadata.KEY_MEDIA_TYPE;
                if (bundle.containsKey(mediaTypeKey)) {
                    builder.mediaType = bundle.getInt(mediaTypeKey);
                }
                return new MediaMetadata(builder);
            }
            case 22: {
                String percentKey = CompressionViewHolder.KEY_PERCENT;
                // Requires the stored rating type to be 1. A percent of -1, which is also the
                // value when the key is absent, means unrated: a missing percent gives the
                // no-argument value, while 50.0 gives a rating of 50.
                Assertions.checkArgument(bundle.getInt(DisplayUtils.KEY_RATING_TYPE, -1) == 1);
                float percent = bundle.getFloat(CompressionViewHolder.KEY_PERCENT, -1.0F);
                return percent == -1.0F ? new CompressionViewHolder() : new CompressionViewHolder(percent);
            }
            case 27: {
                // Picks the rating creator from the stored type: 0 heart, 1 percent, 2 star, 3
                // thumb. The same bundle is passed on and each creator checks the type again. Any
                // other type, including an absent key read as -1, throws
                // `IllegalArgumentException`.
                int ratingType = bundle.getInt(DisplayUtils.KEY_RATING_TYPE, -1);
                DisplayUtils rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                String message = FragmentUtils.concatWithInt("Unknown RatingType: ", ratingType);
                                throw new IllegalArgumentException(message);
                            }
                            rating = (DisplayUtils) ThumbRating.CREATOR.fromBundle(bundle);
                        } else {
                            rating = (DisplayUtils) StarRating.CREATOR.fromBundle(bundle);
                        }
                    } else {
                        rating = (DisplayUtils) CompressionViewHolder.CREATOR.fromBundle(bundle);
                    }
                } else {
                    rating = (DisplayUtils) HeartRating.CREATOR.fromBundle(bundle);
                }
                return rating;
            }
            case 28: {
                String maxStarsKey = StarRating.KEY_MAX_STARS;
                // Requires the stored rating type to be 2. Max stars falls back to 5, and a star
                // value of -1, or an absent key, gives an unrated `StarRating` with that maximum.
                Assertions.checkArgument(bundle.getInt(DisplayUtils.KEY_RATING_TYPE, -1) == 2);
                int maxStars = bundle.getInt(StarRating.KEY_MAX_STARS, 5);
                float starRating = bundle.getFloat(StarRating.KEY_STAR_RATING, -1.0F);
                return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
            }
            default: {
                String ratedKey = ThumbRating.KEY_RATED;
                // Requires the stored rating type to be 3. It mirrors the heart case: an unrated
                // bundle gives the no-argument value, and a rated bundle reads the thumbs-up flag,
                // which falls back to false.
                Assertions.checkArgument(bundle.getInt(DisplayUtils.KEY_RATING_TYPE, -1) == 3);
                ThumbRating rating;
                if (bundle.getBoolean(ThumbRating.KEY_RATED, false)) {
                    boolean isThumbsUp = bundle.getBoolean(ThumbRating.KEY_THUMBS_UP, false);
                    rating = new ThumbRating(isThumbsUp);
                } else {
                    rating = new ThumbRating();
                }
                return rating;
            }
        }
    }

    /**
     * The provider is ignored; this handler takes no action when called.
     */
    @Override
    public void handle(DeferredProvider provider) {}

    @Override
    public Object create(c4_2 container) {
        switch (kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4: {
                ClickListener executorProvider = ExecutorsRegistrar.a;
                return MainThreadExecutor.INSTANCE;
            }
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            default: {
                // Collects every registered `LibraryVersion` from the container and pairs the set
                // with one shared `VersionRegistry`, created lazily. The unlocked first read
                // avoids taking the lock once the registry exists.
                Set versions = container.f(AppsFragment.of(LibraryVersion.class));
                VersionRegistry registry = VersionRegistry.instance;
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        // Reads the field again inside the lock, so a thread that waited on the
                        // lock does not replace a registry that another thread has just stored.
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry(0);
                            VersionRegistry.instance = registry;
                        }
                    }
                }
                return new UserAgentPublisher(versions, registry);
            }
        }
    }

    /**
     * Kind 0 attaches the runnable and kind 1 detaches it. Kind 2 begins and any other kind ends,
     * and those two ignore the runnable.
     */
    @Override
    public void dispatchTo(LoadCallbacks callbacks, BackgroundLoadRunnable runnable) {
        switch (kind) {
            case 0:
                callbacks.attachEntry(runnable);
                return;
            case 1:
                callbacks.detachEntry(runnable);
                return;
            case 2:
                callbacks.begin();
                return;
            default:
                callbacks.end();
                return;
        }
    }
}
