/*
 * Turns a chat message's delivery code into the status shown on its bubble. resolveState also
 * looks at the following message. Apart from the sending and error codes, only the last message of
 * a group shows SENT, DELIVERED or READ.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper;

import com.elrefen.chat.data.message.ChatMessage;

import unnamed.ChatHelper;

public class StateMapper {

  public enum State {
    NONE, SENDING, SENT, DELIVERED, READ, ERROR, REMOTE_ERROR;

    public boolean isError() {
      return this == ERROR || this == REMOTE_ERROR;
    }
  }

  public final ChatHelper chatHelper;

  public StateMapper(ChatHelper chatHelper) {
    this.chatHelper = chatHelper;
  }

  public State resolveState(ChatMessage message, ChatMessage nextMessage) {
    // Messages not from the current user always get NONE, whatever their delivery code.
    if (!message.isFromMe) {
      return State.NONE;
    }

    State result;
    switch (message.deliveryState) {
      case -2:
      case -1:
        result = State.SENDING;
        break;
      case -3:
        result = State.ERROR;
        break;
      default:
        // A message counts as last when nothing follows it or chatHelper does not group the next
        // message with it. For example, code 1 followed by a grouped message gives NONE, while
        // code 1 with no next message gives DELIVERED.
        boolean isLastMessage =
            nextMessage == null || !chatHelper.isGrouped(nextMessage, message);
        if (!isLastMessage) {
          result = State.NONE;
        } else if (message.deliveryState == 0) {
          result = State.SENT;
        } else if (message.deliveryState == 1) {
          result = State.DELIVERED;
        } else if (message.deliveryState == 2) {
          result = State.READ;
        } else {
          result = State.NONE;
        }
    }
    return result;
  }
}
