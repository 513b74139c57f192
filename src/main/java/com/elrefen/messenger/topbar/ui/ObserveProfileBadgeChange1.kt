/*
 * Uses the profile's second destructured component as a pending-invites flag; the presenter's
 * badge flag mirrors it, and any view shows or hides the profile badge to match.
 */
package com.elrefen.messenger.topbar.ui

import kotlin.jvm.internal.Lambda
import unnamed.TopBarProfile

internal class ObserveProfileBadgeChange1(private val presenter: TopBarActionPresenter) :
    Lambda<Unit>(1),
    Function1<TopBarProfile, Unit> {
    override fun invoke(p1: TopBarProfile) {
        val (_, hasPendingInvites) = p1
        if (hasPendingInvites) {
            presenter.hasBadge = true
            presenter.view?.showProfileBadge()
        } else {
            presenter.hasBadge = false
            presenter.view?.hideProfileBadge()
        }
    }
}
