/*
 * Saves a single URL under the share.install_app_url key of the given SharedPreferences, written
 * asynchronously through apply().
 */
package com.elrefen.messenger.share.config

import android.content.SharedPreferences

class ShareConfigRepository(private val sharedPreferences: SharedPreferences) {

    fun save(url: String) {
        sharedPreferences.edit().apply {
            putString("share.install_app_url", url)
            apply()
        }
    }
}
