/*
 * Base for every item in a conversation list, pairing a message id with a Type that says what kind
 * of element it is.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

public abstract class ConversationElement {

  public enum Type {
    TEXT, PHOTO, VIDEO, BOT_QUESTION, SUPPORT_EVENT, UNREAD_MARKER, DATE, UNKNOWN_CHAT_EVENT
  }


  public final Type type;


  public final long messageId;

  public ConversationElement(long messageId, Type type) {
    this.messageId = messageId;
    this.type = type;
  }
}
