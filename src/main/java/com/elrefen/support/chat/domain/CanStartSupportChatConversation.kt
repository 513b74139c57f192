/*
 * Fetches the support chat status from the API and maps each data value one-to-one onto the
 * domain's SupportChatStatus, with the mapping step run on the background IO context.
 */
package com.elrefen.support.chat.domain

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.data.SupportChatStateRepository
import com.elrefen.support.chat.data.SupportFeatureStatusData

class CanStartSupportChatConversation(private val repository: SupportChatStateRepository) {

  operator fun invoke(): Promise<SupportChatStatus, SupportChatError, Unit> {
    return repository.getSupportChatStatusFromApi()
        .map(ExecutionContext.Background.Io) { conversationStatus ->
          when (conversationStatus) {
            SupportFeatureStatusData.ON -> SupportChatStatus.ON
            SupportFeatureStatusData.NOT_AVAILABLE -> SupportChatStatus.NOT_AVAILABLE
            SupportFeatureStatusData.OUT_OF_HOURS -> SupportChatStatus.OUT_OF_HOURS
            SupportFeatureStatusData.DISABLED -> SupportChatStatus.DISABLED
          }
        }
  }
}
