package app.ui.listeners;

/**
 * Holds one Boolean flag; setFlag passes its value, null included, to flag.
 */
public final class FlagViewModel extends androidx.lifecycle.j0_2 {
    public final androidx.lifecycle.u_2<Boolean> flag = new androidx.lifecycle.u_2<>();

    public final void setFlag(Boolean value) {
        flag.i(value);
    }

    // the PDF tab's name of setFlag
    public final void setActionMode(Boolean value) {
        setFlag(value);
    }
}
