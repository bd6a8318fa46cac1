/*
 * Holds fourteen MutableLiveData fields and a lazily built scanner, and starts per-category scan
 * tasks. Each scan method passes ra.b_2.t the value com.bumptech.glide.d.n gives for the activity,
 * the IO dispatcher, and a task object holding this view model. queryMediaFiles is a shared helper
 * that feeds matching content rows to a callback one at a time.
 */
package app.melmerel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.x0_2;

import java.util.ArrayList;

import app.dispatch2.HostActivity;
import app.files2.SystemServices;

public final class MelmeRelViewModel extends ViewModel {

    /**
     * Built on first access from x0_2(28, this), not in the constructor.
     */
    public final kotlin.Lazy scanner;

    public final MutableLiveData photos;

    public final MutableLiveData videos;

    public final MutableLiveData audio;

    public final MutableLiveData documents;

    public final MutableLiveData stickers;

    public final MutableLiveData gifs;

    public final MutableLiveData voiceNotes;

    public final MutableLiveData others;

    public final MutableLiveData selectedItems;

    public final MutableLiveData progress;

    public final MutableLiveData errors;

    public final MutableLiveData totals;

    public final MutableLiveData sizes;

    public final MutableLiveData results;

    public MelmeRelViewModel() {
        // Every field is created here without a value, so observers can attach before any scan
        // runs.
        this.photos = new MutableLiveData();
        this.videos = new MutableLiveData();
        this.audio = new MutableLiveData();
        this.documents = new MutableLiveData();
        this.stickers = new MutableLiveData();
        this.gifs = new MutableLiveData();
        this.voiceNotes = new MutableLiveData();
        this.others = new MutableLiveData();
        this.selectedItems = new MutableLiveData();
        this.progress = new MutableLiveData();
        this.errors = new MutableLiveData();
        this.totals = new MutableLiveData();
        this.sizes = new MutableLiveData();
        this.results = new MutableLiveData();

        x0_2 taskLambda = new x0_2(28,this );
        this.scanner = kotlin.LazyKt.lazy(taskLambda);
    }

    // Queries media rows whose path matches the filter and passes each row to the callback
    public static  void queryMediaFiles(MelmeRelViewModel application,
                                         Uri uri, String[] strArr, String[] strArr1, kotlin.jvm.functions.Function1 valueTransformer) {
        Cursor cursor;
        try {
            // The resolver comes from SystemServices.lazyFirst, and q8.a_2.q receives it with a
            // label before the cast.
            Object value = SystemServices.lazyFirst.getValue();
            q8.a_2.q(value, "<get-contentResolver>(...)");
            // Rows must have a _data value matching the LIKE pattern in the first selection
            // argument, and they come newest date_modified first. For example, a pattern such as
            // %/Media/% matches any path that contains that folder.
            cursor = ((ContentResolver) value).query(uri, strArr, "_data like ? ", strArr1, "date_modified DESC");
            // A null cursor or a failing query ends the call without invoking the callback.
            if (cursor == null) {
                return;
            }
        } catch (Exception e2) {
            return;
        }
        try {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // The callback gets the same cursor positioned on each row in turn, so it
                        // must read values during the call and must not keep the cursor.
                        valueTransformer.invoke(cursor);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e) {
                // Close the cursor and pass the original failure on
                q8.a_2.v(cursor, e);
                // The outer catch handles only Exception subclasses, so an Error thrown by the
                // callback leaves this method.
                throw e;
            }
            q8.a_2.v(cursor, null);
        } catch (Exception e) {
            // Failures while reading or closing are ignored
        }
    }

    /**
     * Every scan method passes ra.b_2.t the same arguments, 0 and 2 included, except for the task
     * object.
     */
    public final void scanPhotos(final HostActivity melmeRelLandingScreen) {
        q8.a_2.r(melmeRelLandingScreen, "melmeRelLandingScreen");
        ra.b_2.t(
                com.bumptech.glide.d.n(melmeRelLandingScreen),
                kotlinx.coroutines.Dispatchers.getIO(),
                0,
                new ScanPhotosTask(
                        this,
                        new ArrayList<>(),
                        melmeRelLandingScreen,
                        null
                ),
                2);
    }

    public final void scanVideos(final HostActivity melmeRelLandingScreen) {
        q8.a_2.r(melmeRelLandingScreen, "melmeRelLandingScreen");
        ra.b_2.t(com.bumptech.glide.d.n(melmeRelLandingScreen), kotlinx.coroutines.Dispatchers.getIO(), 0,
                new PlayerConfig(this, new ArrayList<>(),
                        melmeRelLandingScreen, null), 2
        );
    }

    public final void scanAudio(final HostActivity melmeRelLandingScreen) {
        q8.a_2.r(melmeRelLandingScreen, "melmeRelLandingScreen");
        ra.b_2.t(com.bumptech.glide.d.n(melmeRelLandingScreen), kotlinx.coroutines.Dispatchers.getIO(), 0,
                new PageWrapper(this, new ArrayList<>(),
                        melmeRelLandingScreen, null), 2
        );
    }

    public final void scanDocuments(final HostActivity melmeRelLandingScreen) {
        q8.a_2.r(melmeRelLandingScreen, "melmeRelLandingScreen");
        ra.b_2.t(com.bumptech.glide.d.n(melmeRelLandingScreen), kotlinx.coroutines.Dispatchers.getIO(), 0,
                new ScanDocumentsTask(melmeRelLandingScreen, this, null), 2
        );
    }

    public final void scanStatuses(final HostActivity melmeRelLandingScreen) {
        q8.a_2.r(melmeRelLandingScreen, "melmeRelLandingScreen");
        ra.b_2.t(com.bumptech.glide.d.n(melmeRelLandingScreen), kotlinx.coroutines.Dispatchers.getIO(), 0,
                new AudioVideoAdapter(melmeRelLandingScreen, this, null), 2
        );
    }

    public final void scanVoiceNotes(final HostActivity melmeRelLandingScreen) {
        q8.a_2.r(melmeRelLandingScreen, "melmeRelLandingScreen");
        ra.b_2.t(com.bumptech.glide.d.n(melmeRelLandingScreen), kotlinx.coroutines.Dispatchers.getIO(), 0,
                new ClickListener(this, new ArrayList<>(),
                        melmeRelLandingScreen, null), 2
        );
    }

    public final void scanOthers(final HostActivity melmeRelLandingScreen) {
        q8.a_2.r(melmeRelLandingScreen, "melmeRelLandingScreen");
        ra.b_2.t(com.bumptech.glide.d.n(melmeRelLandingScreen), kotlinx.coroutines.Dispatchers.getIO(), 0,
                new OutlineEntry(this, new ArrayList<>(),
                        melmeRelLandingScreen, null), 2
        );
    }


}
