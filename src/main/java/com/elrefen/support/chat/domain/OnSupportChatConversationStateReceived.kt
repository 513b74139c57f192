/*
 * Holds a support conversation state observer and the two conversation states, started and
 * finished.
 */
package com.elrefen.support.chat.domain

import unnamed.SupportConversationStateObserver

class OnSupportChatConversationStateReceived(
  val supportConversationStateObserver: SupportConversationStateObserver
) {

  enum class State {
    STARTED,
    FINISHED
  }
}
