package toast

import android.app.Activity
import android.content.Context
import android.widget.Toast

/** Shows the string resId as a toast of the given length on the activity's UI thread. */
fun showToast(context: Context, resId: Int, activity: Activity, duration: Int) {
    activity.runOnUiThread { Toast.makeText(context, context.getString(resId), duration).show() }
}
