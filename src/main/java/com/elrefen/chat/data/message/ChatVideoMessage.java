/*
 * Rich message for one video chunk, copying the chunk's duration and URL into its own fields at
 * construction. caption is transient, so Java serialization drops it, while duration, videoUrl and
 * autoPlay are kept; a null caption is stored as an empty string. getMessageType picks the video
 * kind from isFromMe alone, whatever the chunk list holds.
 */
package com.elrefen.chat.data.message;

import com.elrefen.chat.data.domain.RichMediaChunkDTO;

import unnamed.ChatAuthor;

public class ChatVideoMessage extends ChatRichMessage {
   public boolean autoPlay;
   public transient String caption;
   public int duration;
   public String videoUrl;

   public ChatVideoMessage(ChatAuthor author, boolean isFromMe, String body, RichMediaChunkDTO.RichMediaVideoChunkDTO chunk, String caption, String xmppTimestamp, String messageId, boolean autoPlay) {
      super(author, isFromMe, body, chunk, xmppTimestamp, messageId);
      // The values are copied once, so later changes to the chunk are not reflected here.
      this.duration = chunk.duration;
      this.videoUrl = chunk.url;
      if (caption == null) {
         caption = "";
      }

      this.caption = caption;
      this.autoPlay = autoPlay;
   }

   public ChatVideoMessage clone() {
      ChatVideoMessage message = (ChatVideoMessage)super.clone();
      message.caption = this.caption;
      message.videoUrl = this.videoUrl;
      message.autoPlay = this.autoPlay;
      message.duration = this.duration;
      return message;
   }

   public ChatMessageType getMessageType() {
      ChatMessageType type;
      if (this.isFromMe) {
         type = ChatMessageType.CHAT_MESSAGE_ME_VIDEO;
      } else {
         type = ChatMessageType.CHAT_MESSAGE_OTHER_VIDEO;
      }

      return type;
   }
}
