package com.elrefen.web.bridge.messagehandlers

import com.elrefen.web.bridge.Message

/**
 * A message's payload as a handler reads it: the action given to flatMapAction runs with the
 * payload when execute is called, and execute's failure callback runs instead when the message has
 * no payload.
 */
internal class MessageData<T>(private val payload: T?) {
    private var action: (T) -> Unit = {}

    fun flatMapAction(action: (T) -> Unit): MessageData<T> = also { it.action = action }

    fun execute(onFailure: () -> Unit) {
        if (payload == null) onFailure() else action(payload)
    }
}

internal fun <T> Message<T>.parseData(): MessageData<T> = MessageData(payload)
