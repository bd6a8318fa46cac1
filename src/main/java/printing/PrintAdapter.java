/*
 * Layout reports one document named after the file, and writing copies the file in 8 KB chunks
 * into the descriptor the print system supplies. The file is read on each onWrite call.
 */
package printing;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prints the PDF file at a path as it is: the print system gets the file's bytes.
 */
public final class PrintAdapter extends PrintDocumentAdapter {
    public final Context context;
    public final String filePath;

    public PrintAdapter(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                         LayoutResultCallback callback, Bundle extras) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // No page count is set, so the print system works it out from the written PDF.
        PrintDocumentInfo info = new PrintDocumentInfo.Builder(new File(filePath).getName())
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .build();
        // The true flag reports the layout as changed on every call that is not cancelled.
        callback.onLayoutFinished(info, true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                        WriteResultCallback callback) {
        // Both streams close on every exit, including the cancel return.
        try (InputStream in = new FileInputStream(filePath);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buffer = new byte[8192];
            // The loop ends when read returns -1 at the end of the file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                if (cancellationSignal.isCanceled()) {
                    // Cancellation is checked between chunks, so some bytes may already be
                    // written.
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buffer, 0, n);
            }
            // The whole file is written whatever pages were asked for, so all pages are reported.
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (IOException e) {
            callback.onWriteFailed(e.getMessage());
        }
    }
}
