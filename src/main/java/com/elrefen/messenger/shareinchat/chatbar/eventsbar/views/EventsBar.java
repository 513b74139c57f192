/*
 * Frame layout that implements the events bar view. It holds one progress information view and
 * toggles its own visibility and the child's as the presenter requests.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.customercarebar.view.SupportChatProgressInformationView;

public class EventsBar extends FrameLayout implements EventsBarPresenter.EventsBarView {

  public SupportChatProgressInformationView progressInformationView;

  public EventsBar(Context context, AttributeSet attrs) {
    super(context, attrs);

    progressInformationView = new SupportChatProgressInformationView(getContext());
    // The child starts INVISIBLE, so it keeps its layout space until shown;
    // hideProgressInformation later uses GONE, which removes it from the layout.
    progressInformationView.setVisibility(INVISIBLE);

    addView(progressInformationView);
  }

  @Override
  public void hide() {
    setVisibility(GONE);
  }

  @Override
  public void showProgressInformation() {
    progressInformationView.setVisibility(VISIBLE);
  }

  @Override
  public void hideProgressInformation() {
    progressInformationView.setVisibility(GONE);
  }

  @Override
  public void show() {
    setVisibility(VISIBLE);
  }

  @Override
  public SupportChatProgressInformationView getProgressInformationView() {
    return progressInformationView;
  }
}
