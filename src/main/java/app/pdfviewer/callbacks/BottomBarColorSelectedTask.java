/*
 * Coroutine body that marks vertical scrolling as the active mode in the fragment's bottom bar,
 * then reloads the PDF vertically at pageValue. It recolours the two labels, the two mode icons
 * and the two swipe indicator views of bottomLayoutBind, and looks up every colour through the
 * fragment's activity. The mirror class for horizontal mode applies the opposite colours and calls
 * loadPdfHorizontal instead. create() copies the fragment and pageValue into a fresh instance, and
 * invoke() runs it at once.
 */
package app.pdfviewer.callbacks;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment;

import java.io.File;

import binding.BottomLayoutBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment$onAdClosedForPdfActivity$2", f = "PdfViewerFragment.kt", l = {}, m = "invokeSuspend")
public final class BottomBarColorSelectedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewerFragment fragment;
    // Page position passed unchanged to loadPdfVertical. It is a double, so 0.0 requests the first
    // page.
    public final double pageValue;

    public BottomBarColorSelectedTask(PdfViewerFragment fragment, double pageValue, Continuation<? super BottomBarColorSelectedTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.pageValue = pageValue;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // The new instance keeps both the fragment and pageValue, so every run reloads at the same
        // position.
        return (Continuation<Unit>) (Continuation) new BottomBarColorSelectedTask(this.fragment, this.pageValue, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BottomBarColorSelectedTask) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        File file = this.fragment.pdfFile;
        // Throws NullPointerException before any view changes if no file is open, so the bar
        // colours stay as they were.
        Intrinsics.checkNotNull(file);
        // Each step re-reads bottomLayoutBind and activity from the fragment and throws
        // UninitializedPropertyAccessException if either is still unset.
        BottomLayoutBinding layoutBind = this.fragment.bottomLayoutBind;
        if (layoutBind == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        TextView textView = layoutBind.horTextView;
        Activity hostActivity = this.fragment.activity;
        if (hostActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The horizontal label is dimmed with the unselected colour state list.
        textView.setTextColor(ContextCompat.getColorStateList(hostActivity, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.unselected_imageView));
        BottomLayoutBinding layoutBind2 = this.fragment.bottomLayoutBind;
        if (layoutBind2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        TextView textView2 = layoutBind2.verTextView;
        Activity hostActivity2 = this.fragment.activity;
        if (hostActivity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The vertical label gets the selected colour, marking it as the active mode.
        textView2.setTextColor(ContextCompat.getColorStateList(hostActivity2, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.selected_imageView));
        Activity activity = this.fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Builds a list that holds the one unselected colour for every state. It tints the
        // horizontal icon, which is drawn as the horizontal label's compound drawable.
        ColorStateList colorList = ColorStateList.valueOf(ContextCompat.getColor(activity, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.unselected_imageView));
        Intrinsics.checkNotNullExpressionValue(colorList, "valueOf(color)");
        BottomLayoutBinding layoutBind3 = this.fragment.bottomLayoutBind;
        if (layoutBind3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        TextViewCompat.setCompoundDrawableTintList(layoutBind3.horTextView, colorList);
        BottomLayoutBinding layoutBind4 = this.fragment.bottomLayoutBind;
        if (layoutBind4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        // The vertical icon is a separate ImageView, so it is tinted with a colour filter. SRC_IN
        // keeps the icon's shape and replaces its colour.
        ImageView imageView = layoutBind4.verImageView;
        Activity activity2 = this.fragment.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        imageView.setColorFilter(ContextCompat.getColor(activity2, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.selected_imageView), PorterDuff.Mode.SRC_IN);
        BottomLayoutBinding layoutBind5 = this.fragment.bottomLayoutBind;
        if (layoutBind5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        View view = layoutBind5.swipeVertical;
        Activity activity3 = this.fragment.activity;
        if (activity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The vertical swipe indicator gets the selected background tint, and the horizontal one
        // below gets the unselected tint.
        view.setBackgroundTintList(ContextCompat.getColorStateList(activity3, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.selected));
        BottomLayoutBinding layoutBind6 = this.fragment.bottomLayoutBind;
        if (layoutBind6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        View view2 = layoutBind6.swipeHorizontal;
        Activity activity4 = this.fragment.activity;
        if (activity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        view2.setBackgroundTintList(ContextCompat.getColorStateList(activity4, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.unselected));
        // Called only after every view change, so the bar already shows vertical mode when loading
        // starts.
        this.fragment.loadPdfVertical(this.pageValue, file);
        return Unit.INSTANCE;
    }
}
