package com.elrefen.messenger.chathistory

/**
 * Only the holder of the component interface the chat screen's graph implements. The chat history
 * screen is not built: its view model and list are not in the tree.
 */
class ChatHistoryFragment {
    interface ComponentProvider
}
