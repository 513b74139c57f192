/*
 * Builds an UpgradePresenter for the UpgradeView it was given, holding the view rather than an
 * activity.
 */
package com.callarix.android.mimovistar.es.presentation.views.upgrade.di

import com.callarix.android.mimovistar.es.presentation.views.upgrade.UpgradePresenter
import com.callarix.android.mimovistar.es.presentation.views.upgrade.UpgradeView

class UpgradeViewModule(private val view: UpgradeView) {

    fun providePresenter() = UpgradePresenter(view)
}
