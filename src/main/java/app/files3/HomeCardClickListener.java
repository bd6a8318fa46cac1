/*
 * Routes card taps from a home fragment, with actionId picking the destination. The destinations
 * are recents, the subscription screen, internal or SD card storage, images, videos, two
 * DownloadsAudiosActivity modes, all documents, or, for any other id, the apps manager. Most cards
 * first ask a HomeActivity host to load the deep cleaner ad, then read the stored storage
 * permission and call requestStoragePermission instead of navigating when it is missing. The SD
 * card card can also search persisted Storage Access Framework grants for one whose display name
 * matches the card's root folder; if it finds none, it shows a dialog that asks for that grant.
 */
package app.files3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import bls.filesmanager.easy.R;

import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.tasks.Assertions;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.ActionClickListener;
import myfiles.filemanager.fileexplorer.cleaner.view.AllDocs.AllDocumentsActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.AppsManagerActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.HomeActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.ImagesVideosActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.StorageActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SubscriptionInternalActivity;
import myfiles.filemanager.fileexplorer.cleaner.view.recents.RecentsActivity;
import app.util3.FileUtils2;
import app.files.tasks.InternalStorage;
import text.StringUtils;
import app.views.ViewFinder;

/**
 * Holds no state beyond its two final fields, so one instance can serve repeated clicks on the
 * same card.
 */
