/*
 * Once registered, consumes back presses: it starts enabled and its handler does nothing.
 */
package app.onboard;

import androidx.activity.OnBackPressedCallback;

public final class OnBoardBackCallback extends OnBackPressedCallback {
    public OnBoardBackCallback() {
        super(true);
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
    }
}
