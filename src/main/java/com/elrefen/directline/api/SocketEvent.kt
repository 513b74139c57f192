package com.elrefen.directline.api

/** What the Direct Line client reports about the conversation's websocket. */
enum class SocketEvent {
    SOCKET_OPENED, SOCKET_ERROR, SOCKET_CLIENT_ERROR, SOCKET_INVALID_TOKEN
}
