/*
 * Maps a GetSessionInfoFailedException to a new Exception saying the endpoint was set but the
 * config update failed, with the original message appended.
 */
package com.elrefen.messenger.tweaks.usecase.ioc

import com.elrefen.messenger.login.network.GetSessionInfoFailedException
import kotlin.jvm.internal.Lambda

internal object ChangeEndpointInvoke2 : Lambda<Exception>(1), Function1<GetSessionInfoFailedException, Exception> {
    override fun invoke(p1: GetSessionInfoFailedException): Exception {
        val error = p1
        return Exception("Endpoint set, but config update failed!: " + error.message)
    }
}
