package app.handlers;

import com.google.api.client.http.EmptyContent;

import kotlin.jvm.JvmClassMappingKt;

import elvibex.filereader.office.pdf.word.DocsReader.ss.model.XLSModel.HGS.XlsConstants;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import app.dispatch.FragmentUtils;
import app.dispatch2.HostActivity;
import app.fileitem.FileItem;
import app.immutable.ErrorLogger;
import app.rename.FileArg;
import app.rename.RenameDialogFragment;

import kotlin.jvm.internal.Reflection;

import com.google.api.client.http.UrlEncodedContent;

import com.google.common.base.Utf8;
import com.google.android.gms.internal.measurement.m3_2;

/* Crashlytics' report classes and their encoders (gb.*) are not served here: the Crashlytics stand-in in
   stubs/ has none. These imports and configureEncoders below stay as text.
import gb.a0_2;
import gb.a1_2;
import gb.b0_2;
import gb.b1_2;
import gb.c1_2;
import gb.d1_2;
import gb.e1_2;
import gb.f0_2;
import gb.f1_2;
import gb.g0;
import gb.g1_2;
import gb.h0_2;
import gb.h1_2;
import gb.i0_2;
import gb.i1_2;
import gb.j0_2;
import gb.j1_2;
import gb.k0_2;
import gb.k1_2;
import gb.l0_2;
import gb.l1_2;
import gb.m0_2;
import gb.m1_2;
import gb.n0_2;
import gb.n1_2;
import gb.o0_2;
import gb.o1_2;
import gb.p0_2;
import gb.p1_2;
import gb.q0_2;
import gb.q1_2;
import gb.r0_2;
import gb.r1_2;
import gb.s0_2;
import gb.s1_2;
import gb.t_2;
import gb.v_2;
import gb.w_2;
import gb.x0_2;
import gb.x_2;
import gb.y0_2;
import gb.y_2;
import gb.z0_2;
*/

import java.util.Arrays;
import java.util.List;

import com.google.api.client.http.HttpRequest;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImageViewerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;

public final class AppUtils implements androidx.media3.exoplayer.metadata.MetadataDecoderFactory, kotlin.coroutines.CoroutineContext.Key, com.google.android.gms.tasks.OnFailureListener, com.google.api.client.http.HttpExecuteInterceptor, com.google.api.client.http.HttpRequestInitializer {

    public static final AppUtils routeProcessor = new AppUtils(0);
    public static final AppUtils requestInterceptor = new AppUtils(0);
    public static final AppUtils errorLogger = new AppUtils(0);
    public static final AppUtils padConfigurator = new AppUtils(0);
    public static final AppUtils mimeChecker = new AppUtils(0);
    public static final AppUtils wrapperFactory = new AppUtils(0);
    public static final AppUtils annotationFactory = new AppUtils(0);
    public static final AppUtils frameScaler = new AppUtils(0);

    public AppUtils(int kind) {
    }

    public static Intent createStorageIntent(String path) {
        // Builds the intent for StorageActivity opened from search, so it always starts as a new
        // screen with is_from_search set.
        q8.a_2.r(path, XlsConstants.pathKey);
        kotlin.reflect.KClass storageClass = Reflection.getOrCreateKotlinClass(StorageActivity.class);
        Intent args = new Intent(ErrorLogger.appContext(), JvmClassMappingKt.getJavaClass(storageClass))
                .putExtra("storage_path", path)
                .putExtra("is_new", true)
                .putExtra("is_from_search", true);
        q8.a_2.q(args, "StorageActivity::class.c…tra(IS_FROM_SEARCH, true)");
        return args;
    }

