/*
 * Holds the mutable state of a chat input bar and reports changes to java.util.Observable
 * observers. The two switch methods set the mode, the action type and both hint resources
 * together, then broadcast reason 28 so observers can re-read the fields. toInputBarState builds
 * an InputBarState from the current fields and returns empty in EMPTY_CASE. getSubtitle shows a
 * queue-time plural only when both queue values are present.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import androidx.annotation.StringRes;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarMode;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Observable;

import unnamed.InputBarListener;
import unnamed.InputBarState;
import unnamed.Optional;
import unnamed.TextResource;

public class ChatBarData extends Observable {

  /**
   * -1 means no hint; toInputBarState turns it into an empty Optional.
   */
  public int inputHintRes = -1;
  public InputBarListener inputState;
  public ActionCommand sendCommand;
  public ActionsBarMode mode;
  public Optional<Integer> hintRes = Optional.empty();
  public Optional<Integer> subtitleRes = Optional.empty();
  public Optional<Long> queueTime = Optional.empty();
  public Optional<String> queueMessage = Optional.empty();
  public ActionType actionType;

  public enum ActionsBarMode {
    AGENT_TEXT_MODE, WAITING_AGENT, WAITING_AGENT_WITHOUT_TIME, BOT, EMPTY_CASE
  }

  public enum ActionType {
    TEXT("Text"), HELP_BOT("HelpBot"), HELP_WAITING("WaitingHelp");

    private final String tag;

    ActionType(String tag) {
      this.tag = tag;
    }

    public String getTag() {
      return tag;
    }
  }

  /**
   * sendCommand starts as ActionCommand.empty(), so the Optional built from it in toInputBarState
   * is present unless a caller later sets it to null.
   */
  public ChatBarData(ActionsBarMode mode) {
    sendCommand = ActionCommand.empty();
    this.mode = mode;
  }

  /**
   * setChanged must come first, because Observable.notifyObservers does nothing unless the changed
   * flag is set; the reason reaches each observer's update as its argument.
   */
  public final void notifyChange(int reason) {
    setChanged();
    notifyObservers(reason);
  }

  public void switchToBot() {
    this.mode = ActionsBarMode.BOT;
    this.actionType = ActionType.HELP_BOT;
    this.inputHintRes = R.string.chat_input_text_keyboard_hidden_hint;
    // inputHintRes is the hint shown with the keyboard hidden, while setPlaceholder fills hintRes,
    // which becomes the focused hint in toInputBarState.
    setPlaceholder(R.string.chat_input_text_keyboard_shown_hint);
    notifyChange(28);
  }

  public void switchToAgentText() {
    this.mode = ActionsBarMode.AGENT_TEXT_MODE;
    this.actionType = ActionType.TEXT;
    this.inputHintRes = R.string.customer_care_chatting_with_agent_input_hint;
    setPlaceholder(R.string.customer_care_connected_input_hint);
    notifyChange(28);
  }

  public Optional<InputBarState> toInputBarState() {
    Optional<InputBarState> result = Optional.empty();
    if (mode != ActionsBarMode.EMPTY_CASE) {
      InputBarState.Builder builder = new InputBarState.Builder();
      builder.hintRes = this.inputHintRes;
      builder.listener = inputState;
      builder.sendCommand = sendCommand;
      // Queue message and placeholder replace the builder defaults only when they are present.
      this.queueMessage.ifPresent(message -> builder.message = message);
      this.hintRes.ifPresent(hint -> builder.focusedHintRes = hint);

      // The agent modes set a mode: ACTIVE in AGENT_TEXT_MODE, DISABLED while waiting for an
      // agent; BOT keeps the builder default.
      if (hasAgentTextInput()) {
        builder.mode = !isAgentTextMode() ? InputBarMode.DISABLED : InputBarMode.ACTIVE;
      }

      // A hint of -1 becomes Optional.empty(). For example, if no switch method ran, inputHintRes
      // stays -1 and the state has no hint; after switchToBot it holds that string id.
      InputBarState qState = new InputBarState(
          builder.hintRes == -1
              ? Optional.empty()
              : Optional.of(builder.hintRes),
          builder.message,
          builder.mode,
          builder.hintOnSend,
          Optional.ofNullable(builder.sendCommand),
          Optional.ofNullable(builder.listener),
          builder.focusedHintRes == -1
              ? Optional.empty()
              : Optional.of(builder.focusedHintRes)
      );

      result = Optional.of(qState);
    }
    return result;
  }

  public void setPlaceholder(@StringRes int resId) {
    this.hintRes = Optional.of(resId);
  }

  public boolean isEmptyCase() {
    // Like the other mode checks, this throws NullPointerException if the constructor was given a
    // null mode.
    return mode.equals(ActionsBarMode.EMPTY_CASE);
  }

  public boolean isWaitingAgent() {
    return mode.equals(ActionsBarMode.WAITING_AGENT);
  }

  public boolean isWaitingAgentWithoutTime() {
    return mode.equals(ActionsBarMode.WAITING_AGENT_WITHOUT_TIME);
  }

  public boolean hasAgentTextInput() {
    return isAgentTextMode() || isWaitingAgent() || isWaitingAgentWithoutTime();
  }

  public boolean isAgentTextMode() {
    return mode.equals(ActionsBarMode.AGENT_TEXT_MODE);
  }
  public boolean isBot() {
    return mode.equals(ActionsBarMode.BOT);
  }

  public TextResource getSubtitle() {
    // Both values are required: a queue time without subtitleRes still falls back to the loading
    // subtitle.
    boolean situationFound = this.queueTime.isPresent() && this.subtitleRes.isPresent();
    if (situationFound) {
      return new TextResource(R.plurals.customer_care_queue_state_message_with_time, this.queueTime,
          this.subtitleRes);
    } else {
      return new TextResource(R.string.customer_care_support_options_chat_button_subtitle_loading);
    }
  }
}
