/*
 * Holds a single Boolean in MutableLiveData so that observers see each new value. Both setters
 * write it through setValue, which must be called on the main thread.
 */
package app.ui.listeners;

public final class FlagViewModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData<Boolean> flag = new androidx.lifecycle.MutableLiveData<>();

    public final void setFlag(Boolean value) {
        flag.setValue(value);
    }

    // the PDF tab's name of setFlag
    public final void setActionMode(Boolean value) {
        setFlag(value);
    }
}
