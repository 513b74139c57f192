/*
 * Display kinds that a message resolves to through getMessageType; the customer-care kind is
 * excluded from display and from notification.
 */
package com.elrefen.chat.data.message;

public enum ChatMessageType {
   CHAT_MESSAGE_ME,
   CHAT_MESSAGE_OTHER,
   CHAT_MESSAGE_ME_PHOTO,
   CHAT_MESSAGE_OTHER_PHOTO,
   CHAT_MESSAGE_ME_VIDEO,
   CHAT_MESSAGE_OTHER_VIDEO,
   CHAT_MESSAGE_CUSTOMER_CARE_EVENT,
   CHAT_MESSAGE_QUESTION_SINGLE_CHOICE,
   CHAT_MESSAGE_ANSWER_SINGLE_CHOICE
}
