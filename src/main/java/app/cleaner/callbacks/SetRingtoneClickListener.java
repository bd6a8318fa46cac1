/*
 * Sets an audio file as the device's default phone ringtone from a popup in the video player.
 * Clips over 30 seconds are refused with a toast. If the app cannot write system settings, a
 * permission sheet is shown instead. Otherwise the file is looked up in MediaStore by display name
 * and its content URI is used. If the file is not indexed, a new MediaStore audio row flagged as a
 * ringtone is inserted and its URI used, and each outcome ends in a toast.
 */
package app.cleaner.callbacks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;

import app.checks.Checks;
import app.constants5.StringConstants;
import app.bytes.MediaFileUtils;
import app.util3.FileUtils2;
import app.dialogs.SystemSettingsPermissionSheet;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import app.work.results.MultiCaseCallback;

import java.io.File;
import java.text.SimpleDateFormat;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;

public final class SetRingtoneClickListener implements android.view.View.OnClickListener {
    public final long durationMs;
    public final VideoPlayerViewPagerActivityInternal activity;
    public final String ringtonePath;
    public final android.widget.PopupWindow dialog;

    /**
     * durationMs is compared with 30000 and so is read as milliseconds; ringtonePath must point to
     * the file on disk.
     */
    public SetRingtoneClickListener(long durationMs, VideoPlayerViewPagerActivityInternal activity, String ringtonePath, android.widget.PopupWindow dialog) {
        this.durationMs = durationMs;
        this.activity = activity;
        this.ringtonePath = ringtonePath;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        int index = VideoPlayerViewPagerActivityInternal.DEFAULT_STATE;
        VideoPlayerViewPagerActivityInternal activity = this.activity;
        Checks.checkParameterNotNull(activity, "this$0");
        String ringtonePath = this.ringtonePath;
        Checks.checkParameterNotNull(ringtonePath, "$ringtonePath");
        android.widget.PopupWindow dialog = this.dialog;
        Checks.checkParameterNotNull(dialog, "$bottomSheetDialog");

        // Over 30 seconds only the toast is shown; the dismiss below sits inside the else, so the
        // popup stays open in this case.
        if (this.durationMs > 30000L) {
            String message = activity.getString(bls.filesmanager.easy.R.string.ringtone_toast);
            Checks.checkExpressionNotNull(message, "getString(R.string.ringtone_toast)");
            FileUtils2.showToast(0, activity, message);

        } else {
            boolean inProgress = activity.ringtoneInProgress;
            // Guards against repeat taps: the flag is set before any work and this listener never
            // sets it back to false, so later clicks only close the popup.
            if (!inProgress) {
                String log = "Video Player ringtone::" + inProgress;
                System.out.println((Object) log);

                activity.ringtoneInProgress = true;
                // Passed into the permission sheet through MultiCaseCallback so it can run after
                // the sheet reports its result.
                ActivityLazyInit callback = new ActivityLazyInit(activity, 0);
                SimpleDateFormat shortDateFormat = MediaFileUtils.shortDateFormat;
                Handler handler = FileUtils2.handler;

                // Changing the default ringtone needs the write-settings grant that
                // Settings.System.canWrite reports; without it, no query or insert happens on this
                // click.
                if (!Settings.System.canWrite(activity)) {
                    activity.getSupportFragmentManager();
                    int defaultResult = SystemSettingsPermissionSheet.DEFAULT_RESULT;
                    ListSelectorLambda listener = ListSelectorLambda.CHECKER_4;
                    MultiCaseCallback multiCaseCallback = new MultiCaseCallback(5, callback);
                    SystemSettingsPermissionSheet sheet = new SystemSettingsPermissionSheet();
                    sheet.resultListener = listener;
                    sheet.pendingListener = multiCaseCallback;
                    sheet.show(activity.getSupportFragmentManager(), "SystemSettingPermissionBottomSheet");

                } else {
                    File ringtoneFile = new File(ringtonePath);
                    if (ringtoneFile.exists()) {
                        String[] selectionArgs = new String[1];
                        String name = ringtoneFile.getName();
                        Checks.checkExpressionNotNull(name, "ringtoneFile.name");
                        selectionArgs[0] = name;

                        String[] projection = new String[]{"_id"};
                        // First looks for an existing MediaStore audio row whose display name
                        // equals the file name, so an indexed file is reused rather than inserted
                        // again.
                        Cursor cursor = activity.getContentResolver().query(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                projection,
                                "_display_name = ?",
                                selectionArgs,
                                null
                        );

                        String title = null;
                        Uri ringUri;
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                                    Uri.Builder builder = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.buildUpon();
                                    // Appending the row id to the collection URI gives that row's
                                    // content URI; id 42, for example, gives the audio URI ending
                                    // in /42.
                                    ringUri = builder.appendPath(String.valueOf(id)).build();
                                } else {
                                    ringUri = null;
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    // Closes the cursor while keeping the original throwable,
                                    // which the rethrow above then propagates; the call with null
                                    // below closes it on the normal path.
                                    Checks.closeFinally(cursor, th);
                                }
                            }
                            Checks.closeFinally(cursor, (Throwable) null);
                        } else {
                            ringUri = null;
                        }

                        if (ringUri != null) {
                            // Type 1 is RingtoneManager.TYPE_RINGTONE, the phone ringtone rather
                            // than the notification or alarm sound.
                            RingtoneManager.setActualDefaultRingtoneUri(activity, 1, ringUri);
                            String message = activity.getString(bls.filesmanager.easy.R.string.successTosetRingTxt);
                            Checks.checkExpressionNotNull(message, "getString(R.string.successTosetRingTxt)");
                            FileUtils2.showToast(0, activity, message);

                        } else {
                            Uri mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            Checks.checkExpressionNotNull(mediaUri, "EXTERNAL_CONTENT_URI");

                            String[] metaProjection = new String[]{"duration", "artist"};
                            String[] metaSelectionArgs = new String[]{ringtonePath};

                            // A second query by full path reads duration and artist for the new
                            // row; with no match or no cursor they stay 0 and null.
                            cursor = activity.getContentResolver().query(
                                    mediaUri,
                                    metaProjection,
                                    "_data=?",
                                    metaSelectionArgs,
                                    null
                            );

                            long duration = 0L;
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        int durationIndex = cursor.getColumnIndexOrThrow("duration");
                                        int artistIndex = cursor.getColumnIndexOrThrow("artist");
                                        duration = cursor.getLong(durationIndex);
                                        title = cursor.getString(artistIndex);
                                    } else {
                                        duration = 0L;
                                        title = null;
                                    }
                                } catch (Throwable th) {
                                    try {
                                        throw th;

                                    } finally {
                                        Checks.closeFinally(cursor, th);
                                    }
                                }
                                Checks.closeFinally(cursor, (Throwable) null);
                            }