public final class HomeCardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 8 have their own cases, and any other value, negative
     * ones included, falls to the apps manager branch.
     */
    public final int actionId;
    public final HomeFragment fragment;

    public HomeCardClickListener(HomeFragment fragment, int action) {
        this.actionId = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        HomeActivity activity = null;
        boolean hasPermission;
        Fragment fragment = this.fragment;
        String path;
        switch (actionId) {
            case 0: {
                int i = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                // getActivity() returns null when the fragment has no host, and the tap is then
                // ignored.
                Context context = fragment.getActivity();
                if (context != null) {
                    context.startActivity(new Intent(context, RecentsActivity.class));
                    return;
                }
                return;
            }

            case 1: {
                int i2 = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                Context context2 = fragment.getActivity();
                if (context2 != null) {
                    Boolean def = Boolean.FALSE;
                    Intent intent = new Intent(context2, SubscriptionInternalActivity.class);
                    intent.putExtra("is_from_splash", def);
                    context2.startActivity(intent);
                    return;
                }
                return;
            }

            case 2: {
                int i3 = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                FragmentActivity activity3 = fragment.getActivity();
                // Only a HomeActivity host is asked to load the ad; any other host, or none, skips
                // it and still reaches the permission check.
                HomeActivity deepCleanerAd = activity3 instanceof HomeActivity ? (HomeActivity) activity3 : null;
                if (deepCleanerAd != null) {
                    deepCleanerAd.loadDeepCleanerAd();
                }
                FragmentActivity activity2 = fragment.getActivity();
                // hasPermission is true here when a host exists and the preferences report storage
                // permission missing; with no host it stays false and the code goes on to launch
                // the screen.
                hasPermission = activity2 != null && !FileUtils2.getPreferences(activity2).hasStoragePermission();
                if (hasPermission) {
                    // Permission is missing: the HomeActivity host is asked for it and the method
                    // returns, so this tap never navigates even if the request is later granted.
                    FragmentActivity activity4 = fragment.getActivity();
                    HomeActivity test = activity4 instanceof HomeActivity ? (HomeActivity) activity4 : null;
                    if (test != null) {
                        test.requestStoragePermission();
                        return;
                    }
                    return;
                }
                Intent intent3 = new Intent(fragment.requireActivity(), StorageActivity.class);
                FragmentActivity activity5 = fragment.requireActivity();
                q8.a_2.q(activity5, "requireActivity()");
                // StorageActivity receives the internal storage root under storage_path, with
                // Internal set to true; the SD card branches send false.
                intent3.putExtra("storage_path", InternalStorage.getInternalStoragePath(activity5));
                intent3.putExtra("Internal", true);
                fragment.startActivity(intent3);

                FragmentActivity hostActivity = fragment.requireActivity();
                q8.a_2.q(hostActivity, "requireActivity()");
                SharedPreferences preferences = FileUtils2.getPreferences(hostActivity).preferences;

                // Each successful open of internal storage adds one to rate_count. With no stored
                // value the count starts from 0, so the first open writes 1, and a stored 4
                // becomes 5. apply() saves in the background.
                int rateCount = preferences.getInt("rate_count", 0) + 1;
                preferences.edit().putInt("rate_count", rateCount).apply();
                return;
            }

            case 3: {
                int i4 = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                // When q8.a_2.b0() returns true, the SD card opens from the stored path behind the
                // same permission gate as the other cards, with no search of persisted grants;
                // unlike most cards, this one requests no ad.
                if (q8.a_2.b0()) {
                    FragmentActivity activity8 = fragment.getActivity();
                    hasPermission = activity8 != null && !FileUtils2.getPreferences(activity8).hasStoragePermission();
                    if (hasPermission) {
                        FragmentActivity activity9 = fragment.getActivity();
                        HomeActivity test = activity9 instanceof HomeActivity ? (HomeActivity) activity9 : null;
                        if (test != null) {
                            test.requestStoragePermission();
                            return;
                        }
                        return;
                    }
                    Intent intent4 = new Intent(fragment.requireActivity(), StorageActivity.class);
                    FragmentActivity activity10 = fragment.getActivity();
                    if (activity10 != null) {
                        path = FileUtils2.getPreferences(activity10).getSdCardPath();
                    } else {
                        path = null;
                    }
                    // storage_path is null when the host activity is gone by this point, because
                    // the activity is read again after the intent was built.
                    intent4.putExtra("storage_path", path);
                    intent4.putExtra("Internal", false);
                    fragment.startActivity(intent4);
                    return;
                }
                Context context3 = fragment.requireActivity();
                q8.a_2.q(context3, "requireActivity()");
                // getExternalFilesDirs lists the primary volume first; index 1, when present,
                // belongs to a secondary volume such as a removable card, and an unavailable
                // volume appears as null.
                File[] externalDirs = context3.getExternalFilesDirs(null);
                String filePath = null;
                File divider = null;
                String path2 = null;
                File file = null;
                // The SD card root is the first three path segments of its app-specific directory
                if (externalDirs.length > 1 && (file = externalDirs[1]) != null) {
                    String path3 = file.getPath();
                    q8.a_2.q(path3, "path");
                    String[] dividerChars = new String[]{"/"};
                    List tokens = StringUtils.split(path3, dividerChars, 0, 6);

                    // With more than three tokens, only the first three are rejoined with "/":
                    // tokens t1 to t6 become t1/t2/t3, and getName() below yields t3. With three
                    // or fewer tokens the whole directory path is kept.
                    if (tokens.size() > 3) {
                        List list = CollectionUtils2.take(tokens, 3);
                        String joined = CollectionUtils2.joinToString(list, "/", null, null, null, 62);
                        divider = new File(joined);
                    } else {
                        File f = new File(file.getPath());
                        divider = f;
                    }
                }
                // divider2 is the folder name compared with grant display names; it stays null
                // when there is no usable secondary volume entry.
                String divider2 = null;
                if (divider != null) {
                    divider2 = divider.getName();
                } else {
                    divider2 = null;
                }
                Iterable<UriPermission> permissions = context3.getContentResolver().getPersistedUriPermissions();
                q8.a_2.q(permissions, "context.contentResolver.persistedUriPermissions");

                ArrayList persistedUris = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(permissions));

                // Every persisted grant is treated as a tree URI and turned into the DocumentFile
                // for the tree's root document; DocumentsContract.getTreeDocumentId throws
                // IllegalArgumentException for a grant that is not a tree URI.
                for (UriPermission permission : permissions) {
                    Uri uri = permission.getUri();
                    String treeDocId = DocumentsContract.getTreeDocumentId(uri);
                    Uri docUriFromTreeUri = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocId);
                    persistedUris.add(androidx.documentfile.provider.DocumentFile.fromSingleUri(context3, docUriFromTreeUri));
                }

                // Looks for a persisted SAF grant whose display name matches the SD card's root folder
                hasPermission = false;
                if (!persistedUris.isEmpty()) {
                    for (Object element : persistedUris) {
                        androidx.documentfile.provider.DocumentFile documentFile = (androidx.documentfile.provider.DocumentFile) element;
                        // A null DocumentFile leaves filePath null for the comparison below.
                        if (documentFile != null) {
                            androidx.documentfile.provider.DocumentFile treeFile = documentFile;
                            int type = 1;
                            // The display name comes from the document's _display_name column,
                            // read through Assertions.queryString.
                            Uri documentUri = treeFile.getUri();
                            Context fileContext = context3;
                            switch (type) {
                                case 0:
                                    filePath = Assertions.queryString(fileContext, documentUri, "_display_name");
                                    break;
                                default:
                                    filePath = Assertions.queryString(fileContext, documentUri, "_display_name");
                                    break;
                            }
                        } else {
                            filePath = null;
                        }
                        // The search stops at the first grant whose name passes the check against
                        // divider2; with no grants at all, hasPermission stays false and the
                        // dialog branch runs.
                        if (q8.a_2.b(filePath, divider2)) {
                            hasPermission = true;
                            break;
                        }
                    }
                }

                // A matching grant opens StorageActivity on the stored SD card path with Internal
                // set to false; the path is null if the host has gone.
                if (hasPermission) {
                    Intent intent2 = new Intent(fragment.requireActivity(), StorageActivity.class);
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 != null)
                        path2 = FileUtils2.getPreferences(activity2).getSdCardPath();
                    intent2.putExtra("storage_path", path2);
                    intent2.putExtra("Internal", false);
                    fragment.startActivity(intent2);
                } else {
                    // Without a matching grant, the permission dialog appears only when the host
                    // is a HomeActivity; any other host, or none, makes the tap do nothing.
                    FragmentActivity activity6 = fragment.getActivity();
                    if (activity6 != null) {
                        FragmentActivity test = activity6;
                        Activity test2 = test instanceof HomeActivity ? (HomeActivity) test : null;
                        if (test2 != null) {
                            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(test2, R.style.MyAlertDialogStyle2);
                            View inflate = test2.getLayoutInflater().inflate(R.layout.permission_dlg_for_saf, null, false);
                            // i always holds the id currently being looked up, so the exception
                            // below names exactly the missing view; for example, a missing
                            // back_bottom_lay leaves i at R.id.back_bottom_lay.
                            int i = R.id.back_bottom_desc_txt;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.back_bottom_desc_txt);
                            if (imageView != null) {
                                i = R.id.back_bottom_icon;
                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.back_bottom_icon);
                                if (textView != null) {
                                    i = R.id.back_bottom_icon1;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.back_bottom_icon1);
                                    if (textView2 != null) {
                                        i = R.id.back_bottom_lay;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.back_bottom_lay);
                                        if (constraintLayout != null) {
                                            i = R.id.back_bottom_title;
                                            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.back_bottom_title);
                                            if (imageView2 != null) {
                                                i = R.id.idAskPermission;
                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.idAskPermission);
                                                if (textView3 != null) {
                                                    // The dialog is built only after all six lookups
                                                    // have succeeded.
                                                    alertDialogBuilder.setView((ConstraintLayout) inflate);
                                                    Dialog dialog = alertDialogBuilder.create();
                                                    dialog.show();
                                                    // The ask-permission view is wired to an
                                                    // ActionClickListener given 8, the HomeActivity host
                                                    // and the dialog that was just shown.
                                                    textView3.setOnClickListener(new ActionClickListener(8, test2, dialog));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when one of the six lookups returned null;
                            // getResourceName(i) turns the id held in i into its resource name for
                            // the message.
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                        }
                    }
                }
                return;
            }

            case 4: {
                int i5 = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                FragmentActivity hostfragment = fragment.getActivity();
                HomeActivity deepCleanerAd = hostfragment instanceof HomeActivity ? (HomeActivity) hostfragment : null;
                if (deepCleanerAd != null) {
                    deepCleanerAd.loadDeepCleanerAd();
                }
                FragmentActivity activity10 = fragment.getActivity();
                hasPermission = activity10 != null && !FileUtils2.getPreferences(activity10).hasStoragePermission();
                if (hasPermission) {
                    FragmentActivity activity11 = fragment.getActivity();
                    HomeActivity test = activity11 instanceof HomeActivity ? (HomeActivity) activity11 : null;
                    if (test != null) {
                        test.requestStoragePermission();
                        return;
                    }
                    return;
                }
                FragmentActivity activity12 = fragment.getActivity();
                HomeActivity test2 = activity12 instanceof HomeActivity ? (HomeActivity) activity12 : null;
                if (test2 != null) {
                    Intent intent9 = new Intent(test2, ImagesVideosActivity.class);
                    // Cases 4 and 5 both open ImagesVideosActivity and differ only in the
                    // images_videos extra, "images" here and "videos" in the next case; both
                    // launch only from a HomeActivity host.
                    intent9.putExtra("images_videos", "images");
                    test2.startActivity(intent9);
                    return;
                }
                return;
            }

            case 5: {
                int i6 = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                FragmentActivity activity13 = fragment.getActivity();
                HomeActivity deepCleanerAd = activity13 instanceof HomeActivity ? (HomeActivity) activity13 : null;
                if (deepCleanerAd != null) {
                    deepCleanerAd.loadDeepCleanerAd();
                }
                FragmentActivity activity14 = fragment.getActivity();
                hasPermission = activity14 != null && !FileUtils2.getPreferences(activity14).hasStoragePermission();
                if (hasPermission) {
                    FragmentActivity activity15 = fragment.getActivity();
                    HomeActivity test = activity15 instanceof HomeActivity ? (HomeActivity) activity15 : null;
                    if (test != null) {
                        test.requestStoragePermission();
                        return;
                    }
                    return;
                }

                FragmentActivity activity16 = fragment.getActivity();
                HomeActivity test3 = activity16 instanceof HomeActivity ? (HomeActivity) activity16 : null;
                if (test3 != null) {
                    Intent intent10 = new Intent(test3, ImagesVideosActivity.class);
                    intent10.putExtra("images_videos", "videos");
                    test3.startActivity(intent10);
                    return;
                }
                return;
            }

            case 6: {
                int i7 = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                FragmentActivity activity17 = fragment.getActivity();
                HomeActivity deepCleanerAd = activity17 instanceof HomeActivity ? (HomeActivity) activity17 : null;
                if (deepCleanerAd != null) {
                    deepCleanerAd.loadDeepCleanerAd();
                }
                FragmentActivity activity18 = fragment.getActivity();
                hasPermission = activity18 != null && !FileUtils2.getPreferences(activity18).hasStoragePermission();
                if (hasPermission) {
                    FragmentActivity activity19 = fragment.getActivity();
                    HomeActivity test = activity19 instanceof HomeActivity ? (HomeActivity) activity19 : null;
                    if (test != null) {
                        test.requestStoragePermission();
                        return;
                    }
                    return;
                }
                Context activity20 = fragment.getActivity();
                if (activity20 != null) {
                    Intent intent11 = new Intent(activity20, DownloadsAudiosActivity.class);
                    // DownloadsAudiosActivity serves two cards: audio_download is 0 here and 1 in
                    // case 8.
                    intent11.putExtra("audio_download", 0);
                    activity20.startActivity(intent11);
                    return;
                }
                return;
            }

            case 7: {
                int i8 = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                FragmentActivity activity21 = fragment.getActivity();
                HomeActivity deepCleanerAd = activity21 instanceof HomeActivity ? (HomeActivity) activity21 : null;
                if (deepCleanerAd != null) {
                    deepCleanerAd.loadDeepCleanerAd();
                }
                FragmentActivity activity22 = fragment.getActivity();
                hasPermission = activity22 != null && !FileUtils2.getPreferences(activity22).hasStoragePermission();
                if (hasPermission) {
                    FragmentActivity activity24 = fragment.getActivity();
                    HomeActivity test = activity24 instanceof HomeActivity ? (HomeActivity) activity24 : null;
                    if (test != null) {
                        test.requestStoragePermission();
                        return;
                    }
                    return;
                }
                Context activity25 = fragment.getActivity();
                if (activity25 != null) {
                    // Documents open with no extras once the permission gate passes and a host
                    // exists.
                    activity25.startActivity(new Intent(activity25, AllDocumentsActivity.class));
                    return;
                }
                return;
            }

            case 8: {
                int i9 = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                FragmentActivity activity26 = fragment.getActivity();
                HomeActivity deepCleanerAd = activity26 instanceof HomeActivity ? (HomeActivity) activity26 : null;
                if (deepCleanerAd != null) {
                    deepCleanerAd.loadDeepCleanerAd();
                }
                FragmentActivity activity141 = fragment.getActivity();
                hasPermission = activity141 != null && !FileUtils2.getPreferences(activity141).hasStoragePermission();
                if (hasPermission) {
                    FragmentActivity activity14 = fragment.getActivity();
                    HomeActivity test = activity14 instanceof HomeActivity ? (HomeActivity) activity14 : null;
                    if (test != null) {
                        test.requestStoragePermission();
                        return;
                    }
                    return;
                }
                Context activity15 = fragment.getActivity();
                if (activity15 != null) {
                    Intent intent12 = new Intent(activity15, DownloadsAudiosActivity.class);
                    intent12.putExtra("audio_download", 1);
                    activity15.startActivity(intent12);
                    return;
                }
                return;
            }

            default: {
                int i10 = HomeFragment.INITIAL_STATE;
                q8.a_2.r(fragment, "this$0");
                FragmentActivity activity27 = fragment.getActivity();
                HomeActivity deepCleanerAd = activity27 instanceof HomeActivity ? (HomeActivity) activity27 : null;
                if (deepCleanerAd != null) {
                    deepCleanerAd.loadDeepCleanerAd();
                }
                // Unlike the other cards, this permission check uses requireActivity(), which
                // throws IllegalStateException when the fragment has no host instead of skipping
                // the check.
                FragmentActivity activity28 = fragment.requireActivity();
                q8.a_2.q(activity28, "requireActivity()");
                hasPermission = !FileUtils2.getPreferences(activity28).hasStoragePermission();
                if (hasPermission) {
                    FragmentActivity activity29 = fragment.getActivity();
                    // activity starts as null, so a host that is not a HomeActivity leaves the
                    // request unsent and the tap ends here.
                    if (activity29 instanceof HomeActivity) {
                        activity = (HomeActivity) activity29;
                    }
                    if (activity != null) {
                        activity.requestStoragePermission();
                        return;
                    }
                    return;
                }
                Context activity30 = fragment.getActivity();
                if (activity30 != null) {
                    // Reached for every actionId outside 0 to 8, once permission is present and a
                    // host exists.
                    activity30.startActivity(new Intent(activity30, AppsManagerActivity.class));
                    return;
                }
                return;
            }
        }
    }
}
