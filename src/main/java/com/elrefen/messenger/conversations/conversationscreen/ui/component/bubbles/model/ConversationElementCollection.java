/*
 * List holder for conversation elements that starts with an empty list passed to ListHolder.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import java.util.Collections;

import unnamed.ListHolder;

public class ConversationElementCollection extends ListHolder<ConversationElement> {

  public ConversationElementCollection() {
    super(Collections.emptyList());
  }
}
