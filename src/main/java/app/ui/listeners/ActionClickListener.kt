/*
 * Handles a click by picking an action from an integer fragment type. Types 0 to 2 cast the
 * fragment and pass it a fixed string key. Type 3 checks connectivity first. Any other value
 * treats the fragment as a LocalizeFragment.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.billing.ActionRunnable
import app.billing.banner.AppNavigator
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.allDocuments.BaseAllFilesFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.language.LocalizeFragment

/**
 * Each branch casts fragment to one class, so a fragment that does not match its fragmentType
 * throws ClassCastException on click.
 */
class ActionClickListener(val fragmentType: Int, val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View) {
        when (fragmentType) {
            0 -> (fragment as BaseAllFilesFragment).applySortChoice("sizeLargestMainAct")
            1 -> (fragment as AllFilesFragment).runAction("renameCancelBtn")
            2 -> (fragment as DocFragment).onAdClosed("deleteCancelBtn")
            3 -> {
                val dashboard = fragment as DashboardFragment
                if (isInternetConnected(dashboard.activity)) {
                    // Posts ActionRunnable with argument 2 to the main looper, so it runs on the
                    // UI thread about 100 ms after this click returns.
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(dashboard, 2), 100L)
                } else {
                    val activity: Activity = dashboard.activity
                    // When offline, shows a short not_connected toast and schedules nothing.
                    Toast.makeText(activity, activity.getString(R.string.not_connected), Toast.LENGTH_SHORT).show()
                }
            }
            else -> (fragment as LocalizeFragment).apply {
                // When opened from splash, it runs the skip-language action and then calls
                // AppNavigator with "language_close". Otherwise it calls navigateBackIfCurrent.
                if (callFrom == "splash") {
                    onLanguageAction("skipLanguage")
                    AppNavigator(activity, "language_close")
                } else navigateBackIfCurrent()
            }
        }
    }

    // Connected over cellular, Wi-Fi or ethernet
    private fun isInternetConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 29 and above, it reads the active network's capabilities. A null result, for
        // example when there is no active network, counts as not connected.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(manager.activeNetwork)
            networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            // Below API 29, any connected active network passes, whatever its transport.
            val activeNetworkInfo: NetworkInfo? = manager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
    }
}
