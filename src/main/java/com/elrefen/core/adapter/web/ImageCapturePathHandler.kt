/*
 * Prepends the prefix to a captured image path and asks the avatar view model to change the
 * avatar, giving AvatarChangeCallback the same pending job to settle.
 */
package com.elrefen.core.adapter.web

import unnamed.AvatarFlowResult
import unnamed.Job

class ImageCapturePathHandler(
    private val adapter: OpenAvatarFlowAdapter,
    private val deferredResponse: Job<AvatarFlowResult, Exception, Void>,
    private val prefix: String
) : (String) -> Unit {

    override fun invoke(path: String) {
        adapter.avatarItemViewModel.changeAvatar(
            avatarPath = prefix + path,
            callback = AvatarChangeCallback(adapter, deferredResponse)
        )
    }
}
