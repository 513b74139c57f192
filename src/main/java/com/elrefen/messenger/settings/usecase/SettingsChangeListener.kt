package com.elrefen.messenger.settings.usecase

import unnamed.SettingsSyncTask
import unnamed.SettingsSynchronizer

/**
 * Runs a settings sync each time the settings change.
 */
class SettingsChangeListener(private val synchronizer: SettingsSynchronizer) : () -> Unit {
    override fun invoke() {
        synchronizer.executor.execute(SettingsSyncTask(synchronizer, 1))
    }
}
