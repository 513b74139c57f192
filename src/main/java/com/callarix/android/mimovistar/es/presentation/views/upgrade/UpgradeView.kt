package com.callarix.android.mimovistar.es.presentation.views.upgrade

/**
 * The screen that asks the user to install a newer version.
 */
interface UpgradeView {
    fun showBody()
    fun loadPackageName()
}
