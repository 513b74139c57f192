package com.callarix.android.mimovistar.es.presentation.views.upgrade

/**
 * Shows the upgrade message, and sends the user to the app's store page on the button.
 */
class UpgradePresenter(private val view: UpgradeView) {

    fun init() = view.showBody()

    fun onUpgradeClicked() = view.loadPackageName()
}
