package settings

import androidx.activity.OnBackPressedCallback
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.drawer.SettingFragment

/** Back press on the settings screen: leaves it the way its back button does. */
class SettingsObserver(private val settings: SettingFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        settings.navigateBack()
    }
}
