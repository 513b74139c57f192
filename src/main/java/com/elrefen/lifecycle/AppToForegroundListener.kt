package com.elrefen.lifecycle

/**
 * Told each time the application comes to the foreground.
 */
fun interface AppToForegroundListener {
    fun onAppToForeground()
}
