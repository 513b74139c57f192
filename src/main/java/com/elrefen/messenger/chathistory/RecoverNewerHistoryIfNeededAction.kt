/*
 * A callback that takes a boolean. When it is true, it asks the view model's newer-history fetcher
 * to load messages after a reconnection for the conversation in its chat history args. When it is
 * false, it does nothing.
 */
package com.elrefen.messenger.chathistory

private class RecoverNewerHistoryIfNeededAction(
    private val viewModel: ChatHistoryViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(shouldRecover: Boolean) {
        if (shouldRecover) {
            val chatHistoryArgs = viewModel.chatHistoryArgs
            viewModel.getNewerChatHistoryAfterReconnection.fetchNewerAfterReconnection(
                chatHistoryArgs.conversationId.toString()
            )
        }
    }
}
