/*
 * Immutable message item for the conversation list. It adds to ConversationElement a direction, an
 * optional body, text, options, a payload, an optional action command, a StateMapper.State, the
 * allowed actions and bottom content. The constructor sets every field once. equals and hashCode
 * use the same subset of fields, so messages that compare equal also hash alike.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Set;

import unnamed.BottomContent;
import unnamed.MessageBody;
import unnamed.ObjectUtils;
import unnamed.Optional;

public class ConversationMessage extends ConversationElement {

  public enum Direction {
    INCOMING, OUTGOING
  }

  public enum Action {
    COPY
  }


  public final Direction direction;


  public final Optional<MessageBody> body;


  public final String text;


  public final MessageOptions options;


  public final Optional<Object> payload;


  public final Optional<ActionCommand> command;


  public final StateMapper.State state;


  public final Set<Action> actions;


  public final BottomContent bottomContent;

  public ConversationMessage(long messageId, Type type, Direction direction, StateMapper.State state,
      Optional<MessageBody> body, MessageOptions options, Optional<Object> payload,
      Optional<ActionCommand> command, String text, Set<Action> actions, BottomContent bottomContent) {
    super(messageId, type);
    this.state = state;
    this.body = body;
    this.options = options;
    this.payload = payload;
    this.command = command;
    this.actions = actions;
    this.bottomContent = bottomContent;
    this.direction = direction;
    this.text = text;
  }

  public boolean isOutgoing() {
    return direction == Direction.OUTGOING;
  }

  /**
   * Only id, direction, body, options, payload and state are compared. Text, command, actions,
   * bottomContent and the element type are not, so two messages that differ only in text compare
   * equal. The exact class check stops subclass instances from matching.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ConversationMessage.class != obj.getClass()) {
      return false;
    }

    ConversationMessage other = (ConversationMessage) obj;

    if (messageId != other.messageId) {
      return false;
    } else if (direction != other.direction) {
      return false;
    } else if (!ObjectUtils.equal(body, other.body)) {
      return false;
    } else if (!ObjectUtils.equal(options, other.options)) {
      return false;
    } else if (!ObjectUtils.equal(payload, other.payload)) {
      return false;
    } else if (!ObjectUtils.equal(state, other.state)) {
      return false;
    }

    return true;
  }

  /**
   * Hashes the same six fields that equals compares, so equal messages get the same hash code.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hash(messageId, direction, body, options, payload, state);
  }
}
