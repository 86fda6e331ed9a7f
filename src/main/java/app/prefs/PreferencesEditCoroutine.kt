/*
 * Builds a new MutablePreferences from a fresh mutable copy of the given preferences' map, runs
 * the suspending block on that copy, and returns it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun PreferencesEditCoroutine(
    preferences: Preferences,
    block: suspend (MutablePreferences) -> Unit
): MutablePreferences {

    return MutablePreferences(preferences.asMap().toMutableMap(), false).also { it ->
        block(it)
    }
}
