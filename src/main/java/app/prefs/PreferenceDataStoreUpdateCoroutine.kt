@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * transform must return a MutablePreferences, or the cast throws ClassCastException.
 */
suspend fun PreferenceDataStoreUpdateCoroutine(
    currentPreferences: Preferences,
    transform: suspend (Preferences) -> Preferences
): Preferences {
    // Freeze the result so it can no longer be changed
    return (transform(currentPreferences) as MutablePreferences).also { it.freeze() }
}
