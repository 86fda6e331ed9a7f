/*
 * Coroutine body that reloads the fragment's PDF at the current page after a setting changes. It
 * uses horizontal layout when the stored "isHorizontal" flag is true and vertical otherwise. The
 * page-by-page toggle launches it right after writing its own preference. create() binds a fresh
 * copy to the same fragment, and invoke() creates and runs one immediately. The body finishes
 * without suspending.
 */
package app.pdfviewer.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;

import app.ui.binding.ViewerScreenBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment$onAdClosedForPdfActivity$4", f = "PdfViewerFragment.kt", l = {}, m = "invokeSuspend")
public final class AdClosedPageRestoreTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holder of the view binding, activity, open file and load methods used below. These fields
    // must be initialised first.
    public final PdfViewerFragment fragment;

    public AdClosedPageRestoreTask(PdfViewerFragment fragment, Continuation<? super AdClosedPageRestoreTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AdClosedPageRestoreTask(this.fragment, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is passed on to create() but never read. The body runs at once with
        // Unit as its input.
        return ((AdClosedPageRestoreTask) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the body only runs on success.
        ResultKt.throwOnFailure(obj);
        ViewerScreenBinding viewerScreenBinding = this.fragment.binding;
        // Throws UninitializedPropertyAccessException if the view binding has not been set yet,
        // for example before the view is created.
        if (viewerScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Taken before the reload starts, so the new layout opens on the page the reader had
        // reached.
        int currentPage = viewerScreenBinding.pdfView.getCurrentPage();
        Context context = this.fragment.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Opens the app-wide preferences file, keyed by the app_name string, in private mode 0.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.string.app_name), 0);
        Intrinsics.checkNotNull(sharedPreferences);
        // A missing "isHorizontal" entry counts as false, so the vertical loader runs.
        if (sharedPreferences.getBoolean("isHorizontal", false)) {
            this.fragment.loadPdfHorizontal(currentPage, this.fragment.pdfFile);
        } else {
            this.fragment.loadPdfVertical(currentPage, this.fragment.pdfFile);
        }
        return Unit.INSTANCE;
    }
}
