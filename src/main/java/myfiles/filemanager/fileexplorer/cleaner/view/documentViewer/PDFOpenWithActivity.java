/*
 * Activity that, half a second after onCreate, runs a UiActionRunnable built with code 5 and
 * itself on a Handler of the creating thread. It keeps isResumed true only between onResume and
 * the next onPause or onStop, and logs an empty warning at each of those three steps.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.documentViewer;

import android.os.Bundle;
import android.os.Handler;

import app.cleaner.UiActionRunnable;

import app.logging.Logger2;

import app.dispatch2.HostActivity;

public final class PDFOpenWithActivity extends HostActivity {

    public static final int DEFAULT_MODE = 0;

    public boolean isLoaded;

    public boolean isResumed;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new Handler().postDelayed(new UiActionRunnable(5,this), 500L);

    }

    @Override
    public final void onPause() {
        isResumed = false;
        super.onPause();
        Object[] l = new Object[0];
        Logger2.logWarn(l);
    }

    @Override
    public final void onResume() {
        isResumed = true;
        Object[] l = new Object[0];
        Logger2.logWarn(l);
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        isResumed = false;
        Object[] l = new Object[0];
        Logger2.logWarn(l);
    }


}
