package app.cleaner.callbacks;

import java.util.Objects;

import app.cleanable.ui.CleanableFilesAdapter;
import app.handlers.FileUtils2;

import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

/**
 * Coroutine body that refreshes the cleanable file list and reports the size result to the
 * activity once.
 */
public final class CleanUpCoroutine extends ud.g implements ae.p_2 {
    public final be.r_2 source;
    public final CleanUpActivity activity;

    public CleanUpCoroutine(
            be.r_2 source,
            CleanUpActivity activity,
            sd.e completion
    ) {
        super(
                2,
                completion);
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final sd.e create(
            Object receiver,
            sd.e completion
    ) {
        return new CleanUpCoroutine(
                this.source,
                this.activity,
                completion);
    }

    /**
     * Builds a fresh instance and runs its body once on the calling thread. The result is always
     * unit.
     */
    @Override
    public final Object invoke(
            Object scope,
            Object completion
    ) {
        CleanUpCoroutine coroutine = (CleanUpCoroutine) create(
                (ke.u_2) scope,
                (sd.e) completion);
        pd.k unit = pd.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y7.z_2.R0(
                result);
        kg.a_2 logger = kg.b_2.a;
        be.r_2 ref = this.source;
        Object sourceValue = ref.a;
        CleanUpActivity current = this.activity;
        FileUtils2.formatFileSize(current.totalSize);
        Objects.toString(sourceValue);
        Object[] args = new Object[0];
        logger.getClass();
        kg.a_2.c(args);
        CleanableFilesAdapter adapter = current.adapter;
        // If no adapter is set yet, the list refresh is skipped but the size result is still
        // reported.
        if (adapter != null) {
            adapter.updateFiles(
                    current.files,
                    Boolean.FALSE);
        }
        long totalSize = current.totalSize;
        // ref.a must hold a Boolean by this point, or the cast below throws ClassCastException.
        Object resultValue = ref.a;
        q8.a_2.o(resultValue);
        current.onSizeResult(
                totalSize,
                (Boolean) resultValue);
        return pd.k.a;
    }
}
