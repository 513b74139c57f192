/*
 * Forwards each string it is called with to the changes monitor's tracker.
 */
package com.elrefen.messenger.settings.usecase

internal class ProfileChangeCallback1(private val changesMonitor: ChangesMonitor) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        changesMonitor.tracker.track(p1)
    }
}
