/*
 * Coroutine body for the first load after the fragment's view is created. It opens the PDF from
 * the first page, in horizontal layout when the saved "isHorizontal" flag is true and in vertical
 * layout otherwise. Unlike the ad-closed restore tasks, it never reads the view binding or the
 * current page. create() binds a new instance to the same fragment, and invoke() runs one
 * immediately.
 */
package app.pdfviewer.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment$onViewCreated$2", f = "PdfViewerFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewCreatedPageRestoreTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewerFragment fragment;

    public ViewCreatedPageRestoreTask(PdfViewerFragment fragment, Continuation<? super ViewCreatedPageRestoreTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A separate instance per launch keeps each run's continuation state apart.
        return (Continuation<Unit>) (Continuation) new ViewCreatedPageRestoreTask(this.fragment, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewCreatedPageRestoreTask) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resume, so nothing loads in that case.
        ResultKt.throwOnFailure(obj);
        Context context = this.fragment.activity;
        // Throws UninitializedPropertyAccessException naming "activity" if the fragment has not
        // stored its host yet.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Reads the preferences file named by the app_name string in private mode 0, the same file
        // the layout toggles write to.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.string.app_name), 0);
        Intrinsics.checkNotNull(sharedPreferences);
        // Position 0.0 always starts at the first page. An absent flag reads as false and picks
        // the vertical loader.
        if (sharedPreferences.getBoolean("isHorizontal", false)) {
            this.fragment.loadPdfHorizontal(0.0d, this.fragment.pdfFile);
        } else {
            this.fragment.loadPdfVertical(0.0d, this.fragment.pdfFile);
        }
        return Unit.INSTANCE;
    }
}
