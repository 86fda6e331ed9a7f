// Bridge: invented name of android-pdf-viewer's Util.getDP (dp to pixels); hands on to it.
package display;

import android.content.Context;

public class DisplayUnits {
    public static int toPixels(Context context, int dp) { return com.github.barteksc.pdfviewer.util.Util.getDP(context, dp); }
}