    /**
     * The mask bits pick defaults for the last three arguments: 8 gives isFromImage 0, 16 gives
     * isFromImageStatus -1, 32 gives isFromSecure false. For example, mask 24 defaults the first
     * two and keeps isFromSecure as passed.
     */
    public static void putImageViewerExtras$default(Intent intent, int position, Integer isFromImage, Integer isFromImageStatus, Boolean isFromSecure, int defaultsMask) {
        String positionKey = ImageViewerActivity.EXTRA_POSITION;
        isFromImage = (defaultsMask & 8) != 0 ? Integer.valueOf(0) : isFromImage;
        isFromImageStatus = (defaultsMask & 16) != 0 ? Integer.valueOf(-1) : isFromImageStatus;
        isFromSecure = (defaultsMask & 32) != 0 ? Boolean.FALSE : isFromSecure;
        q8.a_2.r(intent, "intent");
        // IsThisParty is always written as false here.
        intent.putExtra("IsThisParty", false);
        intent.putExtra(ImageViewerActivity.EXTRA_POSITION, position);
        intent.putExtra("isFromImage", isFromImage);
        intent.putExtra("isFromImageStatus", isFromImageStatus);
        intent.putExtra("is_from_secure", isFromSecure);
    }

    public static void putImageViewerExtras(Intent intent, int position, Integer isFromImage, Integer isFromImageStatus, Boolean isFromSecure, int defaultsMask) {
        putImageViewerExtras$default(intent, position, isFromImage, isFromImageStatus, isFromSecure, defaultsMask);
    }

    /** Every optional extra at its default. */
    public static void putImageViewerExtras(Intent intent, int position) {
        putImageViewerExtras$default(intent, position, null, null, null, 56);
    }

    /** Audio and video share the player: the playlist is SelectedItems.pendingItems. */
    public static void openAudioPlayer(android.app.Activity activity, int index) {
        ErrorLogger.openMediaPlayer(activity, index);
    }

    public static void openMediaPlayer(android.app.Activity activity, int index) {
        ErrorLogger.openMediaPlayer(activity, index);
    }

    /** A failed kotlin.Result holding the exception (what runCatching returns on a throw). */
    public static Object createFailure(Throwable exception) {
        return ErrorLogger.createFailure(exception);
    }

    /** The running application (set when FileManagerApp starts). */
    public static android.app.Application getApplication() {
        return ErrorLogger.getApplication();
    }

    /** Renames the file; the callback receives whether the rename was done. */
    public static void renameFileWithCallback(android.app.Activity activity, FileItem file, String newName, app.browser.FileBrowserViewModel viewModel, kotlin.jvm.functions.Function1 callback) {
        ErrorLogger.performRename(activity, file, newName, viewModel, callback);
    }

    public static void showFragmentDialog(FileItem fileItem, HostActivity hostActivity) {
        DialogFragment renameDialogFragment = new RenameDialogFragment();
        // The FileArg is attached before show() so the dialog already has it when it is created.
        m3_2.J(renameDialogFragment, new FileArg(fileItem), Reflection.getOrCreateKotlinClass(FileArg.class));
        renameDialogFragment.show(hostActivity.getSupportFragmentManager(), null);
    }

