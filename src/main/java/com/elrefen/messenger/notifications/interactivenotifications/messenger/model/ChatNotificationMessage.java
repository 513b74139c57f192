/*
 * Immutable chat notification message with its text and a photo, video or text type.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.model;

public class ChatNotificationMessage {

  public enum Type {
    PHOTO,
    VIDEO,
    TEXT
  }

  public final String text;
  public final Type type;

  public ChatNotificationMessage(String sender, String text, Type type) {
    this.text = text;
    this.type = type;
  }
}
