// Bridge: invented name of an androidx.core InputConnectionCompat/ContentInfoCompat type, named by the R8-merged ActionCallback (onCommitContent, never reached); hands on to androidx.core.
package inputcontent;

import android.os.Bundle;

public interface CommitContentListener {
    boolean onCommitContent(InputContent content, int flags, Bundle opts);
}
