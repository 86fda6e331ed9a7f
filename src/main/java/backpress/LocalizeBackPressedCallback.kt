package backpress

import androidx.activity.OnBackPressedCallback
import app.billing.banner.AppNavigator
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.language.LocalizeFragment

/** Back press on the language screen: from the splash it skips the choice and goes on, otherwise it pops the screen (as its close button does). */
class LocalizeBackPressedCallback(private val fragment: LocalizeFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.apply {
            if (callFrom == "splash") {
                onLanguageAction("skipLanguage")
                AppNavigator(activity, "language_close")
            } else navigateBackIfCurrent()
        }
    }
}
