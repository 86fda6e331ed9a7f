/*
 * Handles the system back press on the dashboard. A press is ignored while the loading view is
 * visible or the view model reports busy. When the stored "ShowExitScreen" flag is set, the press
 * navigates to the exit screen. Otherwise it calls handleBack, guarded by backPressEnabled, which
 * is cleared before the call and set back to true by a coroutine 50 ms later. Navigation happens
 * only from the dashboard destination once the fragment is ready, and any exception is caught and
 * discarded.
 */
package app.dashboard

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.billing.AppPrefs

class BackPressCallback(private val fragment: DashboardFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {

        if (fragment.binding.loadingView.visibility == View.VISIBLE || fragment.viewModel.isBusy.value == true) return
        val navController = fragment.findNavController()
        // A missing key reads as false, so the handleBack branch is the default.
        if (AppPrefs.getInstance(fragment.hostActivity).prefs.getBoolean("ShowExitScreen", false)) {
            try {
                val currentDestination = navController.currentDestination
                if (currentDestination?.id == R.id.dashboardFragment && fragment.isReadyToNavigate()) {
                    navController.navigate(R.id.action_dashboardFragment_to_exitFragment)
                }
            } catch (e: IllegalStateException) {
                e.message
            } catch (e: Exception) {
                e.message
            }
        } else {
            if (fragment.backPressEnabled) {
                // Cleared first so a second press inside the window skips handleBack. For example,
                // with presses 20 ms apart, only the first runs and the flag returns to true at
                // about 50 ms.
                fragment.backPressEnabled = false
                try {
                    val currentDestination = navController.currentDestination
                    if (currentDestination?.id == R.id.dashboardFragment && fragment.isReadyToNavigate()) {
                        fragment.handleBack("onBackPressed")
                    }
                } catch (e: IllegalStateException) {
                    e.message
                } catch (e: Exception) {
                    e.message
                }
            }

            // Every press in this branch launches a re-enable, even one that was skipped, so the
            // flag cannot stay false.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                delay(50)
                fragment.backPressEnabled = true
            }
        }
    }
}
