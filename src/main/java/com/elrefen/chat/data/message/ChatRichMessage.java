/*
 * Extends a chat message with a list of rich-media chunks. The chunks decide the message type in a
 * fixed priority order and can be serialized to JSON through a shared Moshi adapter. After either
 * constructor the list is not null: a null list becomes an empty immutable list, and a single
 * chunk is wrapped in a one-element immutable list.
 */
package com.elrefen.chat.data.message;

import com.elrefen.chat.data.domain.RichMediaChunkDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.ChatAuthor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MoshiHolder;

public class ChatRichMessage extends ChatMessage {
   public List<RichMediaChunkDTO> chunks;

   public ChatRichMessage(ChatAuthor author, boolean isFromMe, String body, RichMediaChunkDTO chunk, String xmppTimestamp, String messageId) {
      this(author, isFromMe, body, Collections.singletonList(chunk), xmppTimestamp, messageId);
   }

   public ChatRichMessage(ChatAuthor author, boolean isFromMe, String body, List<RichMediaChunkDTO> chunks, String xmppTimestamp, String messageId) {
      super(author, isFromMe, body, xmppTimestamp, messageId);
      if (chunks == null) {
         chunks = Collections.emptyList();
      }

      this.chunks = chunks;
   }

   public ChatRichMessage clone() {
      ChatRichMessage message = (ChatRichMessage)super.clone();
      // Copies the list into a new mutable ArrayList so the clone can change its chunks
      // independently, while the chunk objects themselves stay shared.
      message.chunks = new ArrayList(this.chunks);
      return message;
   }

   public String chunksToJson() {
      List<RichMediaChunkDTO> chunks = this.chunks;
      MoshiHolder moshi = MoshiHolder.INSTANCE;
      // The field is public and can be reassigned, so this fails fast if it was set to null before
      // serializing.
      Intrinsics.checkNotNullExpressionValue(chunks, "chunks");
      String json = MoshiHolder.INSTANCE.richMediaChunkListAdapter().toJson(chunks);
      Intrinsics.checkNotNullExpressionValue(json, "moshi.richMediaChunkListAdapter().toJson(chunks)");
      return json;
   }

   public RichMediaChunkDTO getFirstChunk() {
      RichMediaChunkDTO chunk;
      // Returns null for an empty list rather than throwing.
      if (this.chunks.size() > 0) {
         chunk = (RichMediaChunkDTO)this.chunks.get(0);
      } else {
         chunk = null;
      }

      return chunk;
   }

   public ChatMessageType getMessageType() {
      // Photo wins only when it is the sole chunk. Two photo chunks skip this branch and fall
      // through to the video, customer-care and choice checks, and end as a plain message if none
      // match.
      if (this.hasChunkOfType("photo") && this.chunks.size() == 1) {
         ChatMessageType photoType;
         if (this.isFromMe) {
            photoType = ChatMessageType.CHAT_MESSAGE_ME_PHOTO;
         } else {
            photoType = ChatMessageType.CHAT_MESSAGE_OTHER_PHOTO;
         }

         return photoType;
      } else if (this.hasChunkOfType("video")) {
         ChatMessageType videoType;
         if (this.isFromMe) {
            videoType = ChatMessageType.CHAT_MESSAGE_ME_VIDEO;
         } else {
            videoType = ChatMessageType.CHAT_MESSAGE_OTHER_VIDEO;
         }

         return videoType;
      } else if (this.hasChunkOfType("ccare")) {
         // Returning this type makes the inherited isDisplayable and shouldNotify both answer
         // false.
         return ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT;
      } else if (this.hasChunkOfType("question_single_choice")) {
         return ChatMessageType.CHAT_MESSAGE_QUESTION_SINGLE_CHOICE;
      } else if (this.hasChunkOfType("answer_single_choice")) {
         return ChatMessageType.CHAT_MESSAGE_ANSWER_SINGLE_CHOICE;
      } else {
         ChatMessageType type;
         if (this.isFromMe) {
            type = ChatMessageType.CHAT_MESSAGE_ME;
         } else {
            type = ChatMessageType.CHAT_MESSAGE_OTHER;
         }

         return type;
      }
   }

   public boolean hasChunkOfType(String type) {
      // A linear scan that answers false for an empty list. The requested type is the receiver of
      // equals, so a null argument throws, while a chunk with a null type simply does not match.
      Iterator iterator = this.chunks.iterator();

      do {
         if (!iterator.hasNext()) {
            return false;
         }
      } while(!type.equals(((RichMediaChunkDTO)iterator.next()).type));

      return true;
   }
}
