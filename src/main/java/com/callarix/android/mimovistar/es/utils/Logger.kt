package com.callarix.android.mimovistar.es.utils

import android.util.Log

/**
 * Debug log of the older screens, written to logcat under one tag. Kotlin callers use the
 * companion (Logger.log, Logger.debug); Java callers use Logger.instance or Logger.Companion.
 */
class Logger {

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    companion object {
        private const val TAG = "MiMovistar"

        @JvmField
        val instance = Logger()

        fun log(message: String) = instance.log(message)

        fun debug(message: String) = instance.debug(message)
    }
}
