package app.immutable;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.FontResourcesParserCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import android.media.MediaScannerConnection;
import android.os.storage.StorageManager;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import app.browser.FileBrowserViewModel;
import app.callbacks.ActionWithTwoArgs;
import app.callbacks.ValueTransformer;
import app.fileitem.FileItem;
import app.fileitem.FileItemList;
import app.fileitem.FileOperationContext;
import app.filemanager.ui.CreateFolderClickListener;
import app.filemanager.ui.DeleteBottomSheetClickListener;
import app.filemanager.ui.PasswordRecoveryClickListener;
import app.util.AppUtilsKt;

import bls.filesmanager.easy.R;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.ProcessManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.VideoPlayerViewPagerActivityInternal;
import myfiles.filemanager.fileexplorer.cleaner.view.almeTix.AlmeTixActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Static helpers merged into one class (also spelled y7.z_2 and app.immutable.z_2 in the
 * decompiled files): Kotlin's Result helpers under several names, the application, view
 * visibility, colours, remote settings and file-name checks.
 */
public abstract class ErrorLogger {
    /** Set by the application in onCreate. */
    public static Application application;

    // Result: a failed result is rethrown; a throwable becomes a failed result.

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static void R0(Object result) {
        throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object y(Throwable exception) {
        return createFailure(exception);
    }

    public static Object wrapFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object toFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object failureOf(Throwable exception) {
        return createFailure(exception);
    }

    public static Object fromThrowable(Throwable exception) {
        return createFailure(exception);
    }

    public static Object logThrowable(Throwable exception) {
        return createFailure(exception);
    }

    public static Object logError(Throwable exception) {
        return createFailure(exception);
    }

    public static Object log(Throwable exception) {
        return createFailure(exception);
    }

    public static Object logException(Throwable exception) {
        return createFailure(exception);
    }

    public static Object logErrors(Throwable exception) {
        return createFailure(exception);
    }

    public static Object capture(Throwable exception) {
        return createFailure(exception);
    }

    public static Object captureFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object recordFailure(Throwable exception) {
        return createFailure(exception);
    }

    public static Object report(Throwable exception) {
        return createFailure(exception);
    }

    // The application.

    public static Application R() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application getApplicationInstance() {
        return application;
    }

    public static Application appInstance() {
        return application;
    }

    public static Application appContext() {
        return application;
    }

    public static Application getAppContext() {
        return application;
    }

    // Views.

    /** Shows the view, or removes it from the layout. */
    public static void O(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        O(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        O(view, visible);
    }

    public static void toggleVisibility(View view, boolean visible) {
        O(view, visible);
    }

    public static void setViewEnabled(View view, boolean visible) {
        O(view, visible);
    }

    public static void hide(View view) {
        O(view, false);
    }

    /** Shows the view, fading it in when animate is set. Completes at once. */
    public static Object animateVisibility(View view, boolean animate, Continuation continuation) {
        view.setVisibility(View.VISIBLE);
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).start();
        } else {
            view.setAlpha(1f);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the view, fading it out when animate is set: with useAlpha it only becomes
     * transparent, otherwise it leaves the layout. Completes at once.
     */
    public static Object animateVisibilityAlpha(View view, boolean animate, boolean useAlpha, Continuation continuation) {
        if (view == null) {
            return Unit.INSTANCE;
        }
        Runnable end = () -> {
            if (!useAlpha) {
                view.setVisibility(View.GONE);
            }
        };
        if (animate) {
            view.animate().alpha(0f).withEndAction(end).start();
        } else {
            view.setAlpha(0f);
            end.run();
        }
        return Unit.INSTANCE;
    }

    public static ColorStateList U(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return U(context, colorRes);
    }

    public static ColorStateList colorStateList(Context context, int colorRes) {
        return U(context, colorRes);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    // Library members.

    public static int compare(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static Comparator pairComparator(Function1 keySelector, Function1 tieBreaker) {
        return ComparisonsKt.compareBy(new Function1[]{keySelector, tieBreaker});
    }

    public static Task Q(Object result) {
        return Tasks.forResult(result);
    }

    public static Object collectLatest(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    public static List loadCertificates(Resources resources, int certificatesResId) {
        return FontResourcesParserCompat.readCerts(resources, certificatesResId);
    }

    // Remote settings: the app's own defaults until a fetch brings others.

    public static Integer getIntSetting(String key) {
        return Integer.valueOf((int) FirebaseRemoteConfig.getInstance().getLong(key));
    }

    public static Integer getRemoteInt(String key) {
        return getIntSetting(key);
    }

    public static Integer getIntConfig(String key) {
        return getIntSetting(key);
    }

    public static Integer getConfigValue(String key) {
        return getIntSetting(key);
    }

    // File names and paths.

    /** The name when it can name a file, else null. */
    public static String validateFileName(String name) {
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.indexOf('/') >= 0 || name.indexOf('\u0000') >= 0) {
            return null;
        }
        return name;
    }

    public static String checkFileName(String name) {
        return validateFileName(name);
    }

    public static String validFileName(String name) {
        return validateFileName(name);
    }

    /** Whether the open folder already holds an item of that name. */
    public static boolean isFileNameTaken(String name, FileBrowserViewModel viewModel) {
        return new File(viewModel.getCurrentPath(), name).exists();
    }

    public static boolean nameExists(String name, FileBrowserViewModel viewModel) {
        return isFileNameTaken(name, viewModel);
    }

    /** The name of the file, which the hidden-file test checks for a leading dot. */
    public static String h0(File file) {
        return file.getName();
    }

    public static String getFileName(File file) {
        return file.getName();
    }

    public static String getParentPath(File file) {
        return file.getParent();
    }

    public static String getParentName(File file) {
        File parent = file.getParentFile();
        return parent != null ? parent.getName() : "";
    }

    public static FileItem toFileItem(File file) {
        return AppUtilsKt.toFileItem(application, file);
    }

    /** Whether the active network reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Opens the secure folder's files, once the PIN is set or entered. */
    public static void navigateToAlmeTix(Activity activity) {
        activity.startActivity(new Intent(activity, myfiles.filemanager.fileexplorer.cleaner.view.almeTix.SecureDataActivity.class));
    }

    // Copy and move: where the selection goes.

    /**
     * Asks which storage the selection is copied or moved to: internal storage, and the SD card
     * when one is mounted, each with its "used  / total" text (the screens keep the internal one
     * up to date). The callback receives "Internal" or "Sd Card" and the selection, and opens
     * that storage with the selection held for pasting.
     */
    public static void showStorageChooser(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        boolean hasSdCard = context.getSystemService(StorageManager.class).getStorageVolumes().size() > 1;
        String[] storages = hasSdCard ? new String[]{"Internal", "Sd Card"} : new String[]{"Internal"};
        CharSequence[] labels = new CharSequence[storages.length];
        labels[0] = storageLabel(context.getString(R.string.internal_storage), internalText);
        if (hasSdCard) {
            labels[1] = storageLabel(context.getString(R.string.sd_storage), sdCardText);
        }
        new MaterialAlertDialogBuilder(context, R.style.MyAlertDialogStyle2)
                .setTitle(move ? R.string.move_here : R.string.copy_here)
                .setItems(labels, (dialog, which) -> callback.invoke(storages[which], selection))
                .show();
    }

    private static String storageLabel(String name, String usage) {
        return usage.isEmpty() ? name : name + "\n" + usage;
    }

    public static void chooseDestination(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    public static void showOptionsDialog(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    public static void performFileAction(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    public static void showStorageSelectionDialog(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    public static void openStorageChooser(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    public static void sortFiles(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    public static void showFileDialog(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    public static void showFileActionDialog(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    public static void showStorageSelector(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    public static void g0(Context context, String internalText, String sdCardText, FileItemList selection, boolean move, Function2 callback) {
        showStorageChooser(context, internalText, sdCardText, selection, move, callback);
    }

    /**
     * Asks for the name of a new folder in the view model's open folder (the storage list's add
     * button). The callback receives false and "" while the name is refused or when cancelled,
     * and true with the new folder's path once it is made.
     */
    public static void showStorageChooser(Context context, Context dialogContext, FileBrowserViewModel viewModel, boolean sdCard, boolean fromHome, Function2 callback) {
        View view = LayoutInflater.from(dialogContext).inflate(R.layout.create_directory_layout, null);
        AlertDialog dialog = new MaterialAlertDialogBuilder(dialogContext, R.style.MyAlertDialogStyle2).setView(view).create();
        dialog.show();
        TextInputEditText nameText = view.findViewById(R.id.clear_all_text);
        TextView errorText = view.findViewById(R.id.idErrorTextView);
        view.findViewById(R.id.ok_IDRename).setOnClickListener(new CreateFolderClickListener(view, errorText, context, (ActionWithTwoArgs) callback::invoke, viewModel, nameText, dialog));
        view.findViewById(R.id.cancel_IDRename).setOnClickListener(v -> {
            callback.invoke(Boolean.FALSE, "");
            dialog.dismiss();
        });
    }

    // Delete: the operation of the file-operation context.

    /**
     * Asks before the files of the operation are deleted: moved to the trash where the operation
     * can (MediaStore on API 30+, internal storage) and permanent is not set, else deleted for
     * good. onAnswer receives the answer; on yes the operation starts, and reports its progress
     * and result to its listener.
     */
    public static void startFileOperation(Activity activity, List files, Function1 onAnswer, FileOperationContext operation, Boolean permanent) {
        View view = LayoutInflater.from(activity).inflate(R.layout.bottomsheet_delete_file, null);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity, R.style.MyAlertDialogStyle2).setView(view).create();
        dialog.show();
        boolean trash = operation.reportEnabled && !permanent;
        ((TextView) view.findViewById(R.id.back_bottom_title)).setText(trash ? R.string.move_to_trash : R.string.delete);
        ((TextView) view.findViewById(R.id.back_bottom_desc_txt)).setText(trash ? R.string.move_to_trash_desc : R.string.delete_warning);
        TextView okButton = view.findViewById(R.id.ok_IDDelete);
        okButton.setText(trash ? R.string.trash_ : R.string.delete);
        okButton.setOnClickListener(v -> {
            onAnswer.invoke(Boolean.TRUE);
            operation.startJob();
            dialog.dismiss();
        });
        view.findViewById(R.id.cancel_IDDelete).setOnClickListener(v -> {
            onAnswer.invoke(Boolean.FALSE);
            dialog.dismiss();
        });
    }

    public static void startOperation(Activity activity, List files, Function1 onAnswer, FileOperationContext operation, Boolean permanent) {
        startFileOperation(activity, files, onAnswer, operation, permanent);
    }

    public static void runFileOperation(Activity activity, List files, Function1 onAnswer, FileOperationContext operation, Boolean permanent) {
        startFileOperation(activity, files, onAnswer, operation, permanent);
    }

    public static void runOperation(Activity activity, List files, Function1 onAnswer, FileOperationContext operation, Boolean permanent) {
        startFileOperation(activity, files, onAnswer, operation, permanent);
    }

    public static void H(Activity activity, List files, Function1 onAnswer, FileOperationContext operation, Boolean permanent) {
        startFileOperation(activity, files, onAnswer, operation, permanent);
    }

    public static void showSortDialog(Activity activity, List files, Function1 onAnswer, FileOperationContext operation, Boolean permanent) {
        startFileOperation(activity, files, onAnswer, operation, permanent);
    }

    /**
     * Asks before the files are deleted for good, then deletes them in the background. onResult
     * receives false when cancelled, else whether every file went.
     */
    public static void showDeleteDialog(FragmentActivity activity, List files, ValueTransformer onResult) {
        View view = LayoutInflater.from(activity).inflate(R.layout.bottomsheet_delete_file, null);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity, R.style.MyAlertDialogStyle2).setView(view).create();
        dialog.show();
        boolean hasDirectory = false;
        for (Object item : files) {
            if (((FileItem) item).isDirectory) {
                hasDirectory = true;
            }
        }
        ((TextView) view.findViewById(R.id.back_bottom_title)).setText(R.string.delete);
        ((TextView) view.findViewById(R.id.back_bottom_desc_txt)).setText(R.string.delete_warning);
        String firstPath = ((FileItem) CollectionsKt.first(files)).path;
        view.findViewById(R.id.ok_IDDelete).setOnClickListener(new DeleteBottomSheetClickListener(firstPath, null, onResult, hasDirectory, files, dialog, activity, new Ref.IntRef(), files.size(), null));
        view.findViewById(R.id.cancel_IDDelete).setOnClickListener(v -> {
            onResult.invoke(Boolean.FALSE);
            dialog.dismiss();
        });
    }

    // Rename.

    /**
     * Renames the file in its folder, drops it from the selection and lets the media store see
     * the new name. The callback receives whether the rename was done.
     */
    public static void performRename(Activity activity, FileItem file, String newName, FileBrowserViewModel viewModel, Function1 callback) {
        File source = new File(file.path);
        File target = new File(source.getParentFile(), newName);
        boolean renamed = source.renameTo(target);
        if (renamed) {
            viewModel.setFileSelected(file, false);
            MediaScannerConnection.scanFile(activity, new String[]{source.getPath(), target.getPath()}, null, null);
        }
        callback.invoke(Boolean.valueOf(renamed));
    }

    public static void handleFileAction(Activity activity, FileItem file, String newName, FileBrowserViewModel viewModel, Function1 callback) {
        performRename(activity, file, newName, viewModel, callback);
    }

    // Secure folder.

    /**
     * After the first PIN is saved: offers to set a recovery email. Yes opens the recovery email
     * screen; no warns once more (PasswordRecoveryClickListener). Both close the PIN screen.
     */
    public static void navigateToPinSetup(AppCompatActivity activity, String pin, boolean fromSetting) {
        View view = activity.getLayoutInflater().inflate(R.layout.recovery_email_dlg, null, false);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity, R.style.MyAlertDialogStyle2).setView(view).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ((TextView) view.findViewById(R.id.back_bottom_title)).setText(R.string.enter_email);
        view.findViewById(R.id.ok_IDDelete).setOnClickListener(new PasswordRecoveryClickListener(0, dialog, activity, Boolean.valueOf(fromSetting)));
        view.findViewById(R.id.cancel_IDDelete).setOnClickListener(new PasswordRecoveryClickListener(1, dialog, activity, Boolean.valueOf(fromSetting)));
    }

    /** Back to the settings screen that started the secure folder set-up, closing the screens above it. */
    public static void returnToSettings(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static void onRecoveryEmailFinished(Activity activity) {
        returnToSettings(activity);
    }

    /** Opens the phone boost screen. */
    public static void openScreen(Activity activity) {
        activity.startActivity(new Intent(activity, ProcessManagerActivity.class));
    }

    // Media.

    /** Opens the player at the index of the playlist in SelectedItems.pendingItems. */
    public static void P0(Activity activity, int index) {
        Intent intent = new Intent(activity, VideoPlayerViewPagerActivityInternal.class);
        intent.putExtra("EXTRA_POSITION", index);
        activity.startActivity(intent);
    }

    public static void playMediaAt(Activity activity, int index) {
        P0(activity, index);
    }

    public static void openMediaPlayer(Activity activity, int index) {
        P0(activity, index);
    }

    public static void playMedia(Activity activity, int index) {
        P0(activity, index);
    }
}
