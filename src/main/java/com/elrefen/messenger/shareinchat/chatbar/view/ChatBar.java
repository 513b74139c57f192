/*
 * Vertical bar for the chat screen that inflates the chat_bar layout and keeps the events bar,
 * input bar and not-member text found in it. It implements EventsBarController.ChatBarView, so a
 * controller can reach the child bars through their presenter view interfaces, toggle the
 * not-member text and move focus to the input. Keyboard handling goes through a
 * SoftKeyboardDetector that is handed in from outside, and setKeyboardDetector must run before
 * focusInput.
 */
package com.elrefen.messenger.shareinchat.chatbar.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.EventsBar;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.view.InputBar;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;

import unnamed.EventsBarController;

public class ChatBar extends LinearLayout implements EventsBarController.ChatBarView {
    public SoftKeyboardDetector keyboardDetector;
    public InputBar inputBar;
    public EventsBar eventsBar;
    public TextView notMemberGroupText;

    public ChatBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.chat_bar, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // The layout transition animates children as they change visibility, such as the
        // not-member text being shown or hidden below.
        setLayoutTransition(new LayoutTransition());
        eventsBar = (EventsBar) findViewById(R.id.events_bar);
        inputBar = (InputBar) findViewById(R.id.input_bar);
        notMemberGroupText = (TextView) findViewById(R.id.not_member_group_text_bar);
        findViewById(R.id.separator_line);
    }

    @Override
    public void onInputReset() {

    }

    @Override
    public void setKeyboardDetector(SoftKeyboardDetector keyboardDetector) {
        this.keyboardDetector = keyboardDetector;
    }

    @Override
    public void showNotMemberText(int textId) {
        // textId is a string resource id, not a literal, so the text follows the current locale.
        notMemberGroupText.setText(textId);
        notMemberGroupText.setVisibility(VISIBLE);
    }

    @Override
    public void hideNotMemberText() {
        // GONE rather than INVISIBLE, so the text stops taking space and the other bars close the
        // gap.
        notMemberGroupText.setVisibility(GONE);
    }

    @Override
    public void focusInput() {
        // keyboardDetector is null until setKeyboardDetector runs. The detector requests focus on
        // the input's focusable view, then opens the soft keyboard.
        keyboardDetector.showKeyboard(inputBar.getFocusableView());
    }

    /**
     * The screen's send button sends through the input bar's presenter, once it is bound.
     */
    public void onSendButtonClicked() {
        // The presenter stays null until one is bound to the input bar, and a click before that is
        // ignored.
        if (inputBar.presenter != null) {
            inputBar.presenter.onSendClicked();
        }
    }

    @Override
    public EventsBarPresenter.EventsBarView getEventsBarView() {
        // Hands the child bar to the controller as its presenter-facing view interface, so callers
        // never see the concrete class.
        return eventsBar;
    }

    @Override
    public InputBarPresenter.InputBarView getInputBarView() {
        return inputBar;
    }
}
