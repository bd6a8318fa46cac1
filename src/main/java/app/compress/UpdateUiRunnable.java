/*
 * Posted to the UI thread by both save coroutines after they dismiss their dialog. Action 0 and
 * every other action make the same showInterstitialIfDelayed call on the given activity.
 */
package app.compress;

import myfiles.filemanager.fileexplorer.cleaner.view.compress.CompressionResultActivity;

public final class UpdateUiRunnable implements Runnable {
    public final int action;
    public final CompressionResultActivity activity;

    public UpdateUiRunnable(CompressionResultActivity compressionResultActivity, int i) {
        this.action = i;
        this.activity = compressionResultActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CompressionResultActivity.showInterstitialIfDelayed(this.activity);
                return;
            default:
                CompressionResultActivity.showInterstitialIfDelayed(this.activity);
                return;
        }
    }
}
