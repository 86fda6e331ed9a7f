// Stand-in for androidx.viewbinding.ViewBinding (the viewbinding library is not served here): a binding's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
