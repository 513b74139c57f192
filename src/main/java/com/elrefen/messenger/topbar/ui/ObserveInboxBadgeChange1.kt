/*
 * Sets the presenter's badge flag for counts above zero and passes the count to the view, if one
 * exists.
 */
package com.elrefen.messenger.topbar.ui

import kotlin.jvm.internal.Lambda

internal class ObserveInboxBadgeChange1(private val presenter: TopBarActionPresenter) :
    Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        val inboxBadgeCount = p1
        presenter.hasBadge = inboxBadgeCount > 0
        presenter.view?.setInboxBadgeCount(inboxBadgeCount)
    }
}
