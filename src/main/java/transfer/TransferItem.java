package transfer;

import java.util.List;

/**
 * One copy or move request: the entries and the folder they go to.
 */
public final class TransferItem {
    public final List files;
    public final String destPath;

    public TransferItem(List files, String destPath) {
        this.files = files;
        this.destPath = destPath;
    }
}
