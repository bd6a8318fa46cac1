package app.cleaner.callbacks;

import app.bytes.MediaFileUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.DownloadsAudiosActivity;

/**
 * Scans for audio files and passes the result to DownloadsAudiosLambda with $arity 0, which moves
 * the view update onto the UI thread.
 */
public final class DownloadsAudiosCoroutine extends ud.g implements ae.p_2 {
    public final DownloadsAudiosActivity this$0;

    public DownloadsAudiosCoroutine(DownloadsAudiosActivity downloadsAudiosActivity, sd.e continuation) {
        super(2, continuation);
        this.this$0 = downloadsAudiosActivity;
    }

    @Override
    public final sd.e create(Object obj, sd.e continuation) {
        return new DownloadsAudiosCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance for the given continuation and runs it straight
        // away. The return is always pd.k.a.
        DownloadsAudiosCoroutine coroutine = (DownloadsAudiosCoroutine) create((ke.u_2) obj, (sd.e) obj2);
        pd.k unitValue = pd.k.a;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y7.z_2.R0(obj);
        DownloadsAudiosActivity downloadsAudiosActivity = this.this$0;
        MediaFileUtils.findFilesByMimeType(downloadsAudiosActivity, "audio", new DownloadsAudiosLambda(downloadsAudiosActivity, 0));
        return pd.k.a;
    }
}
