/*
 * Each call to invoke registers a PresenterWrapper around the fragment's current
 * webNavigationPresenter with that presenter's observers, under the given observerId.
 */
package com.elrefen.messenger.ui.fragment

import unnamed.PresenterWrapper

internal class TopBarActionObserverCoroutine(
    private val fragment: WebNavigationFragment,
    private val observerId: String,
) {
    suspend fun invoke() {
        val presenter = fragment.webNavigationPresenter
        presenter.observers.addObserver(
            observer = PresenterWrapper(presenter),
            observerId = observerId,
        )
    }
}
