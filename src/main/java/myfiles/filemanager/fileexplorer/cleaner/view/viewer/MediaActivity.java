/*
 * Media screen whose options menu offers a share action, while its other lifecycle methods only
 * delegate to BaseActivity.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.viewer;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.files2.BaseActivity;

import callbacks.ActivityCallback;
import bls.filesmanager.easy.R;

import app.fileactions.MediaMenuItemClickListener;

import java.util.LinkedHashMap;

import app.checks.Checks;

public final class MediaActivity extends BaseActivity implements ActivityCallback {
    public static final int DEFAULT_MODE = 0;

    public MediaActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkNotNullParameter(menu, "menu");
        // The share_image item must exist in the inflated menu, or setOnMenuItemClickListener is
        // called on null and throws. A new MediaMenuItemClickListener is created each time the
        // menu is built.
        getMenuInflater().inflate(R.menu.image_viewer_share_menu, menu);
        MenuItem findItem = menu.findItem(R.id.share_image);
        MediaMenuItemClickListener listener = new MediaMenuItemClickListener();

        findItem.setOnMenuItemClickListener(listener);
        // The base class's result decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
