/*
 * Hosts an ImageViewerFragment over the whole content area, handing it the launching intent and
 * the start position read from ImageViewerActivity.EXTRA_POSITION.
 */
package myfiles.filemanager.fileexplorer.cleaner.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import reflection.Reflections;

import app.fileactions.IntentParcel;
import app.fileactions.ImageViewerFragment;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.LinkedHashMap;

import app.files2.BaseActivity;

public final class OpenWithActivity extends BaseActivity {

    public OpenWithActivity() {
        // Leftover allocation of an unused view cache.
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(android.R.id.content);


        // The fragment is added only on a fresh start; after recreation the FragmentManager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Intent activityIntent = getIntent();

            // The position defaults to 0 when the extra is absent.
            int currentIndex = activityIntent.getIntExtra(ImageViewerActivity.EXTRA_POSITION, 0);

            ImageViewerFragment fragment = new ImageViewerFragment();

            IntentParcel intentComponent = new IntentParcel(activityIntent, currentIndex);

            // m3_2.J receives the new fragment, the parcel and the IntentParcel Kotlin class
            // before the fragment is attached.
            m3_2.J(fragment, intentComponent, Reflections.createKotlinClass(IntentParcel.class));

            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction transactionBuilder = fragmentManager.beginTransaction();
            transactionBuilder.add(android.R.id.content, fragment);
            transactionBuilder.commit();
        }
    }
}
