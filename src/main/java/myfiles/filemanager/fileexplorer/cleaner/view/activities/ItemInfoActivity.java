/*
 * Builds a details screen for one file item, showing its name, path, size, image resolution,
 * modification date, extension and a thumbnail or type icon. onCreate takes the item from m3_2.f
 * and reads the "is_from_secure" intent flag, then fills the bound views. That flag chooses how
 * the MIME type is found: secure items derive it from appName or from the file path, while public
 * items use their stored mimeType. loadThumbnail then shows an audio cover, a cr2 icon or a Glide
 * load, and falls back to file_other_icon when building the load throws. Views outside the binding
 * are found through a small id-to-view cache that _$_findCachedViewById fills on demand.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import app.util.AppUtilsKt;

import app.core.constants.Constants;

import elvibex.filereader.office.pdf.word.DocsReader.ss.model.XLSModel.HGS.XlsConstants;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.x0_2;

import callbacks.ActivityCallback;

import binding.ItemInfoBinding;

import bls.filesmanager.easy.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.d;
import com.google.android.gms.internal.measurement.m3_2;

import java.io.File;
import java.util.LinkedHashMap;

import app.tasks.Assertions;

import app.core.types.ResultBox;
import app.core.types.SynchronizedLazy;

import app.animation.ActionListener;

import app.dispatch2.HostActivity;

import app.fileitem.FileItem;
import app.fileitem.ThumbnailOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util3.FileUtils2;

import app.dialogs.DateFormats;



import app.immutable.ErrorLogger;

import app.files.FileCopier;

import app.constants6.StringConstants;

import text.StringUtils;

import secure.SecureCallback;

public final class ItemInfoActivity extends HostActivity implements ActivityCallback, SecureCallback {

    public static final int DEFAULT_STATE = 0;

    /**
     * Maps layout ids to views already found, so repeated header-icon lookups skip findViewById;
     * only non-null results are stored.
     */
    public final LinkedHashMap<Integer, View> cachedViews = new LinkedHashMap<>();

    /**
     * Item being described, assigned once in onCreate from m3_2.f; it may be null, so reads of it
     * below are mostly guarded by null checks.
     */
    public FileItem fileItem;

    /**
     * Holds the binding produced by the given initializer; getBinding casts the held value to
     * ItemInfoBinding on each call.
     */
    public final SynchronizedLazy bindingLazy = new SynchronizedLazy(new x0_2(16, this));

    public final ItemInfoBinding getBinding() {
        return (ItemInfoBinding) this.bindingLazy.getValue();
    }

    @Override
    public final boolean isFromSecure() {
        // Satisfies SecureCallback with the same intent flag onCreate and loadThumbnail branch on.
        return checkSecureIntent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding root must become the content view first, otherwise _$_findCachedViewById,
        // which searches the activity's view tree, would not find the header icon.
        setContentView(getBinding().root);

        String str = "Check where it comes from::" + checkSecureIntent();
        System.out.println(str);

        try {
            // The static Assertions.enabled is set on both paths, so it tracks the launch source
            // of the most recently created screen.
            if (checkSecureIntent()) {
                d.G(this);
                Assertions.enabled = true;
            } else {
                Assertions.enabled = false;
            }
            ConstraintLayout root = getBinding().root;
            AppUtilsKt.setupInsetsListener(root);
            AppUtilsKt.setSystemBarColors(this, R.color.item_info_back_, R.color.item_info_back_);
            // Registering with this activity as lifecycle owner ties the back callback to its
            // lifecycle, so it stops being called once the activity is destroyed.
            getOnBackPressedDispatcher().addCallback(this, new r0_2(8, this));
            getBinding().backButton.setOnClickListener(new ActionListener(15, this));

            // The item is not read from the intent, so m3_2.f must hold it before launch; if it is
            // null, title, path and name get null text and the secure branch skips every detail.
            fileItem = m3_2.f;

            String string = fileItem != null ? fileItem.name : null;
            String string2 = fileItem != null ? fileItem.mimeType : null;


            String str1 = "Check File Details--->" + string + Constants.colonSeparator + string2;
            System.out.println(str1);


            getBinding().titleView.setText(fileItem != null ? fileItem.name : null);
            getBinding().pathView.setText(fileItem != null ? fileItem.path : null);
            getBinding().nameView.setText(fileItem != null ? fileItem.name : null);


            // The launch source decides the MIME type source: secure items derive one, and public
            // items trust fileItem.mimeType.
            if (checkSecureIntent()) {
                // OPENED FROM SECURED PART
                FileItem fileItemA = this.fileItem;
                if (fileItemA != null) {

                    // appName is used as the MIME type when present; otherwise the type is guessed
                    // from the name FileCopier.getFilePath gives for the path, and either result
                    // is normalized by validateMimeType.
                    String mimeType = fileItemA.appName;
                    String validateMimeType = "";
                    if (mimeType != null) {
                        validateMimeType = AppUtilsKt.validateMimeType(mimeType);
                    } else {
                        validateMimeType = AppUtilsKt.validateMimeType(
                                FileUtils2.getMimeTypeFromName(
                                        FileCopier.getFilePath(new File(fileItemA.path))));
                    }

                    String str2 = "Check MimeType::".concat(validateMimeType);
                    System.out.println(str2);

                    // Image types get a pixel size read from the file; for example a 4000 by 3000
                    // image shows megapixels, " ・ " and the byte size, plus "4000*3000" in the
                    // resolution row.
                    if (StringUtils.containsIgnoreCase(validateMimeType, "image", false)) {
                        Size size = fileItemA != null && fileItemA.path != null ? FileUtils2.getImageSize(fileItemA.path) : null;
                        if (size == null) {
                            View idFileResolution = getBinding().idFileResolution;
                            // 8 is View.GONE, so when no size can be read the resolution row is
                            // hidden and takes no layout space, and only the byte size is shown.
                            idFileResolution.setVisibility(8);
                            TextView textView = getBinding().sizeView;
                            textView.setText(fileItemA != null ? FileUtils2.formatFileSize(fileItemA.size) : null);
                        } else {
                            String formatMegapixels = FileUtils2.formatMegapixels(size);
                            TextView textView2 = getBinding().sizeView;
                            String formattedSize = fileItemA != null ? FileUtils2.formatFileSize(fileItemA.size) : null;
                            textView2.setText(formatMegapixels + " ・ " + formattedSize);
                            getBinding().idFileResolution.setText(size.getWidth() + "*" + size.getHeight());
                        }
                    } else {
                        View idFileResolution2 = getBinding().idFileResolution;
                        if (idFileResolution2 != null) {
                            idFileResolution2.setVisibility(8);
                        }
                        TextView textView3 = getBinding().sizeView;
                        textView3.setText(fileItemA != null ? FileUtils2.formatFileSize(fileItemA.size) : null);
                    }
                    TextView textView4 = getBinding().dateView;
                    String formattedDate;
                    if (fileItemA != null) {
                        long modifyDate = fileItemA.modifyDate;
                        // Read for its side effect of loading FileUtils2.
                        Handler handler = FileUtils2.handler;
                        formattedDate = DateFormats.simpleDateFormat1.format(Long.valueOf(modifyDate));
                    } else {
                        formattedDate = null;
                    }
                    textView4.setText(formattedDate);
                    TextView textView5 = getBinding().extensionView;
                    // The extension label is "." followed by the extension of the file name
                    // without its secure-folder suffix.
                    textView5.setText(".".concat(FileUtils2.getFileExtension(FileCopier.getNameWithoutExtension(new File(fileItemA.path)))));
                    // Thumbnail errors are caught on their own, so a failed load still keeps the
                    // text details already set above.
                    try {
                        // Files that are neither image nor video load into idItemNotImage; images
                        // and videos use idItemImage. The derived type is passed on so
                        // loadThumbnail uses it instead of the stored mimeType.
                        if (!StringUtils.containsIgnoreCase(validateMimeType, "image", false)
                                && !StringUtils.containsIgnoreCase(validateMimeType, "video", false)) {
                            loadThumbnail(fileItemA, getBinding().idItemNotImage, validateMimeType);
                        } else {
                            // Videos also swap the header icon to ic_video_info before their frame
                            // is loaded.
                            if (StringUtils.containsIgnoreCase(validateMimeType, "video", false)) {
                                ((ImageView) _$_findCachedViewById(R.id.idImgDetailName)).setImageResource(R.drawable.ic_video_info);
                            }
                            String str3 = "File loading check::->".concat(validateMimeType);
                            System.out.println(str3);
                            loadThumbnail(fileItemA, getBinding().idItemImage, validateMimeType);
                        }

                    } catch (Throwable ex) {
                        // Errors are wrapped as a failure result and ignored.
                        ErrorLogger.createFailure(ex);
                    }

                }

            } else {
                // OPENED FROM PUBLIC PART
                if (fileItem != null && fileItem.mimeType != null && StringUtils.containsIgnoreCase(fileItem.mimeType, "image", false)) {
                    // Public items follow the same image rule as the secure branch but test the
                    // stored mimeType, which must be non-null to count as an image.
                    Size size = fileItem.path != null ? FileUtils2.getImageSize(fileItem.path) : null;
                    if (size == null) {
                        View idFileResolution = getBinding().idFileResolution;
                        idFileResolution.setVisibility(8);
                        TextView textView = getBinding().sizeView;
                        // This local shadows the field with the same object; the null guard only
                        // affects the size text.
                        FileItem fileItem = this.fileItem;
                        String formattedSize = fileItem != null ? FileUtils2.formatFileSize(fileItem.size) : null;
                        textView.setText(formattedSize);
                    } else {
                        String formatMegapixels = FileUtils2.formatMegapixels(size);
                        TextView textView2 = getBinding().sizeView;
                        FileItem fileItem = this.fileItem;
                        String formattedSize = fileItem != null ? FileUtils2.formatFileSize(fileItem.size) : null;
                        textView2.setText(formatMegapixels + " ・ " + formattedSize);

                        TextView textView3 = getBinding().idFileResolution;
                        textView3.setText(size.getWidth() + "*" + size.getHeight());
                    }
                } else {
                    View idFileResolution2 = getBinding().idFileResolution;
                    if (idFileResolution2 != null) {
                        idFileResolution2.setVisibility(8);
                    }
                    TextView textView4 = getBinding().sizeView;
                    FileItem fileItem = this.fileItem;
                    String formattedSize = fileItem != null ? FileUtils2.formatFileSize(fileItem.size) : null;
                    textView4.setText(formattedSize);
                }
                TextView dateView = getBinding().dateView;
                FileItem fileItem = this.fileItem;
                String format;
                if (fileItem != null) {
                    long modifyDate = fileItem.modifyDate;
                    // Read for its side effect of loading FileUtils2.
                    Handler handler = FileUtils2.handler;
                    format = DateFormats.simpleDateFormat1.format(Long.valueOf(modifyDate));
                } else {
                    format = null;
                }
                dateView.setText(format);

                TextView extensionView = getBinding().extensionView;
                FileItem fileItem2 = this.fileItem;
                // The extension comes straight from the plain name here; with a null item the
                // label becomes ".null" because string concatenation prints null.
                String mimeType = fileItem2 != null ? FileUtils2.getFileExtension(fileItem2.name) : null;
                extensionView.setText("." + mimeType);

            }

        } catch (Throwable ex2) {
            // Errors are wrapped as a failure result and ignored.
            ErrorLogger.createFailure(ex2);
        }

        // Public thumbnails are loaded after the try block, so only loadThumbnail's own catch
        // around the Glide path applies. The empty MIME argument is fine because loadThumbnail's
        // public branch never reads it.
        if (!checkSecureIntent()) {
            FileItem fileItem = this.fileItem;
            if (fileItem != null) {
                String contentType = fileItem.mimeType;
                if (StringUtils.containsIgnoreCase(contentType, "image", false) || StringUtils.containsIgnoreCase(contentType, "video", false)) {
                    // As on the secure path, videos swap the header icon and then load into
                    // idItemImage with images; other files use idItemNotImage.
                    if (StringUtils.containsIgnoreCase(contentType, "video", false)) {
                        ((ImageView) _$_findCachedViewById(R.id.idImgDetailName)).setImageResource(R.drawable.ic_video_info);
                    }

                    ImageView imageView = getBinding().idItemImage;
                    loadThumbnail(fileItem, imageView, "");
                } else {
                    ImageView imageView2 = getBinding().idItemNotImage;
                    loadThumbnail(fileItem, imageView2, "");
                }
            }
        }
    }

    /**
     * Reads the "is_from_secure" extra from the current intent on each call, defaulting to false
     * when it is absent.
     */
    public final boolean checkSecureIntent() {
        return getIntent().getBooleanExtra("is_from_secure", false);
    }

    /**
     * Chooses the display by file kind. Audio is detected by the audioMimeTypes list, the
     * XlsConstants.opusCodecName extension or an "audio" MIME type, and gets a fixed cover. cr2
     * files get a static image icon. Everything else goes through Glide with disk caching off.
     */
    public final void loadThumbnail(FileItem fileItem, ImageView imageView, String fileContentMimeType) {
        boolean fromSecure = checkSecureIntent();
        // DiskCacheStrategy.NONE makes Glide read the file again for each load rather than from
        // its disk cache.
        DiskCacheStrategy transition = DiskCacheStrategy.NONE;
        String mimeType = fileItem.mimeType;
        String fileName = fileItem.name;
        String audioExtension = XlsConstants.opusCodecName;

        if (fromSecure) {
            // The extension is lowercased before the audioMimeTypes lookup, so "SONG.MP3" is
            // checked as "mp3".
            String fileExt = FileUtils2.getFileExtension(fileName).toLowerCase();

            // The caller's derived type replaces the stored mimeType for the audio and office
            // checks below.
            if (fileContentMimeType != null) mimeType = fileContentMimeType;

            String str2 = Constants.spaceSeparator + fileContentMimeType + "-";
            System.out.println(str2);

            // Audio files also switch the header icon to ic_music_info and never reach Glide.
            if (FileUtils2.audioMimeTypes.contains(fileExt)
                    || StringUtils.containsIgnoreCase(fileExt, audioExtension, false)
                    || StringUtils.containsIgnoreCase(mimeType, "audio", false)) {

                ((ImageView) _$_findCachedViewById(R.id.idImgDetailName)).setImageResource(R.drawable.ic_music_info);
                imageView.setImageResource(R.drawable.ic_audio_cover);
            } else if (StringUtils.containsIgnoreCase(fileExt, "cr2", false)) {
                imageView.setImageResource(R.drawable.file_image_icon);
            } else {

                Object result;
                try {
                    // Office types only switch the header icon; their content still goes through
                    // the Glide load below.
                    if (FileUtils2.officeMimeTypes.contains(mimeType)) {
                        ((ImageView) _$_findCachedViewById(R.id.idImgDetailName)).setImageResource(R.drawable.ic_img_type);
                    }

                    String filePath = fileItem.path;
                    Context context = imageView.getContext();

                    // Glide loads from the object getUriForFile2 builds for the context and path,
                    // not from the raw path string.
                    Object uri = FileUtils2.getUriForFile2(context, filePath);

                    Object requestBuilder =
                            Glide.with(imageView)
                                    .load(uri)
                                    .diskCacheStrategy(transition);

                    // Only exceptions thrown while building or starting the request reach the
                    // catch; Glide reports later load failures through its own callbacks without
                    // throwing here.
                    result = ((RequestBuilder) requestBuilder).into(imageView);

                } catch (Throwable ex) {
                    result = ErrorLogger.createFailure(ex);
                }
                // exceptionOrNull is non-null only for the failure result from the catch, and that
                // case logs the message and shows file_other_icon.
                Throwable exErr = ResultBox.exceptionOrNull(result);
                if (exErr != null) {
                    String str4 = "File loading check exception::" + exErr.getMessage();
                    System.out.println(str4);
                    imageView.setImageResource(R.drawable.file_other_icon);
                }
            }
        } else {
            // The public branch ignores fileContentMimeType and uses the item's own mimeType, but
            // otherwise repeats the audio and cr2 rules.
            String fileExt = FileUtils2.getFileExtension(fileName).toLowerCase();

            if (FileUtils2.audioMimeTypes.contains(fileExt)
                    || StringUtils.containsIgnoreCase(fileExt, audioExtension, false)
                    || StringUtils.containsIgnoreCase(mimeType, "audio", false)) {

                ((ImageView) _$_findCachedViewById(R.id.idImgDetailName)).setImageResource(R.drawable.ic_music_info);
                imageView.setImageResource(R.drawable.ic_audio_cover);
            } else if (StringUtils.containsIgnoreCase(fileExt, "cr2", false)) {
                imageView.setImageResource(R.drawable.file_image_icon);
            } else {

                Object result;
                try {
                    if (FileUtils2.officeMimeTypes.contains(mimeType)) {
                        ((ImageView) _$_findCachedViewById(R.id.idImgDetailName)).setImageResource(R.drawable.ic_img_type);
                    }

                    String filePath = fileItem.path;
                    Context context = imageView.getContext();

                    Object uri = FileUtils2.getUriForFile2(context, filePath);

                    // Installer types draw into the binding's thumbnailView instead of the passed
                    // view. Both paths apply the iconRes options ThumbnailOptions.forType gives
                    // for the normalized type, then turn disk caching off.
                    if (FileUtils2.installerMimeTypes.contains(mimeType)) {
                        Object requestBuilder =
                                Glide.with(imageView)
                                        .load(uri);

                        Object applied =
                                ((RequestBuilder) requestBuilder)
                                        .apply(ThumbnailOptions.forType(
                                                AppUtilsKt.validateMimeType(mimeType))
                                                .iconRes);

                        Object transitioned =
                                ((RequestBuilder) applied)
                                        .diskCacheStrategy(transition);

                        result =
                                ((RequestBuilder) transitioned).into(getBinding().thumbnailView);

                    } else {
                        Object requestBuilder =
                                Glide.with(imageView)
                                        .load(uri);

                        Object applied =
                                ((RequestBuilder) requestBuilder)
                                        .apply(ThumbnailOptions.forType(
                                                AppUtilsKt.validateMimeType(mimeType))
                                                .iconRes);

                        Object transitioned =
                                ((RequestBuilder) applied)
                                        .diskCacheStrategy(transition);

                        result =
                                ((RequestBuilder) transitioned).into(imageView);

                    }

                } catch (Throwable ex) {
                    result = ErrorLogger.createFailure(ex);
                }

                // A failure while building the request puts file_other_icon on the passed view,
                // even when the request targeted thumbnailView.
                if (ResultBox.exceptionOrNull(result) != null) {
                    imageView.setImageResource(R.drawable.file_other_icon);
                }
            }
        }

    }

    /**
     * Returns the cached view for id, calling findViewById only on a miss; an id not found is not
     * cached, so it is searched again each time and yields null, which callers cast and use
     * directly.
     */
    public final View _$_findCachedViewById(int id) {
        LinkedHashMap<Integer, View> cachedViews = this.cachedViews;
        Integer key = id;
        View cachedView = cachedViews.get(key);
        if (cachedView == null) {
            cachedView = findViewById(id);
            if (cachedView != null) {
                cachedViews.put(key, cachedView);
            }
        }
        return cachedView;
    }
}
