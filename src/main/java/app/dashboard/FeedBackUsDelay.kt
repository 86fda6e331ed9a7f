/*
 * Suspends 50 ms, then sets the dashboard fragment's backPressEnabled flag back to true.
 */
package app.dashboard

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import kotlinx.coroutines.delay

suspend fun feedBackUsDelay(fragment: DashboardFragment) {
    delay(50)
    fragment.backPressEnabled = true
}
