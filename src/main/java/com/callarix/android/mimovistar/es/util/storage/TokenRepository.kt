package com.callarix.android.mimovistar.es.util.storage

import android.content.Context

/**
 * The push registration token, kept in the app's shared preferences.
 */
object TokenRepository {

    private const val FILE = "push_token"
    const val TOKEN = "token"

    fun saveToken(context: Context, token: String) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(TOKEN, token).apply()
    }
}
