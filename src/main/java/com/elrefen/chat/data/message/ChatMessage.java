/*
 * Models one chat message: its author, body and direction, a raw XMPP timestamp string with its
 * parsed Long form, a message id, and a byte delivery state. The delivered, finished, displayable
 * and notify answers are all derived from that delivery state. The constructor and
 * setXmppTimestamp keep the two timestamp fields in step by parsing through TimeUtils. Subclasses
 * override getMessageType, so the display and notify checks see the subclass's type, including the
 * customer-care type the base class never returns.
 */
package com.elrefen.chat.data.message;

import java.io.Serializable;

import unnamed.ChatAuthor;
import unnamed.PhoneNumbersHandlerContext;
import unnamed.StringBuilders;
import unnamed.TimeUtils;

public class ChatMessage implements Serializable, Cloneable {
   public ChatAuthor author;
   public String body;
   /**
    * Starts at -2. That value lies outside the 0 to 3 range updateDeliveredFlag counts as
    * delivered, and it is neither 2 nor 3, which the display checks test. A fresh incoming message
    * is therefore undelivered, unfinished and displayable.
    */
   public byte deliveryState = (byte)-2;
   /**
    * Not kept in step automatically; only updateDeliveredFlag sets it from deliveryState.
    */
   public boolean isDelivered;
   public boolean isFromMe;
   public Long localId;
   public String messageId;
   public Long timestamp;
   public String xmppTimestamp;

   public ChatMessage() {
   }

   public ChatMessage(ChatAuthor author, boolean isFromMe, String body, String xmppTimestamp, String messageId) {
      this.author = author;
      this.body = body;
      this.isFromMe = isFromMe;
      this.xmppTimestamp = xmppTimestamp;
      this.timestamp = TimeUtils.parseTimestamp(xmppTimestamp);
      this.messageId = messageId;
   }

   public ChatMessage clone() {
      try {
         // super.clone already copies every field shallowly, so the clone shares the author object
         // with the original.
         ChatMessage message = (ChatMessage)super.clone();
         message.isFromMe = this.isFromMe;
         message.author = this.author;
         message.body = this.body;
         message.timestamp = this.timestamp;
         message.xmppTimestamp = this.xmppTimestamp;
         message.deliveryState = this.deliveryState;
         message.messageId = this.messageId;
         message.localId = this.localId;
         message.isDelivered = this.isDelivered;
         return message;
      } catch (CloneNotSupportedException e) {
         // Unreachable while the class implements Cloneable, so reaching it signals a broken
         // invariant.
         throw new AssertionError(e);
      }
   }

   /**
    * Equality and hashCode both use only timestamp, so equal messages with different bodies
    * hash alike.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         Long otherTimestamp = ((ChatMessage)other).timestamp;
         if (this.timestamp == null) {
            if (otherTimestamp != null) {
               return false;
            }
         } else if (!this.timestamp.equals(otherTimestamp)) {
            return false;
         }

         return true;
      }
   }

   public ChatMessageType getMessageType() {
      ChatMessageType type;
      if (this.isFromMe) {
         type = ChatMessageType.CHAT_MESSAGE_ME;
      } else {
         type = ChatMessageType.CHAT_MESSAGE_OTHER;
      }

      return type;
   }

   public int hashCode() {
      String body = this.body;
      int bodyHash;
      if (body == null) {
         bodyHash = 0;
      } else {
         bodyHash = body.hashCode();
      }

      Long timestamp = this.timestamp;
      int timestampHash;
      if (timestamp == null) {
         timestampHash = 0;
      } else {
         timestampHash = timestamp.hashCode();
      }

      // Example: null timestamp gives 31 * 31 + 0 = 961, whatever the body.
      return 31 * 31 + timestampHash;
   }

   public boolean isDeliveryFinished() {
      boolean finished;
      // Only state 3 counts as finished.
      if (this.deliveryState == 3) {
         finished = true;
      } else {
         finished = false;
      }

      return finished;
   }

   public boolean isDisplayable() {
      boolean fromMe = this.isFromMe;
      boolean displayable = false;
      // The message must be incoming, not in state 2 or 3, and not a customer-care event. For
      // example, an incoming message in state -2 is displayable, and outgoing messages never are.
      if (!fromMe && this.deliveryState != 2 && !this.isDeliveryFinished() && this.getMessageType() != ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT) {
         displayable = true;
      }

      return displayable;
   }

   public boolean shouldNotify() {
      boolean notify;
      // Like isDisplayable, but state 2 does not block it, so an incoming state-2 message notifies
      // without being displayable.
      if (!this.isFromMe && !this.isDeliveryFinished() && this.getMessageType() != ChatMessageType.CHAT_MESSAGE_CUSTOMER_CARE_EVENT) {
         notify = true;
      } else {
         notify = false;
      }

      return notify;
   }

   public void setXmppTimestamp(String xmppTimestamp) {
      this.xmppTimestamp = xmppTimestamp;
      // Reparses so the Long timestamp, which drives equality and hashing, follows the new string.
      this.timestamp = TimeUtils.parseTimestamp(xmppTimestamp);
   }

   public String toString() {
      StringBuilder builder = StringBuilders.of("ChatMessage [xmppTimestamp=");
      builder.append(this.xmppTimestamp);
      builder.append(", isFromMe=");
      builder.append(this.isFromMe);
      builder.append(", author=");
      builder.append(this.author);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(", xmppTimestamp=");
      builder.append(this.xmppTimestamp);
      builder.append(", deliveryState=");
      builder.append(this.deliveryState);
      builder.append(", messageId=");
      return PhoneNumbersHandlerContext.finish(builder, this.messageId, "]");
   }

   public void updateDeliveredFlag() {
      byte state = this.deliveryState;
      boolean delivered;
      // Marks states 0 through 3 as delivered. For example, state 1 sets true and the initial -2
      // sets false.
      if (state != 0 && state != 1 && state != 2 && state != 3) {
         delivered = false;
      } else {
         delivered = true;
      }

      this.isDelivered = delivered;
   }
}
