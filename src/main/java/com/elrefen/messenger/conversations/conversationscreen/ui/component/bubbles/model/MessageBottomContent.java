/*
 * Value object for the content shown under a message, holding an optional text and a label.
 * Builder.build() passes the builder itself to the constructor, which copies text and label from
 * it. The type field starts as Optional.EMPTY and the constructor does not set it.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import unnamed.ContentOptions;
import unnamed.ObjectUtils;
import unnamed.Optional;

public class MessageBottomContent {

  public enum Type {
    OUTGOING_CALL,
    INCOMING_CALL,
    INCOMING_CALL_MISSED,
    OUTGOING_CALL_MISSED,
    CALL_FAILED,
    SMS
  }

  public final Optional<Type> type = (Optional<Type>) Optional.EMPTY;
  public final Optional<String> text;
  public final String label;

  public MessageBottomContent(Builder builder, ContentOptions contentOptions) {
    this.text = builder.text;
    this.label = builder.label;
  }

  /**
   * A label is required up front, while text stays Optional.EMPTY unless its public field is
   * assigned before build().
   */
  public static final class Builder {

    public Optional<String> text = (Optional<String>) Optional.EMPTY;
    public String label;

    public Builder(String label) {
      this.label = label;
    }

    public MessageBottomContent build() {
      return new MessageBottomContent(this, null);
    }
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || MessageBottomContent.class != obj.getClass()) {
      return false;
    }

    MessageBottomContent other = (MessageBottomContent) obj;

    if (!ObjectUtils.equal(type, other.type)) {
      return false;
    } else if (!ObjectUtils.equal(text, other.text)) {
      return false;
    } else if (!ObjectUtils.equal(label, other.label)) {
      return false;
    }

    return true;
  }

  /**
   * Folds the three fields equals compares as (type * 31 + text) * 31 + label, with a null field
   * counting as 0.
   */
  @Override
  public int hashCode() {
    return ((type != null ? type.hashCode() : 0) * 31 + (text != null
        ? text.hashCode() : 0)) * 31 + (label != null ? label.hashCode() : 0);
  }
}
