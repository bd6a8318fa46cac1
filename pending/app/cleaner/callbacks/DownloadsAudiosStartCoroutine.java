package app.cleaner.callbacks;

import app.bytes.MediaFileUtils;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

/**
 * Coroutine block with two parameters; create binds a new copy to the continuation, and the body
 * hands the activity to runWithActivity with callback type 0.
 */
public final class DownloadsAudiosStartCoroutine extends ud.g implements ae.p_2 {
    public final DownloadsAudiosActivity activity;

    public DownloadsAudiosStartCoroutine(DownloadsAudiosActivity downloadsAudiosActivity, sd.e continuation) {
        super(2, continuation);
        this.activity = downloadsAudiosActivity;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new DownloadsAudiosStartCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always runs a fresh instance and returns unit, whatever invokeSuspend returns.
        DownloadsAudiosStartCoroutine coroutine =
                (DownloadsAudiosStartCoroutine) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unit = pd.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.z_2.R0(obj);
        final DownloadsAudiosActivity downloadsAudiosActivity = this.activity;
        MediaFileUtils.runWithActivity(
                downloadsAudiosActivity,
                new DownloadsAudiosCallback(downloadsAudiosActivity, 0));
        return pd.k.a;
    }
}