                            File file = new File(ringtonePath);

                            ContentValues values = new ContentValues();
                            // The flags below mark the new row as a ringtone only, not as
                            // notification, alarm or music.
                            values.put("_data", ringtonePath);
                            values.put("title", ringtoneFile.getName());
                            values.put("_size", ringtoneFile.length());

                            // A file moved to the trash keeps its real extension before ".trash"
                            String extension;
                            // Example: /music/tone.mp3.trash loses .trash to give /music/tone.mp3,
                            // then mp3. With no dot left, the whole path is used as the extension.
                            if (Checks.areEqual(FilesKt.getExtension(file), "trash")) {
                                String path = file.getPath();
                                Checks.checkExpressionNotNull(path, "file.path");
                                path = StringsKt.substringBeforeLast(path, ".trash", path);
                                extension = StringsKt.substringAfterLast(path, ".", path);
                            } else {
                                extension = FilesKt.getExtension(file);
                            }

                            android.webkit.MimeTypeMap singleton = android.webkit.MimeTypeMap.getSingleton();
                            String mimeType = singleton.getMimeTypeFromExtension(extension);
                            if (mimeType == null) {
                                mimeType = Checks.areEqual(extension, "opus") ? "audio/opus" : "*/*";
                            }

                            values.put("mime_type", mimeType);
                            values.put("artist", title);
                            values.put("duration", duration);
                            values.put("is_ringtone", true);
                            values.put("is_notification", false);
                            values.put("is_alarm", false);
                            values.put("is_music", false);

                            Uri insertedUri;
                            // From API 29 the row is placed by relative_path under Ringtones/ with
                            // a display name, and _data keeps the path as given.
                            if (Build.VERSION.SDK_INT >= 29) {
                                values.put("relative_path", "Ringtones/");
                                values.put(StringConstants.displayNameColumn, ringtoneFile.getName());
                                Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                ContentResolver resolver = activity.getContentResolver();
                                insertedUri = resolver.insert(uri, values);

                            } else {
                                String absolutePath = ringtoneFile.getAbsolutePath();
                                // Before API 29 the row is tied to the file by its absolute path,
                                // and the collection URI is derived from that same path.
                                values.put("_data", absolutePath);

                                Uri mediaContentUri = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
                                ContentResolver resolver = activity.getContentResolver();
                                // Throws if getContentUriForPath gave null, instead of inserting
                                // with a null URI.
                                Checks.checkNotNull(mediaContentUri);
                                insertedUri = resolver.insert(mediaContentUri, values);
                            }

                            // insert returns null when no row was created, which leads to the
                            // failure toast.
                            if (insertedUri != null) {
                                RingtoneManager.setActualDefaultRingtoneUri(activity, 1, insertedUri);

                                String message = activity.getString(bls.filesmanager.easy.R.string.successTosetRingTxt);
                                Checks.checkExpressionNotNull(message, "getString(R.string.successTosetRingTxt)");
                                FileUtils2.showToast(0, activity, message);

                            } else {
                                String message = activity.getString(bls.filesmanager.easy.R.string.failedTosetRingTxt);
                                Checks.checkExpressionNotNull(message, "getString(R.string.failedTosetRingTxt)");
                                FileUtils2.showToast(0, activity, message);
                            }
                        }

                    } else {
                        String message = activity.getString(bls.filesmanager.easy.R.string.fileNotFindTosetRingTxt);
                        Checks.checkExpressionNotNull(message, "getString(R.string.fileNotFindTosetRingTxt)");
                        FileUtils2.showToast(0, activity, message);
                    }
                }
            }

            // Closes the popup on every path within the 30-second limit, including when a set is
            // already in progress or the permission sheet was opened.
            dialog.dismiss();
        }
    }
}
