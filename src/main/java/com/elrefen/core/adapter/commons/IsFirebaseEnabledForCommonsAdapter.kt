/*
 * Adapts the core Firebase-enabled flag to the commons interface, offering it both as a Boolean
 * flow and as a one-shot read.
 */
package com.elrefen.core.adapter.commons

import com.elrefen.core.firebase.IsFirebaseEnabled
import com.elrefen.core.firebase.toBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.IsFirebaseEnabledForCommons

class IsFirebaseEnabledForCommonsAdapter(
    private val isFirebaseEnabled: IsFirebaseEnabled
) : IsFirebaseEnabledForCommons {

    override operator fun invoke(): Flow<Boolean> = isFirebaseEnabled().toBoolean()

    /**
     * Blocks the calling thread until the flow emits its first value.
     */
    override fun isEnabled(): Boolean = runBlocking { invoke().first() }
}