    // Returns whether bytes[start, end) is well-formed UTF-8.
    public static boolean isUtf8Valid(int start, int end, byte[] bytes) {
        // ASCII fast path: skips leading bytes in 0..127, which never need further checks.
        int index = start;
        while (index < end && bytes[index] >= 0) {
            index++;
        }
        while (index < end) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                // Lead bytes in 0xC0..0xDF start a two-byte sequence.
                if (first < -32) {
                    if (next >= end) {
                        return first == 0;
                    }
                    // Leads 0xC0 and 0xC1 would only give overlong forms, so the lead must be at
                    // least 0xC2, and the second byte must be a continuation byte, 0x80..0xBF (at
                    // most -65 signed).
                    if (first >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return false;
                } else if (first < -16) {
                    if (next >= end - 1) {
                        // A sequence cut off at end: Guava's Utf8.isWellFormed answers for the whole range.
                        return Utf8.isWellFormed(bytes, start, end - start);
                    }
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    // After 0xE0 the second byte must be at least 0xA0 to reject overlong forms.
                    // After 0xED it must be below 0xA0, which excludes the UTF-16 surrogate range.
                    if (second > -65 || (first == -32 && second < -96) || (first == -19 && second >= -96) || bytes[thirdIndex] > -65) {
                        return false;
                    }
                    index = thirdIndex + 1;
                } else {
                    if (next >= end - 2) {
                        return Utf8.isWellFormed(bytes, start, end - start);
                    }
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    // One check covers both overlong four-byte forms and values above U+10FFFF.
                    // For example, F0 9F gives 15 + 0, and 15 >> 30 is 0, so it is accepted. F0 80
                    // gives -16, and -16 >> 30 is -1, so it is rejected.
                    int fourthIndex = (second > -65 || ((second + 112) + (first << 28)) >> 30 != 0 || bytes[thirdIndex] > -65) ? -1 : thirdIndex + 1;
                    if (fourthIndex == -1 || bytes[fourthIndex] > -65) {
                        return false;
                    }
                    index = fourthIndex + 1;
                }
            } else {
                index = next;
            }
        }
        return true;
    }

    // Returns whether bytes[start, end) is well-formed UTF-8.
    public static boolean isUtf8ValidRange(int start, int end, byte[] bytes) {
        int index = start;
        while (index < end && bytes[index] >= 0) {
            index++;
        }
        while (index < end) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                if (first < -32) {
                    if (next >= end) {
                        return first == 0;
                    }
                    if (first >= -62) {
                        index = next + 1;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return false;
                } else if (first < -16) {
                    if (next >= end - 1) {
                        return Utf8.isWellFormed(bytes, start, end - start);
                    }
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    if (second > -65 || (first == -32 && second < -96) || (first == -19 && second >= -96) || bytes[thirdIndex] > -65) {
                        return false;
                    }
                    index = thirdIndex + 1;
                } else {
                    if (next >= end - 2) {
                        return Utf8.isWellFormed(bytes, start, end - start);
                    }
                    int thirdIndex = next + 1;
                    byte second = bytes[next];
                    int fourthIndex = (second > -65 || ((second + 112) + (first << 28)) >> 30 != 0 || bytes[thirdIndex] > -65) ? -1 : thirdIndex + 1;
                    if (fourthIndex == -1 || bytes[fourthIndex] > -65) {
                        return false;
                    }
                    index = fourthIndex + 1;
                }
            } else {
                index = next;
            }
        }
        return true;
    }

    @Override
    public final void initialize(HttpRequest request) {
        request.setInterceptor(this);
    }

    // Sends methods the transport does not support, and overly long GET URLs, as POST with a method override header.
    @Override
    public final void intercept(HttpRequest request) throws java.io.IOException {
        boolean override;
        String method = request.getRequestMethod();
        boolean isPost = method.equals("POST");
        if (isPost) {
            override = false;
        } else if (!method.equals("GET") || request.getUrl().build().length() <= 2048) {
            override = !request.getTransport().supportsMethod(method);
        } else {
            override = true;
        }
        if (override) {
            String originalMethod = request.getRequestMethod();
            request.setRequestMethod("POST");
            request.getHeaders().set("X-HTTP-Method-Override", originalMethod);
            if (originalMethod.equals("GET")) {
                // For a long GET, the URL parameters move into the POST body and are then cleared
                // from the URL, so they are not sent twice.
                request.setContent(new UrlEncodedContent(request.getUrl().clone()));
                request.getUrl().clear();
                return;
            }
            // The content is replaced only when there is none, so a body the request already has
            // is kept.
            if (request.getContent() == null) {
                request.setContent(new EmptyContent());
            }
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        q8.a_2.r(exception, "it");
        // The exception is only printed and is not rethrown.
        exception.printStackTrace();
    }

    /**
     * Each encoder is registered for two classes, one pair per encoder. Adding a type means
     * registering both classes of its pair.
     */
    /* Stays as text, like the gb imports above: Crashlytics' report classes and encoders are not served.
    public void configureEncoders(ob.a_2 config) {
        pb.d registry = (pb.d) config;
        registry.a(s1_2.class, gb.d.a);
        registry.a(w_2.class, gb.d.a);
        registry.a(r1_2.class, gb.j.a);
        registry.a(gb.d0_2.class, gb.j.a);
        registry.a(d1_2.class, gb.g.a);
        registry.a(gb.e0_2.class, gb.g.a);
        registry.a(c1_2.class, gb.h.a_3);
        registry.a(f0_2.class, gb.h.a_3);
        registry.a(q1_2.class, v_2.a);
        registry.a(s0_2.class, v_2.a);
        registry.a(p1_2.class, gb.u_2.a);
        registry.a(r0_2.class, gb.u_2.a);
        registry.a(e1_2.class, gb.i.a);
        registry.a(g0.class, gb.i.a);
        registry.a(o1_2.class, gb.s_2.a);
        registry.a(h0_2.class, gb.s_2.a);
        registry.a(l1_2.class, gb.k.a);
        registry.a(i0_2.class, gb.k.a);
        registry.a(k1_2.class, gb.m_2.a);
        registry.a(j0_2.class, gb.m_2.a);
        registry.a(j1_2.class, gb.p_2.a);
        registry.a(n0_2.class, gb.p_2.a);
        registry.a(i1_2.class, gb.q_2.a);
        registry.a(o0_2.class, gb.q_2.a);
        registry.a(g1_2.class, gb.n_2.a);
        registry.a(l0_2.class, gb.n_2.a);
        registry.a(y0_2.class, gb.b_2.a);
        registry.a(x_2.class, gb.b_2.a);
        registry.a(x0_2.class, gb.a_2.a);
        registry.a(y_2.class, gb.a_2.a);
        registry.a(h1_2.class, gb.o_2.a);
        registry.a(m0_2.class, gb.o_2.a);
        registry.a(f1_2.class, gb.l_2.a);
        registry.a(k0_2.class, gb.l_2.a);
        registry.a(z0_2.class, gb.c_2.a);
        registry.a(gb.z_2.class, gb.c_2.a);
        registry.a(m1_2.class, gb.r_2.a);
        registry.a(p0_2.class, gb.r_2.a);
        registry.a(n1_2.class, t_2.a);
        registry.a(q0_2.class, t_2.a);
        registry.a(b1_2.class, gb.e.a);
        registry.a(a0_2.class, gb.e.a);
        registry.a(a1_2.class, gb.f.a);
        registry.a(b0_2.class, gb.f.a);
    }
    */

    /**
     * Supports the same five MIME types as isSupportedMetadataMime, and the two must be kept in
     * step. A null or unlisted type throws IllegalArgumentException.
     */
    public androidx.media3.extractor.metadata.MetadataDecoder createDecoderForMime(androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            mimeType.hashCode();
            switch (mimeType) {
                case "application/x-icy":
                    return new androidx.media3.extractor.metadata.icy.IcyDecoder();
                case "application/x-emsg":
                    return new androidx.media3.extractor.metadata.emsg.EventMessageDecoder();
                case "application/x-scte35":
                    return new androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder();
                case "application/id3":
                    return new androidx.media3.extractor.metadata.id3.Id3Decoder(null);
                case "application/vnd.dvb.ait":
                    return new androidx.media3.extractor.metadata.dvbsi.AppInfoTableDecoder();
            }
        }
        throw new IllegalArgumentException(FragmentUtils.concatPair("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    public int selectCount(int type) {
        // Type 7 gives 6, and every other value gives 3.
        return type == 7 ? 6 : 3;
    }

    public void applyCardCornerPadding(CardView cardView, float elevation) {
        // The card's own public call does the same: its background takes the new elevation, compat
        // padding and overlap setting, then the card's shadow padding is worked out again.
        cardView.setMaxCardElevation(elevation);
    }

    public boolean isSupportedMetadataMime(androidx.media3.common.Format format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType)
                || "application/x-emsg".equals(mimeType)
                || "application/x-scte35".equals(mimeType)
                || "application/x-icy".equals(mimeType)
                || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public boolean supportsFormat(androidx.media3.common.Format format) {
        return isSupportedMetadataMime(format);
    }

    @Override
    public androidx.media3.extractor.metadata.MetadataDecoder createDecoder(androidx.media3.common.Format format) {
        return createDecoderForMime(format);
    }

    public Object x(com.airbnb.lottie.parser.moshi.JsonReader reader, float scale) throws java.io.IOException {
        // The scaled value is rounded to the nearest integer, so 12.4 * 2 = 24.8 gives 25.
        return com.airbnb.lottie.parser.IntegerParser.INSTANCE.parse(reader, scale);
    }

    /**
     * Both extra constructors ignore their arguments.
     */
    public AppUtils(Object owner) {
    }

    public AppUtils(int[] values, ValueAnimator animator) {
    }
}
