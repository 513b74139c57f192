/*
 * A delete-dialog action that only reports the avatar flow as cancelled to the waiting job.
 */
package com.elrefen.messenger.settings.ui.viewmodel

import unnamed.AvatarEvent
import unnamed.Job

private class CancelAvatarAction(private val callback: Job<AvatarEvent, Void, Void>) : DeleteConfirmDialogAction {
    override fun invoke() {
        callback.dispatch(AvatarEvent.Cancelled)
    }
}
