/*
 * Sets UpgradeActivity's presenter from an UpgradeViewModule, building a new UpgradePresenter on
 * each inject call.
 */
package com.callarix.android.mimovistar.es.presentation.views.upgrade.di

import com.callarix.android.mimovistar.es.presentation.views.upgrade.UpgradeActivity

/**
 * The upgrade screen's component, in plain code.
 */
class UpgradePresenterContract(private val module: UpgradeViewModule) {

    fun inject(activity: UpgradeActivity) {
        activity.presenter = module.providePresenter()
    }
}
