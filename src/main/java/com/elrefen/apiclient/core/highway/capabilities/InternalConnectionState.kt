package com.elrefen.apiclient.core.highway.capabilities

/**
 * States a highway connection can be in; each constant is documented where it is declared.
 */
internal enum class InternalConnectionState {
    /**
     * The connection is closed.
     */
    DISCONNECTED,

    /**
     * The connection is under maintenance.
     */
    UNDER_MAINTENANCE,

    /**
     * The connection is fully connected.
     */
    CONNECTED,
}
