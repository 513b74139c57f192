package com.callarix.android.mimovistar.es.presentation.navigation

import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
import com.callarix.android.mimovistar.es.presentation.views.home.HomeFragment

/**
 * Shows a screen's fragments in its container. A fragment asked for before the screen has been
 * resumed waits until resume().
 */
class Navigation(private val activity: Activity, private val containerId: Int) {

    private var resumed = false
    private var pending: Fragment? = null
    private var pendingToBackStack = false

    fun navigateTo(fragment: Fragment) {
        pending = fragment
        pendingToBackStack = false
        if (resumed) showPending()
    }

    /**
     * A fragment put on the back stack comes off it with back; the animation and modal flags have
     * no effect here.
     */
    fun navigateTo(fragment: Fragment, addToBackStack: Boolean, animated: Boolean, modal: Boolean) {
        navigateTo(fragment)
        pendingToBackStack = addToBackStack
    }

    fun replaceFragment(fragment: Fragment) = navigateTo(fragment)

    fun setCurrent() = resume()

    fun resume() {
        resumed = true
        showPending()
    }

    fun start() = resume()

    fun isReady() = resumed

    /**
     * The fragment manager has brought back the saved fragments itself: nothing waits.
     */
    fun restore() {
        pending = null
    }

    /**
     * Drops the back stack, leaving the first fragment shown.
     */
    fun reset() {
        activity.fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun closeModal() = popBack()

    /**
     * Back goes to the previous fragment, or closes the screen at the first one.
     */
    fun popBack() {
        if (activity.fragmentManager.backStackEntryCount > 0) {
            activity.fragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    fun getFragments(): List<Fragment> = activity.fragmentManager.fragments

    fun getHomeFragment(): HomeFragment? = getFragments().filterIsInstance<HomeFragment>().firstOrNull()

    private fun showPending() {
        val fragment = pending ?: return
        pending = null
        val transaction = activity.fragmentManager.beginTransaction().replace(containerId, fragment)
        if (pendingToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }
}
