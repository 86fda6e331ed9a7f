/*
 * Stores the page-by-page switch state in the app's preferences, then reloads the PDF at the
 * current page. The two branches differ only in the boolean written under "isPageByPage". Each
 * branch launches an AdClosedPageRestoreTask on the main dispatcher in the fragment's lifecycle
 * scope. That coroutine is cancelled if the fragment's lifecycle is destroyed before it runs.
 */
package app.pdfviewer.callbacks;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class PageByPageToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final PdfViewerFragment fragment;

    public PageByPageToggleListener(PdfViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
        if (isChecked) {
            Context context = this.fragment.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            Intrinsics.checkNotNull(sharedPreferences);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the reload launched next can already read the new value.
            sharedPreferences.edit().putBoolean("isPageByPage", true).apply();
            // Runs on the main dispatcher because the restore task touches views. The return stops
            // the unchecked branch below from running as well.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdClosedPageRestoreTask(this.fragment, null));
            return;
        }
        Context context2 = this.fragment.activity;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        SharedPreferences sharedPreferences2 = context2.getSharedPreferences(context2.getString(R.string.app_name), 0);
        Intrinsics.checkNotNull(sharedPreferences2);
        // Stores false, so page-by-page is switched off for later reads of the same file.
        sharedPreferences2.edit().putBoolean("isPageByPage", false).apply();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdClosedPageRestoreTask(this.fragment, null));
    }
}
