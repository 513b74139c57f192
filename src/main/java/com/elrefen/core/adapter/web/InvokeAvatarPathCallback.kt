/*
 * Stores the given path as the avatar path on the adapter's avatar view model.
 */
package com.elrefen.core.adapter.web

class InvokeAvatarPathCallback(private val adapter: OpenAvatarFlowAdapter) : (String) -> Unit {

    override fun invoke(path: String) {
        adapter.avatarItemViewModel.setAvatarPath(path)
    }
}
