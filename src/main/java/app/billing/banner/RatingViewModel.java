/*
 * Holds two LiveData flags that only ever get set to true: rated by markRated and dismissed by
 * markDismissed.
 */
package app.billing.banner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final  class RatingViewModel extends ViewModel {
    public final MutableLiveData<Boolean> rated;

    public MutableLiveData<String> message = new MutableLiveData<>();

    public final MutableLiveData<Boolean> dismissed;

    // the names the PDF tab uses for rated and dismissed
    public final MutableLiveData<Boolean> fileOpened;
    public final MutableLiveData<Boolean> fileDeleted;

    public RatingViewModel() {
        rated = new MutableLiveData<>();
        dismissed = new MutableLiveData<>();
        // The aliases point at the same objects, so observers of fileOpened also see every
        // markRated call.
        fileOpened = rated;
        fileDeleted = dismissed;
    }

 
    public void markRated() {
        rated.setValue(true);
    }

 
    public void markDismissed() {
        dismissed.setValue(true);
    }

    /**
     * Delegates to markRated; setValue must be called on the main thread.
     */
    public void notifyFileOpened() {
        markRated();
    }

    public void notifyFileDeleted() {
        markDismissed();
    }
}
