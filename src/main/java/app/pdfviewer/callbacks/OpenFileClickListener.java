/*
 * Click listener that reads fileName, filePath, activity and isAdEnabled straight from the
 * AllFilesViewerFragment it holds, so all of them must be set before the first click. The share
 * goes through a new FileHelper only when fileName ends with one of the listed suffixes. The
 * Boolean flag then works as a 500 ms click guard.
 */
package app.pdfviewer.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;


import app.billing.banner.FileHelper;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.AllFilesViewerFragment;

/**
 * Shares the open file at most once while isAdEnabled is true; every click schedules the
 * re-enabling of isAdEnabled on the main thread.
 */
public final class OpenFileClickListener implements View.OnClickListener {
    public final AllFilesViewerFragment fragment;

    public OpenFileClickListener(AllFilesViewerFragment allFilesViewerFragment) {
        this.fragment = allFilesViewerFragment;
    }

    @Override
    public final void onClick(View view) {
        AllFilesViewerFragment allFilesViewerFragment = this.fragment;
        // booleanValue on a null isAdEnabled would throw NullPointerException, so the field must
        // hold a Boolean before the first click.
        if (allFilesViewerFragment.isAdEnabled.booleanValue()) {
            FileHelper helper;
            // endsWith is case-sensitive and checks no dot, so "report.DOCX" is not shared, while
            // any name ending in "pdf" is. Only the first matching branch runs, and each branch
            // performs the same share call.
            if (allFilesViewerFragment.fileName.endsWith("doc")) {
                helper = new FileHelper();
                helper.shareFile(allFilesViewerFragment.activity, allFilesViewerFragment.filePath);
            } else if (allFilesViewerFragment.fileName.endsWith("docx")) {
                helper = new FileHelper();
                helper.shareFile(allFilesViewerFragment.activity, allFilesViewerFragment.filePath);
            } else if (allFilesViewerFragment.fileName.endsWith("xls")) {
                helper = new FileHelper();
                helper.shareFile(allFilesViewerFragment.activity, allFilesViewerFragment.filePath);
            } else if (allFilesViewerFragment.fileName.endsWith("xlsx") || allFilesViewerFragment.fileName.endsWith("xltx")) {
                helper = new FileHelper();
                helper.shareFile(allFilesViewerFragment.activity, allFilesViewerFragment.filePath);
            } else if (allFilesViewerFragment.fileName.endsWith("xlsm")) {
                helper = new FileHelper();
                helper.shareFile(allFilesViewerFragment.activity, allFilesViewerFragment.filePath);
            } else if (allFilesViewerFragment.fileName.endsWith("ppt")) {
                helper = new FileHelper();
                helper.shareFile(allFilesViewerFragment.activity, allFilesViewerFragment.filePath);
            } else if (allFilesViewerFragment.fileName.endsWith("pptx")) {
                helper = new FileHelper();
                helper.shareFile(allFilesViewerFragment.activity, allFilesViewerFragment.filePath);
            } else if (allFilesViewerFragment.fileName.endsWith("pdf")) {
                helper = new FileHelper();
                helper.shareFile(allFilesViewerFragment.activity, allFilesViewerFragment.filePath);
            }
            // This is a separate if rather than part of the chain. No name can end with both "txt"
            // and an earlier suffix, so at most one share happens per click.
            if (allFilesViewerFragment.fileName.endsWith("txt")) {
                helper = new FileHelper();
                helper.shareFile(allFilesViewerFragment.activity, allFilesViewerFragment.filePath);
            }
            // The flag is cleared even when no suffix matched, so an unsupported file also blocks
            // clicks until the delayed reset runs.
            allFilesViewerFragment.isAdEnabled = Boolean.FALSE;
        }
        // Posted on every click, including blocked ones. Rapid clicks therefore queue several
        // resets, each restoring TRUE 500 ms after its own click, and the lambda keeps the
        // fragment referenced until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> allFilesViewerFragment.isAdEnabled = Boolean.TRUE, 500);
    }
}
