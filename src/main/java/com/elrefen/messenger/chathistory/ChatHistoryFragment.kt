package com.elrefen.messenger.chathistory

import androidx.fragment.app.Fragment

/** The chat's message history; the chat screen's graph provides its component. */
class ChatHistoryFragment : Fragment() {
    interface ComponentProvider
}
