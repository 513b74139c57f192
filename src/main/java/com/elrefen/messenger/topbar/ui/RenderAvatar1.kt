/*
 * Renders the avatar from a profile's first component: a non-null avatar gets the shared
 * avatarStyle and a fresh AvatarTransformation, while null falls back to the default avatar in
 * that style.
 */
package com.elrefen.messenger.topbar.ui

import kotlin.jvm.internal.Lambda
import unnamed.AvatarTransformation
import unnamed.TopBarProfile

private class RenderAvatar1(private val presenter: TopBarActionPresenter) :
    Lambda<Unit>(1),
    Function1<TopBarProfile, Unit> {
    override fun invoke(p1: TopBarProfile) {
        val (avatar) = p1
        if (avatar != null) {
            presenter.view?.showAvatar(avatar, TopBarActionPresenter.avatarStyle, AvatarTransformation())
        } else {
            presenter.view?.showDefaultAvatar(TopBarActionPresenter.avatarStyle, null)
        }
    }
}
