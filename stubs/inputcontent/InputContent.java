// Bridge: invented name of an androidx.core InputConnectionCompat/ContentInfoCompat type, named by the R8-merged ActionCallback (onCommitContent, never reached); hands on to androidx.core.
package inputcontent;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class InputContent {
    public final InputContentInfoCompat impl;

    public InputContent(InputContentInfoCompat impl) {
        this.impl = impl;
    }
}
