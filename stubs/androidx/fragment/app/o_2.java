// Bridge: R8 name (map B) of androidx.fragment.app.Fragment, through p_2, merged with map A's static outlines (h inflate, r toast, m concat) and a no-op OnCompleteListener.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class o_2 extends p_2 implements OnCompleteListener {
    /** Inflates layout with no parent; a null result fails with message. */
    public static View h(Context context, int layout, ViewGroup root, String message) {
        View view = LayoutInflater.from(context).inflate(layout, root);
        if (view == null) {
            throw new NullPointerException(message);
        }
        return view;
    }

    /** Toast.makeText(context, resources.getString(resId), length).show(). */
    public static void r(Context context, int resId, Context resources, int length) {
        Toast.makeText(context, resources.getString(resId), length).show();
    }

    public static String m(String a, String b) { return a + b; }

    @Override
    public void onComplete(Task task) {
    }
}
