/*
 * Rich message for one photo chunk, plus a caption and a local photo URI. caption and photoUri are
 * transient, so Java serialization drops them and they come back null. getMessageType ignores the
 * chunk list and picks the photo kind from isFromMe alone.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

import com.elrefen.chat.data.domain.RichMediaChunkDTO;

import unnamed.ChatAuthor;

public class ChatPhotoMessage extends ChatRichMessage {
   public transient String caption;
   public transient Uri photoUri;

   public ChatPhotoMessage(ChatAuthor author, boolean isFromMe, String body, RichMediaChunkDTO.RichMediaPhotoMomentChunkDTO chunk, String caption, Uri photoUri, String xmppTimestamp, String messageId) {
      super(author, isFromMe, body, chunk, xmppTimestamp, messageId);
      // Callers can rely on the caption being non-null after construction.
      if (caption == null) {
         caption = "";
      }

      this.caption = caption;
      this.photoUri = photoUri;
   }

   public ChatPhotoMessage clone() {
      ChatPhotoMessage message = (ChatPhotoMessage)super.clone();
      message.caption = this.caption;
      message.photoUri = this.photoUri;
      return message;
   }

   public ChatMessageType getMessageType() {
      ChatMessageType type;
      if (this.isFromMe) {
         type = ChatMessageType.CHAT_MESSAGE_ME_PHOTO;
      } else {
         type = ChatMessageType.CHAT_MESSAGE_OTHER_PHOTO;
      }

      return type;
   }
}
