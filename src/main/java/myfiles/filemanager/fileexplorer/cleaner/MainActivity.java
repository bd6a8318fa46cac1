/*
 * Entry screen: lets HostActivity run its setup first, then inflates activity_main as the content
 * view.
 */
package myfiles.filemanager.fileexplorer.cleaner;

import android.os.Bundle;

import app.dispatch2.HostActivity;

import bls.filesmanager.easy.R;

public final class MainActivity extends HostActivity {
   @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

}
