/*
 * A preference whose bound row view is itself a Button, letting a click listener be supplied
 * either before or after binding; the listener is kept in a field and reapplied on each bind.
 */
package com.elrefen.messenger.settingsdetail.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class ButtonPreference extends Preference {

  private Button button;

  private View.OnClickListener buttonClickedListener;

  public ButtonPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ButtonPreference(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    // The cast assumes the preference layout's root view is a Button; any other root type throws
    // ClassCastException here.
    button = (Button) holder.itemView;
    button.setOnClickListener(buttonClickedListener);
  }

  public void setButtonClickedListener(View.OnClickListener buttonClickedListener) {
    this.buttonClickedListener = buttonClickedListener;
    // Before the first bind there is no button yet, so the listener is only stored and applied
    // later by onBindViewHolder.
    if (this.button != null) {
      this.button.setOnClickListener(this.buttonClickedListener);
    }
  }
}
