/*
 * Completion listener for the Play review flow launch; it only null-checks the task and ignores
 * success or failure.
 */
package app.callbacks;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.StartupActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class InitCompleteListener implements OnCompleteListener {
    @Override // OnCompleteListener
    public final void onComplete(Task task) {
        String TAG = StartupActivity.TAG;
        Intrinsics.checkNotNullParameter(task, "it");
    }
}
