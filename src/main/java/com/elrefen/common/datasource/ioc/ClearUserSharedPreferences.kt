/*
 * Wipes every entry of the given preferences in one edit, applied by the KTX helper.
 */
package com.elrefen.common.datasource.ioc

import android.content.SharedPreferences
import androidx.core.content.edit

object ClearUserSharedPreferences : (SharedPreferences) -> Unit {

    override fun invoke(preferences: SharedPreferences) {
        preferences.edit { clear() }
    }
}
