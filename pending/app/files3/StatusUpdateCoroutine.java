package app.files3;

import app.dispatch2.HostActivity;
import mail.FileUtils2;

/**
 * Builds the same text as StatusTextCoroutine but stores it on AllAppsFragment, and catches
 * failures.
 */
public final class StatusUpdateCoroutine extends ud.g implements ae.p_2 {
    public StatusUpdateCoroutine(final AllAppsFragment owner, final HostActivity info, final sd.e continuation) {
        super(2, continuation);
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final sd.e create(final Object value, final sd.e continuation) {
        StatusUpdateCoroutine coroutine = new StatusUpdateCoroutine(this.owner, this.info, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        StatusUpdateCoroutine coroutine = (StatusUpdateCoroutine) create((ke.u_2) o1, (sd.e) o2);
        pd.k unit = pd.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {

        y7.z_2.R0($result);

        ke.u_2 s = (ke.u_2) this.scope;
        final AllAppsFragment owner = this.owner;
        // Any Throwable from the size lookups is passed to y7.z_2.y. When that happens the
        // assignment below is skipped and storageInfoText keeps its old value.
        try {
            HostActivity info = this.info;
            // The text is two formatted sizes joined by "  / ", with the "UR" size first.
            String text = FileUtils2.formatFileSize(FileUtils2.getStorageSize(info, "UR")) + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(info, "TR"));

            owner.storageInfoText = text;

        } catch (Throwable error) {
            y7.z_2.y(error);
        }

        return pd.k.a;
    }

    public Object scope;

    public final AllAppsFragment owner;

    public final HostActivity info;

}
