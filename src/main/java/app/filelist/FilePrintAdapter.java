/*
 * Sends a file on disk to the Android print framework. onLayout reports a document of unknown page
 * count, and onWrite streams the whole file at filePath into the destination descriptor. Both
 * honour a cancellation signal, and every outcome ends in exactly one callback. Streams are closed
 * through CloseableKt.closeFinally, so a failure during the copy is not hidden by a later failure
 * to close.
 */
package app.filelist;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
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
import java.io.InputStream;
import java.io.OutputStream;

public final class FilePrintAdapter extends PrintDocumentAdapter {
    public final String filePath;
    public FilePrintAdapter(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public final void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, PrintDocumentAdapter.LayoutResultCallback callback, Bundle bundle) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The signal may be null, so cancellation is checked only when one is supplied.
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
        } else {
            PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(" file name");
            // Content type 0 is CONTENT_TYPE_DOCUMENT and page count -1 is PAGE_COUNT_UNKNOWN,
            // leaving pagination to the printing side.
            builder.setContentType(0).setPageCount(-1).build();
            // The layout counts as changed whenever the new attributes differ from the old ones,
            // including the first call, when oldAttributes may be null.
            callback.onLayoutFinished(builder.build(), !Intrinsics.areEqual(newAttributes, oldAttributes));
        }
    }

    @Override
    public final void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback callback) {
        Intrinsics.checkNotNullParameter(pageRanges, "pageRanges");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(callback, "callback");
        InputStream inputStream;
        try {
            inputStream = new FileInputStream(new File(this.filePath));
        } catch (Exception openError) {
            // A missing or unreadable file is reported here and the method returns before any
            // output stream is opened.
            callback.onWriteFailed(openError.getMessage());
            return;
        }

        try {
            try {
                OutputStream outputStream = new FileOutputStream(destination.getFileDescriptor());

                try {
                    byte[] bytes = new byte[8192];

                    // Copies in 8192-byte chunks until read returns -1. The whole file is written
                    // whatever pageRanges asked for.
                    for (int num = inputStream.read(bytes); num >= 0; num = inputStream.read(bytes)) {
                        outputStream.write(bytes, 0, num);
                    }
                } catch (Throwable copyError) {
                    // closes the stream, keeping the pending failure as the primary one
                    CloseableKt.closeFinally(outputStream, copyError);
                    throw copyError;
                }

                CloseableKt.closeFinally(outputStream, null);
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(inputStream, writeError);
                // Exceptions from copying or closing are rethrown to the outer catch, which
                // reports them through onWriteFailed.
                throw writeError;
            }

            CloseableKt.closeFinally(inputStream, null);
            // Cancellation is checked only after the full copy, so a cancelled job still writes
            // all of its bytes.
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // ALL_PAGES is reported because the file was written whole.
                PageRange[] pages = new PageRange[]{PageRange.ALL_PAGES};
                callback.onWriteFinished(pages);
            }
        } catch (Exception writeFailure) {
            callback.onWriteFailed(writeFailure.getMessage());
        }
    }
}
