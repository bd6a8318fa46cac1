package app.files3;

import app.dispatch2.HostActivity;
import mail.FileUtils2;

/**
 * Builds the storage text and stores it on FileListFragment2.
 */
public final class StatusTextCoroutine extends ud.g implements ae.p_2 {

    public final FileListFragment2 viewModel;
    public final HostActivity info;

    public StatusTextCoroutine(FileListFragment2 viewModel, HostActivity info, final sd.e continuation) {
        super(2, continuation);

        this.viewModel = viewModel;
        this.info = info;
    }

    @Override
    public final sd.e create(final Object value, final sd.e continuation) {
        return new StatusTextCoroutine(viewModel, info, continuation);
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        StatusTextCoroutine coroutine = (StatusTextCoroutine) create((ke.u_2) o1, (sd.e) o2);
        pd.k unit = pd.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        y7.z_2.R0($result);

        HostActivity info = this.info;
        // The text is two formatted sizes joined by "  / " (two spaces, a slash, a space), with
        // the "UR" size first. There is no try here: if either lookup fails, the failure
        // propagates and storageInfoText keeps its previous value.
        String text = FileUtils2.formatFileSize(FileUtils2.getStorageSize(info, "UR")) + "  / " + FileUtils2.formatFileSize(FileUtils2.getStorageSize(info, "TR"));

        this.viewModel.storageInfoText = text;

        return pd.k.a;
    }
}
