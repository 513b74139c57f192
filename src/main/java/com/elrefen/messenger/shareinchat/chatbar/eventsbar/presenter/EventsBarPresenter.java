/*
 * Observes ChatBarData and, for notifications whose mask has bit 0x10, decides whether the events
 * bar and its progress information are shown. When the bar is shown for a waiting agent or for
 * agent text input, the chat bar's subtitle goes to the progress presenter, which is subscribed to
 * the same ChatBarData and attached to the bar's progress view. The view is held weakly and starts
 * empty, so updates do nothing until a view is set or after it is collected.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.view.SupportChatProgressInformationView;
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import unnamed.SupportChatProgressPresenter;

public class EventsBarPresenter implements Observer {

  public final SupportChatProgressPresenter progressInformationPresenter;
  public WeakReference<EventsBarView> view;

  public EventsBarPresenter(SupportChatProgressPresenter progressInformationPresenter) {
    this.progressInformationPresenter = progressInformationPresenter;
    view = new WeakReference<>(null);
  }

  public final void observeChatBar(ChatBarData chatBarData) {
    if (view != null && view.get() != null) {
      SupportChatProgressInformationView progressInformationView = getView().getProgressInformationView();
      progressInformationPresenter.customerCareData = chatBarData.getSubtitle();
      // java.util.Observable ignores an observer that is already registered, so repeated calls do
      // not duplicate notifications.
      chatBarData.addObserver(progressInformationPresenter);
      progressInformationPresenter.attachView(progressInformationView);
    }
  }

  public final void updateEventsBar(ChatBarData chatBarData) {
    EventsBarView eventsBarView = view != null ? getView() : null;
    if (eventsBarView == null) {
      return;
    }
    // The empty case is checked first, so it wins over any waiting or input state.
    if (chatBarData.isEmptyCase()) {
      eventsBarView.hideProgressInformation();
    } else {
      if (chatBarData.isWaitingAgent()) {
        observeChatBar(chatBarData);
        eventsBarView.show();
        eventsBarView.showProgressInformation();
      } else if (chatBarData.isWaitingAgentWithoutTime()) {
        eventsBarView.hide();
      } else if (chatBarData.hasAgentTextInput()) {
        observeChatBar(chatBarData);
        eventsBarView.show();
        eventsBarView.hideProgressInformation();
      } else {
        eventsBarView.hideProgressInformation();
      }
    }
  }

  public final EventsBarView getView() {
    return view.get();
  }

  @Override
  public void update(Observable object, Object data) {
    // data must be an Integer mask; for example 0x11 has bit 0x10 set and refreshes the bar, while
    // 0x01 is ignored.
    Integer bitMask = (Integer) data;
    if (object instanceof ChatBarData && (bitMask & 0x10) != 0) {
      updateEventsBar((ChatBarData) object);
    }
  }

  public interface EventsBarView {

    void showProgressInformation();

    void hideProgressInformation();

    void show();

    void hide();

    SupportChatProgressInformationView getProgressInformationView();
  }
}
