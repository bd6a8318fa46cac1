package app.files3;

import android.content.Context;
import mail.FileUtils2;

/**
 * Sets StorageDataFragment.storageInfoText from two storage sizes.
 */
public final class PathLabelCoroutine extends ud.g implements ae.p_2 {

    public PathLabelCoroutine(final StorageDataFragment owner, final sd.e continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final sd.e create(final Object value, final sd.e continuation) {
        return new PathLabelCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        PathLabelCoroutine coroutine = (PathLabelCoroutine) create((ke.u_2) p1, (sd.e) p2);
        pd.k unit = pd.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {

        y7.z_2.R0($result);

        final StorageDataFragment owner = this.owner;
        // requireContext throws if the fragment is detached. It is called again before the second
        // lookup, so detaching in between also throws.
        Context context = owner.requireContext();
        q8.a_2.q(context, "requireContext()");

        String used = FileUtils2.formatFileSize(FileUtils2.getStorageSize(context, "UR"));

        Context context1 = owner.requireContext();
        q8.a_2.q(context1, "requireContext()");

        // The result is the formatted "UR" size, then "  / ", then the formatted "TR" size.
        String text = used + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(context1, "TR"));
        owner.storageInfoText = text;

        return pd.k.a;
    }

    public final StorageDataFragment owner;
}
