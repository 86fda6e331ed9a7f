package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped signals shared by the screens. Each screen reads and writes its own names;
 * dataOne carries "exit" to close the app.
 */
class FileListViewModel : ViewModel() {
    // an interstitial is on screen (tabs)
    @JvmField val adShowing = MutableLiveData<Boolean>()
    @JvmField val flag = MutableLiveData<Boolean>()
    // the ad closed, so the tab runs its pending action (one name per tab)
    @JvmField val adLoading = MutableLiveData<Boolean>()
    @JvmField val adState = MutableLiveData<Boolean>()
    @JvmField val actionReady = MutableLiveData<Boolean>()
    @JvmField val refreshTrigger = MutableLiveData<Boolean>()
    @JvmField val refreshSignal = MutableLiveData<Boolean>()
    // start, splash, language, onboarding, premium and viewers
    @JvmField val showRateUs = MutableLiveData<Boolean>()
    @JvmField val showadforfloder = MutableLiveData<Boolean>()
    @JvmField val dataOne = MutableLiveData<String>()
    @JvmField val dataTwo = MutableLiveData<Boolean>()
    @JvmField val adReady = MutableLiveData<Boolean>()
    @JvmField val showInterAd = MutableLiveData<Boolean>()
    @JvmField val showAd = MutableLiveData<Boolean>()
    @JvmField val purchaseError = MutableLiveData<Boolean>()
    @JvmField val adCompleted = MutableLiveData<Boolean>()
    @JvmField val loadingState = MutableLiveData<Boolean>()
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val languageSelected = MutableLiveData<Boolean>()
    // the dashboard ignores back while this is true
    @JvmField val isBusy = MutableLiveData<Boolean>()
}
