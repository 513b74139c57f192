/*
 * Two-valued connectivity state: the chat is either offline or online.
 */
package com.elrefen.messenger.conversations.recentsv2.domain

public enum class ChatConnectivityState {

    OFFLINE,

    ONLINE
}
