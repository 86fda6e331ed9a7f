package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Ad signals of the viewers and the old splash. */
class FileViewModel : ViewModel() {
    @JvmField val adShowing = MutableLiveData<Boolean>()
    @JvmField val adState = MutableLiveData<Boolean>()
    @JvmField val adLoaded = MutableLiveData<Boolean>()
    @JvmField val isAdShowing = MutableLiveData<Boolean>()
}
