/*
 * Editor action that removes entries of a preference snapshot by prefix match, plus a fixed set of
 * exact keys.
 */
package com.elrefen.common.datasource.ioc

import android.content.SharedPreferences

class ClearSharedPreferences(private val preferences: Map<String, Any?>) : (SharedPreferences.Editor) -> Unit {

    override fun invoke(editor: SharedPreferences.Editor) {
        // Only keys in the map are prefix-checked; a key matching several prefixes is simply
        // removed again.
        preferences.entries.forEach { entry ->
            GlobalSharedPreferencesProvider.legacyKeyPrefixes.forEach {
                if (entry.key.startsWith(it.key)) {
                    editor.remove(entry.key)
                }
            }
        }
        // Exact keys are removed whether or not the map contains them.
        GlobalSharedPreferencesProvider.removedKeys.forEach {
            editor.remove(it.key)
        }
    }
}
