package com.elrefen.chat.state

import unnamed.ValueStream

open class ChatConnectionState {
    enum class ConnectionState {
        CONNECTING, CONNECTED, LOGGING_IN, LOGGED_IN, DISCONNECTED, LOGGED_OUT, LOGGING_ERROR, UNINITIALIZED
    }
    val connectionState = ValueStream.withInitial(ConnectionState.UNINITIALIZED)
}
