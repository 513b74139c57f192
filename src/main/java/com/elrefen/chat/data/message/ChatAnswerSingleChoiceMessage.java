package com.elrefen.chat.data.message;

import com.elrefen.chat.data.domain.RichMediaChunkDTO;

import unnamed.ChatAuthor;

/**
 * Adds nothing to ChatRichMessage; its type comes from the chunk's "answer_single_choice" type.
 */
public class ChatAnswerSingleChoiceMessage extends ChatRichMessage {
   public ChatAnswerSingleChoiceMessage(ChatAuthor author, boolean isFromMe, String body, RichMediaChunkDTO.RichMediaAnswerSingleChoiceChunkDTO chunk, String xmppTimestamp, String messageId) {
      super(author, isFromMe, body, chunk, xmppTimestamp, messageId);
   }
}
