package com.elrefen.lifecycle

/**
 * Told each time the application goes to the background.
 */
fun interface AppToBackgroundListener {
    fun onAppToBackground()
}
