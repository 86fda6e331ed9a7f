/*
 * Waits 50 ms, then sets the settings fragment's clickEnabled flag back to true.
 */
package settings

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.drawer.SettingFragment
import kotlinx.coroutines.delay

suspend fun PremiumClickCoroutine(settings: SettingFragment) {
    delay(50)
    settings.clickEnabled = true
}
