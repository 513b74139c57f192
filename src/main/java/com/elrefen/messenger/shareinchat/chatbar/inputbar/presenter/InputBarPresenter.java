/*
 * Observes a ChatBarData and pushes its input-bar state into an InputBarView. When the model
 * notifies with bit 4 set in its flags, update converts the model with toInputBarState. render
 * then stores that state, exposes its listener for the view's text watcher, and calls one view
 * method chosen by mode. onSendClicked later reads the stored state, so a render must have run
 * before a send click. Every view call is skipped while the ViewReference holds no view.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter;

import com.elrefen.messenger.shareinchat.chatbar.inputbar.model.InputBarMode;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Observable;
import java.util.Observer;

import unnamed.InputBarListener;
import unnamed.InputBarState;
import unnamed.Optional;
import unnamed.ViewReference;

public class InputBarPresenter implements Observer {

  public ViewReference<InputBarPresenter.InputBarView> view = new ViewReference<>(null);
  public Optional<InputBarListener> chatBarState = Optional.empty();
  public InputBarState state;

  public void onSendClicked() {
    InputBarPresenter.InputBarView view = this.view.get();
    if (view != null) {
      // With hintOnSend set, a click shows the focused hint instead of sending. Either action does
      // nothing when its Optional is empty.
      if (state.hintOnSend) {
        state.focusedHint.ifPresent(view::setHint);
      } else {
        state.sendCommand.ifPresent(ActionCommand::execute);
      }
    }
  }

  @Override
  public void update(Observable o, Object arg) {
    // The argument is the reason value passed to ChatBarData.notifyChange. For example, 28 is 16 +
    // 8 + 4, so (28 & 4) is 4 and the state is rebuilt.
    Integer flags = (Integer) arg;

    // bit 4 marks a change of the input bar part of the chat bar
    if (o instanceof ChatBarData && (flags & 4) != 0) {
      // toInputBarState is empty in EMPTY_CASE mode, so the previous state and view are then left
      // as they were.
      Optional<InputBarState> newState = ((ChatBarData) o).toInputBarState();
      newState.ifPresent(
          this::render
      );
    }
  }

  private void render(InputBarState newState) {
    state = newState;
    // The view's text watcher forwards every edit to this listener, so it must follow the latest
    // state.
    chatBarState = newState.listener;
    InputBarPresenter.InputBarView view = this.view.get();
    if (view != null) {
      // Any mode other than ACTIVE or DISABLED, including PASSIVE or an unset mode, resets the
      // input.
      if (newState.mode == InputBarMode.ACTIVE) {
        view.showState(newState);
      } else if (newState.mode == InputBarMode.DISABLED) {
        view.showDisabled(newState);
      } else {
        view.resetInput(newState);
      }
    }
  }

  public interface InputBarView {
    void prepareForTyping();

    void bindPresenter(InputBarPresenter presenter);

    void clearFocus();

    void resetInput(InputBarState newInputState);

    void setHint(int hintRes);

    void dispose();

    String getMessage();

    void enableSendButton();

    void showState(InputBarState inputState);

    void hide();

    void disableSendButton();

    void showDisabled(InputBarState inputState);

    void setMessage(String message);
  }

}
