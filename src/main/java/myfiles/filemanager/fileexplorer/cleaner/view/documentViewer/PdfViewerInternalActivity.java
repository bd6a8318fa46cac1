/*
 * PDF viewer screen on top of the MuPDF mini viewer that adds a banner slot and a secure mode. The
 * IS_FROM_SECURE intent extra, default false, answers isFromSecure and decides in onCreate whether
 * d.G is called and what the shared Assertions.isSecureMode flag holds. attachBanner keeps the
 * container it is given, and onConfigurationChanged reuses that field to show the banner only in
 * portrait with a connection. disableAds turns off the app-wide ad manager.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.documentViewer;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.banner.BannerCallback;

import callbacks.ActivityCallback;

import com.artifex.mupdf.mini.PdfViewActivity;
import com.bumptech.glide.d;

import app.tasks.Assertions;

import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

import app.cleaner.callbacks.TaskDispatcher;

import app.util3.FileUtils2;

import app.ads2.BannerAdSlot;

public final class PdfViewerInternalActivity extends PdfViewActivity implements ActivityCallback,BannerCallback {

    public FrameLayout bannerContainer;

    @Override
    public final boolean isFromSecure() {
        return getIntent().getBooleanExtra("IS_FROM_SECURE", false);
    }

    @Override
    public final void attachBanner(FrameLayout container) {
        bannerContainer = container;

        boolean isOnline = FileUtils2.hasInternetConnection(this);

        // Offline, the slot is hidden and no banner is requested at all.
        if (!isOnline) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
            return;
        }

        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        // The banner is asked to be collapsible only in portrait.
        boolean collapsible = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;

        if (container != null) {
            com.bumptech.glide.d.t(
                    container,
                    BannerAdSlot.BANNER_VIEWER,
                    container,
                    null,
                    collapsible,
                    TaskDispatcher.PLAIN_TASK_6,
                    "Viewer Banner",
                    "show_viewer_banner_key",
                    Boolean.FALSE
            );
        }
    }


    @Override
    public final void disableAds() {
        Application app = getApplication();
        extra.blue.line.adsmanager.aoa.AppOpenManager adManager = null;
        // When the application is not a FileManagerApp or holds no ad manager, nothing changes.
        FileManagerApp fileManagerApp = (app instanceof FileManagerApp) ? (FileManagerApp) app : null;
        if (fileManagerApp != null) {
            adManager = fileManagerApp.adManager;
        }
        if (adManager != null) {
            adManager.adsAllowed = false;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Until attachBanner has run this field is null, so a rotation changes nothing.
        if (bannerContainer != null) {
            boolean isPortrait = getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT;

            boolean shouldShow = isPortrait && FileUtils2.hasInternetConnection(this);

            bannerContainer.setVisibility(
                    shouldShow ? View.VISIBLE : View.GONE
            );
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The static flag is written in both branches, so a value left by an earlier secure viewer
        // is always replaced.
        if (getIntent().getBooleanExtra("IS_FROM_SECURE", false)) {
            com.bumptech.glide.d.G(this);
            Assertions.isSecureMode = true;
        } else {
            Assertions.isSecureMode = false;
        }
    }
}
