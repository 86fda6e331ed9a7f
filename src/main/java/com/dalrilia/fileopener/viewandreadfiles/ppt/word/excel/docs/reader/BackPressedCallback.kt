/*
 * A back-press handler registered as enabled that only writes a debug log, so it consumes back
 * presses instead of letting them close the activity.
 */
package com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader

import android.util.Log
import androidx.activity.OnBackPressedCallback

class BackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        Log.d("CheckSplash", "onBackPressedDispatcher 0")
    }
}
