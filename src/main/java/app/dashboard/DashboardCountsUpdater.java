/*
 * Refreshes the six per-type file counts on the dashboard home screen when it is invoked with
 * true. It is a one-argument Kotlin function object that holds the fragment. On each call it
 * re-reads the fragment's binding and activity and the static lists allFiles, pdfFiles, wordFiles,
 * excelFiles, pptFiles and textFiles on DashboardFragment, so it shows their sizes at the moment
 * of the call. A false argument leaves every view untouched.
 */
package app.dashboard;

import android.content.Context;
import android.widget.TextView;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment;

import app.ui.binding.HomeScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardCountsUpdater extends Lambda implements Function1 {
    public final DashboardFragment fragment;

    public DashboardCountsUpdater(DashboardFragment dashboardFragment) {
        // Arity 1 matches Function1; the Lambda base class reports it.
        super(1);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null argument fails here with a NullPointerException naming "it", before the unboxing
        // on the next line.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // Only true triggers the update; false falls straight through to return Unit.
        if (bool.booleanValue()) {
            HomeScreenBinding homeScreenBinding = this.fragment.binding;
            HomeScreenBinding  binding =homeScreenBinding;
            // A null binding throws UninitializedPropertyAccessException for "binding" here
            // instead of a plain NullPointerException on the field access below.
            if (homeScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView = binding.allFilesCount;
            StringBuilder sb = new StringBuilder();
            // Each label is the list size, a space, then the localized files string; for example,
            // 12 items with R.string.files resolving to "Files" give "12 Files".
            sb.append(DashboardFragment.allFiles.size());
            sb.append(' ');
            // An unset activity throws here, before this row's text is set. Because every row
            // repeats both checks, a failure midway leaves earlier rows updated and later ones
            // unchanged.
            Context  activity = this.fragment.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            textView.setText(sb.append(activity.getString(R.string.files)).toString());
            // The same steps repeat for the PDF, Word, Excel, PowerPoint and text rows. Each reads
            // its own static list and TextView and fetches the binding and activity from the
            // fragment again.
            HomeScreenBinding homeScreenBinding2 = this.fragment.binding;
            HomeScreenBinding  binding2= homeScreenBinding2;
            if (homeScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView2 = binding2.pdfFilesCount;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(DashboardFragment.pdfFiles.size());
            sb2.append(' ');
            Context  activity2 = this.fragment.activity;
            if (activity2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            textView2.setText(sb2.append(activity2.getString(R.string.files)).toString());
            HomeScreenBinding homeScreenBinding3 = this.fragment.binding;
            HomeScreenBinding  binding3=homeScreenBinding3;
            if (homeScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView3 = binding3.wordFilesCount;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(DashboardFragment.wordFiles.size());
            sb3.append(' ');
            Context  activity3 = this.fragment.activity;
            if (activity3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            textView3.setText(sb3.append(activity3.getString(R.string.files)).toString());
            HomeScreenBinding homeScreenBinding4 = this.fragment.binding;
            HomeScreenBinding  binding4=homeScreenBinding4;
            if (homeScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView4 = binding4.excelFilesCount;
            StringBuilder sb4 = new StringBuilder();
            sb4.append(DashboardFragment.excelFiles.size());
            sb4.append(' ');
            Context  activity4 = this.fragment.activity;
            if (activity4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            textView4.setText(sb4.append(activity4.getString(R.string.files)).toString());
            HomeScreenBinding homeScreenBinding5 = this.fragment.binding;
            HomeScreenBinding binding5=homeScreenBinding5;
            if (homeScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView5 = binding5.pptFilesCount;
            StringBuilder sb5 = new StringBuilder();
            sb5.append(DashboardFragment.pptFiles.size());
            sb5.append(' ');
            Context  activity5 = this.fragment.activity;
            if (activity5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            textView5.setText(sb5.append(activity5.getString(R.string.files)).toString());
            HomeScreenBinding homeScreenBinding6 = this.fragment.binding;
            HomeScreenBinding binding6=homeScreenBinding6;
            if (homeScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            TextView textView6 = binding6.textFilesCount;
            StringBuilder sb6 = new StringBuilder();
            sb6.append(DashboardFragment.textFiles.size());
            sb6.append(' ');
            Context  activity6 = this.fragment.activity;
            if (activity6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            textView6.setText(sb6.append(activity6.getString(R.string.files)).toString());
        }
        // Unit is returned on both paths, as a Function1 standing in for a Kotlin function that
        // returns Unit must.
        return Unit.INSTANCE;
    }
}
