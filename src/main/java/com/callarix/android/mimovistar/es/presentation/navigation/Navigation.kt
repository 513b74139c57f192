package com.callarix.android.mimovistar.es.presentation.navigation

import android.app.Activity
import android.app.Fragment

/**
 * Shows a screen's fragments in its container. A fragment asked for before the screen has been
 * resumed waits until resume().
 */
class Navigation(private val activity: Activity, private val containerId: Int) {

    private var resumed = false
    private var pending: Fragment? = null

    fun navigateTo(fragment: Fragment) {
        pending = fragment
        if (resumed) showPending()
    }

    fun replaceFragment(fragment: Fragment) = navigateTo(fragment)

    fun setCurrent() = resume()

    fun resume() {
        resumed = true
        showPending()
    }

    private fun showPending() {
        val fragment = pending ?: return
        pending = null
        activity.fragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }
}
