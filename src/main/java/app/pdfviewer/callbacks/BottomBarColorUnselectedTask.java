/*
 * Coroutine body that marks horizontal scrolling as the active mode in the fragment's bottom bar,
 * then reloads the PDF horizontally at pageValue. It applies the reverse of the vertical task's
 * colours to the two labels, the two mode icons and the two swipe indicators, looking up each
 * colour through the fragment's activity. create() makes a fresh instance holding the same
 * fragment and page, and invoke() creates one and runs it immediately without suspending.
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

@DebugMetadata(c = "com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.documentViewer.PdfViewerFragment$onAdClosedForPdfActivity$3", f = "PdfViewerFragment.kt", l = {}, m = "invokeSuspend")
public final class BottomBarColorUnselectedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfViewerFragment fragment;
    // Position handed as is to loadPdfHorizontal. A value of 0.0 asks for the first page.
    public final double pageValue;

    public BottomBarColorUnselectedTask(PdfViewerFragment fragment, double pageValue, Continuation<? super BottomBarColorUnselectedTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.pageValue = pageValue;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Copies the fragment and page into the new instance, so a relaunch reloads at the same
        // position.
        return (Continuation<Unit>) (Continuation) new BottomBarColorUnselectedTask(this.fragment, this.pageValue, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BottomBarColorUnselectedTask) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result instead of running the styling and load.
        ResultKt.throwOnFailure(obj);
        File file = this.fragment.pdfFile;
        // A null pdfFile throws here, before any colour changes, so the bar keeps its previous
        // look.
        Intrinsics.checkNotNull(file);
        // bottomLayoutBind and activity are fetched again before each use, and each fetch throws
        // UninitializedPropertyAccessException while the field is unset.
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
        // The horizontal label is shown in the selected colour because horizontal is now the
        // active mode.
        textView.setTextColor(ContextCompat.getColorStateList(hostActivity, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.selected_imageView));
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
        // The vertical label falls back to the unselected colour.
        textView2.setTextColor(ContextCompat.getColorStateList(hostActivity2, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.unselected_imageView));
        BottomLayoutBinding layoutBind3 = this.fragment.bottomLayoutBind;
        if (layoutBind3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        ImageView imageView = layoutBind3.verImageView;
        Activity hostActivity3 = this.fragment.activity;
        if (hostActivity3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Colour filter with SRC_IN recolours the vertical icon's pixels to the unselected colour
        // while keeping its outline.
        imageView.setColorFilter(ContextCompat.getColor(hostActivity3, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.unselected_imageView), PorterDuff.Mode.SRC_IN);
        Activity activity = this.fragment.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // A one-colour list holding the selected colour for every state. It tints the horizontal
        // icon, which is the compound drawable of the horizontal label.
        ColorStateList colorList = ColorStateList.valueOf(ContextCompat.getColor(activity, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.selected_imageView));
        Intrinsics.checkNotNullExpressionValue(colorList, "valueOf(color)");
        BottomLayoutBinding layoutBind4 = this.fragment.bottomLayoutBind;
        if (layoutBind4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        TextViewCompat.setCompoundDrawableTintList(layoutBind4.horTextView, colorList);
        BottomLayoutBinding layoutBind5 = this.fragment.bottomLayoutBind;
        if (layoutBind5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        View view = layoutBind5.swipeVertical;
        Activity activity2 = this.fragment.activity;
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // The vertical swipe indicator is tinted unselected, and the horizontal one below is
        // tinted selected.
        view.setBackgroundTintList(ContextCompat.getColorStateList(activity2, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.unselected));
        BottomLayoutBinding layoutBind6 = this.fragment.bottomLayoutBind;
        if (layoutBind6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomLayoutBind");
            throw null;
        }
        View view2 = layoutBind6.swipeHorizontal;
        Activity hostActivity4 = this.fragment.activity;
        if (hostActivity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        view2.setBackgroundTintList(ContextCompat.getColorStateList(hostActivity4, com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R.color.selected));
        // Starts only after all six views are recoloured, so the bar reflects horizontal mode
        // before loading begins.
        this.fragment.loadPdfHorizontal(this.pageValue, file);
        return Unit.INSTANCE;
    }
}
