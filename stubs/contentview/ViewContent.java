// Bridge: invented name of an androidx.core InputConnectionCompat/ContentInfoCompat type, named by the R8-merged ActionCallback (onCommitContent, never reached); hands on to androidx.core.
package contentview;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContent {
    public static ReceivedContent performReceiveContent(View view, ReceivedContent content) {
        ContentInfoCompat rest = ViewCompat.performReceiveContent(view, content.info);
        return rest == null ? null : new ReceivedContent(rest);
    }
}
