package app.animation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.filelist.ImageOptionsViewHolder;
import app.rename.NameDialogFragment;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.functions.Function1;

import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;

/**
 * Click listener shared by several screens; id picks what a click does, target is the screen,
 * holder or callback that the caller passes.
 */
public final class ActionListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ActionListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 8: {
                // Video player: shares the media it is playing.
                com.norvanex.videoplayer.VideoPlayerActivity activity = (com.norvanex.videoplayer.VideoPlayerActivity) this.target;
                if (activity.videoUri == null) {
                    return;
                }
                Intent share = new Intent(Intent.ACTION_SEND)
                        .setType(activity.mimeType == null || activity.mimeType.isEmpty() ? "video/*" : activity.mimeType)
                        .putExtra(Intent.EXTRA_STREAM, activity.videoUri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                view.getContext().startActivity(Intent.createChooser(share, null));
                return;
            }
            case 9: {
                // Compression options: back to automatic settings, the custom controls hidden.
                ImageOptionsViewHolder holder = (ImageOptionsViewHolder) this.target;
                holder.autoCheck.setChecked(true);
                holder.customCheck.setChecked(false);
                holder.qualityLayout.setVisibility(View.GONE);
                if (holder.resolutionLayout != null) {
                    holder.resolutionLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 10: {
                // The "add more" tile of the recent files opens the recents screen.
                view.getContext().startActivity(new Intent(view.getContext(), RecentsActivity.class));
                return;
            }
            case 11: {
                // Write-settings permission sheet: opens the system page for this app.
                Fragment sheet = (Fragment) this.target;
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + sheet.requireContext().getPackageName()));
                sheet.startActivity(intent);
                return;
            }
            case 14:
                // "RESTART" on the downloaded-update snackbar installs the update.
                AppUpdateManagerFactory.create((Activity) this.target).completeUpdate();
                return;
            case 12:
            case 13:
            case 15:
            case 17:
                // Toolbar or back button: the same as the system Back.
                ((androidx.activity.ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 21:
                ((Fragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 7:
            case 16:
                // Language screen close button, permission guide "OK".
                ((Activity) this.target).finish();
                return;
            case 23:
                // Positive button of the name dialog.
                ((NameDialogFragment) this.target).submit();
                return;
            case 24:
                // Tap on the large image of the image viewer.
                ((Function1) this.target).invoke(view);
                return;
            default:
                throw new IllegalArgumentException("ActionListener id " + this.id);
        }
    }
}
