/*
 * A layout holding an edit field and a send icon, acting as the InputBarView its presenter drives.
 * bindPresenter wires click, focus, touch and text listeners, and dispose removes the click, focus
 * and text ones. The text watcher reads the presenter field, so it works only between these two
 * calls. render picks showState, showDisabled or resetInput, each setting the hint, focusability
 * and send-button visibility. While the user types, the watcher forwards the text to the state
 * listener and toggles the send button through the presenter's view.
 */
package com.elrefen.messenger.shareinchat.chatbar.inputbar.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter;

import unnamed.InputBarFocusChangeListener;
import unnamed.InputBarState;
import unnamed.InputBarTouchListener;
import unnamed.SimpleTextWatcher;
import unnamed.ThemeAttributes;

public class InputBar extends LinearLayout implements InputBarPresenter.InputBarView {

  public AppCompatEditText editText;
  public ImageView sendButton;
  public InputBarPresenter presenter;

  /**
   * Fires on every edit, including setText in showState, setMessage and prepareForTyping, and the
   * clear in resetInput. Blank text disables the send button and anything else enables it.
   */
  public final TextWatcher textWatcher = new SimpleTextWatcher() {
    @Override public void onTextChanged(CharSequence charSequence, int start, int before,
        int count) {
      InputBarPresenter presenter = InputBar.this.presenter;
      String text = charSequence.toString();
      // The button is toggled through the presenter's view reference rather than through this, so
      // nothing happens while that reference is empty.
      InputBarPresenter.InputBarView view = presenter.view.get();
      if (view != null) {
        presenter.chatBarState.ifPresent(s -> s.onMessageChanged(text));
        // Because of trim, text such as "   " counts as empty, while the listener above still
        // received the raw text.
        boolean messageIsEmpty  = text.trim().isEmpty();
        if (!messageIsEmpty) {
          view.enableSendButton();
        } else {
          view.disableSendButton();
        }
      }
    }
  };

  public InputBar(final Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    // Inflates into this layout itself with attachToRoot true, so the findViewById calls below
    // search the inflated children.
    LayoutInflater.from(context).inflate(R.layout.input_bar, this, true);
    editText = (AppCompatEditText) findViewById(R.id.inputbar_edittext);
    sendButton = (ImageView) findViewById(R.id.inputbar_send_button);


    ColorStateList colorStateList = getContext().getColorStateList(R.color.send_button_color);
    // mutate gives this button its own drawable state, so tinting does not change other users of
    // the same icon. The tint list lets the colour vary with the button's enabled and activated
    // states.
    Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.icn_send).mutate();
    drawable.setTintList(colorStateList);
    sendButton.setImageDrawable(drawable);

    setFocusable(true);
    setFocusableInTouchMode(true);

    setBackgroundResource(ThemeAttributes.resolveThemeInt(context, R.attr.colorBackground, false));
  }

  @Override public void setHint(int hintRes) {
    this.editText.setHint(hintRes);
  }

  private void setSendButtonEnabled(boolean enabled) {
    this.sendButton.setEnabled(enabled);
  }

  private void setSendButtonActivated(boolean activated) {
    this.sendButton.setActivated(activated);
  }

  @Override
  public void enableSendButton() {
    setSendButtonEnabled(true);
    setSendButtonActivated(true);
    this.sendButton.setVisibility(VISIBLE);
  }

  @Override public void bindPresenter(final InputBarPresenter presenter) {
    this.setVisibility(View.VISIBLE);
    this.presenter = presenter;
    // The lambda reads the presenter field at click time, not the parameter passed in here.
    this.sendButton.setOnClickListener(v -> this.presenter.onSendClicked());
    this.editText.setOnFocusChangeListener(new InputBarFocusChangeListener(this));
    this.editText.addTextChangedListener(textWatcher);
    this.editText.setOnTouchListener(new InputBarTouchListener(this));
  }

  /**
   * Used for ACTIVE mode. The button starts disabled but activated before setText runs, so the
   * watcher fired by setText enables it again only when the restored message is not blank.
   */
  @Override public void showState(InputBarState newState) {
    applyState(newState);
    this.sendButton.setVisibility(View.VISIBLE);
    this.setSendButtonEnabled(false);
    this.setSendButtonEnabled(false);
    this.setSendButtonActivated(true);
    this.sendButton.setVisibility(View.VISIBLE);
    String message = newState.message;
    editText.setText(message);
    // Puts the cursor after the restored message, for example at 5 for "hello".
    editText.setSelection(editText.getText().length());
    editText.setFocusable(true);
    editText.setFocusableInTouchMode(true);
    editText.setLongClickable(true);
    // The field ends up editable but without focus.
    editText.clearFocus();
  }

  @Override
  public void hide() {
    setVisibility(GONE);
  }

  @Override
  public void dispose() {
    this.sendButton.setOnClickListener(null);
    editText.setOnFocusChangeListener(null);
    this.editText.removeTextChangedListener(textWatcher);
    presenter = null;
  }

  @Override
  public void disableSendButton() {
    this.setSendButtonEnabled(false);
    this.setSendButtonActivated(true);
    this.sendButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void showDisabled(InputBarState newState) {
    applyState(newState);
    this.sendButton.setVisibility(View.VISIBLE);
    this.setSendButtonEnabled(false);
    this.setSendButtonEnabled(false);
    this.setSendButtonActivated(true);
    this.sendButton.setVisibility(View.VISIBLE);
    this.setSendButtonEnabled(false);
    this.setSendButtonActivated(false);
    editText.setFocusable(false);
    editText.setFocusableInTouchMode(false);
    editText.setLongClickable(false);
  }

  @Override
  public void resetInput(InputBarState newState) {
    newState.hint.ifPresent(this::setHint);
    editText.setFocusable(false);
    editText.setFocusableInTouchMode(false);
    editText.setLongClickable(false);
    editText.getText().clear();
    this.sendButton.setVisibility(View.GONE);
  }

  /**
   * Exposes the edit field, not this layout, as the view that takes focus.
   */
  public View getFocusableView() {
    return editText;
  }


  @Override public String getMessage() {
    return editText.getText().toString();
  }

  /**
   * The button is enabled first, but setText("") then runs the watcher, which disables it again
   * for the empty text once a presenter view is bound.
   */
  @Override public void prepareForTyping() {
    this.setSendButtonEnabled(true);
    this.setSendButtonActivated(true);
    this.sendButton.setVisibility(View.VISIBLE);
    editText.setText("");
    editText.requestFocus();
  }

  /**
   * Shared by showState and showDisabled. Setting NO_GRAVITY clears any gravity set earlier on the
   * field.
   */
  public final void applyState(InputBarState stateToApply) {
    stateToApply.hint
        .ifPresent(s -> editText.setHint(s));

    editText.setGravity(Gravity.NO_GRAVITY);
  }

  /**
   * This also triggers the text watcher, so the listener and the send button follow the new
   * message.
   */
  @Override public void setMessage(String message) {
    editText.setText(message);
  }
}
