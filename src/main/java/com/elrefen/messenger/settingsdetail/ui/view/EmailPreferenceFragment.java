/*
 * Drives the screen for changing the account email. The fragment inflates its layout, binds the
 * header, info text, email and password inputs and the send button, then sets itself as the
 * presenter's view and starts the presenter. The presenter calls back through the view setters to
 * fill labels, visibility, enabled state and the current address. A tap on send checks both inputs
 * and shows errors through the presenter's view. When both checks pass, it writes the new address
 * into the presenter's personal data, saves it with the password and tracks an analytics event.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lordalin.mistica.input.TextInput;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;

import unnamed.AnalyticsEvent;
import unnamed.ComponentBuilder;
import unnamed.EmailInfo;
import unnamed.EmailPreferenceComponent;
import unnamed.EmailPreferencePresenter;
import unnamed.EmailPreferenceView;
import unnamed.Ids;
import unnamed.InjectableActivity;
import unnamed.LayoutResources;
import unnamed.Optional;
import unnamed.PersonalData;
import unnamed.StringResources;

public class EmailPreferenceFragment extends BasePreferenceFragment implements EmailPreferenceView {

  /**
   * Not assigned in this class, so it must be injected before onViewCreated runs, since that
   * method dereferences it.
   */
  EmailPreferencePresenter presenter;

  private TextView header;
  private TextView info;
  private TextInput emailInput;
  private TextInput passwordInput;
  private Button sendButton;

  /**
   * The third argument is false, so the view is not attached to the container here; the framework
   * attaches the returned view.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    return inflater.inflate(LayoutResources.prefs_personaldata_email, container, false);
  }

  @Override public void onResume() {
    super.onResume();
    screenTransitionController.trackScreen(Screen.CHANGE_EMAIL);
  }

  @Override public void onViewCreated(View mainView, Bundle savedInstanceState) {
    super.onViewCreated(mainView, savedInstanceState);
    setUpActionBar(StringResources.settings_personal_data_email);
    header = (TextView) mainView.findViewById(Ids.section_header);
    info = (TextView) mainView.findViewById(Ids.info);
    passwordInput = (TextInput) mainView.findViewById(Ids.password);
    emailInput = (TextInput) mainView.findViewById(Ids.email);

    sendButton = (Button) mainView.findViewById(Ids.send_button);

    sendButton.setOnClickListener(view -> onSendClicked(view));

    // The view is set before start() so any setter the presenter calls during start reaches this
    // fragment.
    presenter.view = this;
    presenter.start();
  }

  void onSendClicked(View view) {
    // getText() may be null. The Optional turns that into a null value, and the next line maps it
    // to "", so the validator and the length check never get null.
    Object email = Optional.ofNullable(emailInput.getText()).map(text -> text.toString()).value;
    String emailText = (String) (email == null ? "" : email);
    Object password = Optional.ofNullable(passwordInput.getText()).map(text -> text.toString()).value;
    String passwordText = (String) (password != null ? password : "");

    // The flag lets the email and password checks both run, so both errors can appear after a
    // single tap.
    boolean valid = true;
    if (!presenter.emailValidator.isValid(emailText)) {
      presenter.view.setEmailError(StringResources.error_email_malformed_inline);
      valid = false;
    }
    // the password is only mandatory when the email info asks for it
    if (presenter.personalData.email.passwordRequired && passwordText.length() <= 0) {
      // The number 8 is passed as the format argument of the length message.
      presenter.view.setPasswordError(presenter.stringProvider.getString(
          StringResources.error_password_invalid_length_inline, new Object[] {8}));
      valid = false;
    }
    if (valid) {
      PersonalData personalData = presenter.personalData;
      EmailInfo emailInfo = personalData.email;
      // Changes the presenter's own EmailInfo in place. Reassigning personalData.email stores the
      // same object, and the OR with 4 keeps any change bits already set, for example 1 becomes 5.
      emailInfo.address = emailText;
      personalData.email = emailInfo;
      // mark the email as changed
      personalData.changedFields |= 4;
      // The password goes separately from the personal data and is "" when the input was empty.
      presenter.savePersonalData(personalData, passwordText);
      presenter.analytics.eventTracker.track(
          new AnalyticsEvent("change_email", "save_email_button_tapped", null, 12));
    }
  }

  @Override public ComponentBuilder<EmailPreferenceFragment> buildInjectionComponent(
      InjectableActivity injectableActivity) {
    // Requires the activity's component to implement EmailComponentProvider; any other component
    // throws ClassCastException here.
    return ((EmailComponentProvider) injectableActivity.component).build();
  }

  @Override public void setEmailError(int resId) {
    setEmailError(getString(resId));
  }

  /**
   * Resolves the resource to text and delegates to the String overload.
   */
  public void setPasswordError(int resId) {
    setPasswordError(getString(resId));
  }

  @Override public void setPasswordError(String text) {
    passwordInput.setErrorEnabled(true);
    passwordInput.setError(text);
  }

  @Override public void setEmailError(String text) {
    emailInput.setError(text);
  }

  @Override public void setEmailEnabled(boolean enabled) {
    // Passing true enables the input and passing false disables it.
    emailInput.setEnabled(enabled);
  }

  @Override public void setPasswordVisible(boolean visible) {
    // GONE also removes the input from layout, so the views below it move up.
    passwordInput.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public void setHeaderLabel(int sectionHeader) {
    header.setText(sectionHeader);
  }

  @Override public void setSendLabel(int sendLabel) {
    sendButton.setText(sendLabel);
  }

  @Override public void setInfoVisible(boolean visible) {
    info.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Turns error display off on both inputs at once.
   */
  @Override public void hideErrors() {
    passwordInput.setErrorEnabled(false);
    emailInput.setErrorEnabled(false);
  }

  @Override public void setPersonalData(PersonalData personalData) {
    // Copies only the address into the input; the password input is left unchanged.
    emailInput.setText(personalData.email.address);
  }

  public interface EmailComponentProvider {

    EmailPreferenceComponent build();
  }
}
