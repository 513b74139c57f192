/*
 * Hosts the change-password screen: it inflates its layout, finds the current and new password
 * inputs and the send button, attaches itself to the presenter as its view and starts it. A send
 * tap stores the new password in the presenter's PersonalData, marks it changed with bit 0x40 of
 * changedFields, and passes the current password to the presenter's save call. setPersonalData is
 * empty, so neither input is prefilled from loaded data.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lordalin.mistica.input.TextInput;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;

import unnamed.AnalyticsEvent;
import unnamed.ComponentBuilder;
import unnamed.Ids;
import unnamed.InjectableActivity;
import unnamed.LayoutResources;
import unnamed.Optional;
import unnamed.PasswordInfo;
import unnamed.PasswordPreferenceComponent;
import unnamed.PasswordPreferencePresenter;
import unnamed.PasswordPreferenceView;
import unnamed.PersonalData;
import unnamed.StringResources;

public class PasswordPreferenceFragment extends BasePreferenceFragment
    implements PasswordPreferenceView {

  /**
   * Assigned from outside this class; onViewCreated and onSendClicked use it without a null check.
   */
  PasswordPreferencePresenter presenter;

  private TextInput currentPasswordInput;
  private TextInput newPasswordInput;
  private Button sendButton;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    return inflater.inflate(LayoutResources.prefs_personaldata_password, container, false);
  }

  @Override public void onResume() {
    super.onResume();
    screenTransitionController.trackScreen(Screen.CHANGE_PASSWORD);
  }

  @Override public void onViewCreated(View mainView, Bundle savedInstanceState) {
    super.onViewCreated(mainView, savedInstanceState);
    setUpActionBar(StringResources.settings_personal_data_password);
    currentPasswordInput = (TextInput) mainView.findViewById(Ids.current_password);
    newPasswordInput = (TextInput) mainView.findViewById(Ids.new_password);
    sendButton = (Button) mainView.findViewById(Ids.send_button);
    sendButton.setOnClickListener(view -> onSendClicked(view));

    presenter.view = this;
    presenter.start();
  }

  void onSendClicked(View view) {
    Object currentPassword =
        Optional.ofNullable(currentPasswordInput.getText()).map(text -> text.toString()).value;
    // A null text becomes an empty string, so both password values handed on below are non-null.
    String currentPasswordText = (String) (currentPassword == null ? "" : currentPassword);
    Object newPassword =
        Optional.ofNullable(newPasswordInput.getText()).map(text -> text.toString()).value;
    String newPasswordText = (String) (newPassword != null ? newPassword : "");

    PasswordInfo passwordInfo = presenter.personalData.password;
    // The value wrapped here is never null, because empty input was already turned into "".
    passwordInfo.newPassword = Optional.ofNullable(newPasswordText);
    PersonalData personalData = presenter.personalData;
    personalData.password = passwordInfo;
    // mark the password as changed
    personalData.changedFields |= 0x40;
    // The current password goes in the second argument, the same slot the email screen uses for
    // its password.
    presenter.savePersonalData(personalData, currentPasswordText);
    presenter.analytics.eventTracker.track(
        new AnalyticsEvent("change_password", "save_pw_button_tapped", null, 12));
  }

  @Override public ComponentBuilder<PasswordPreferenceFragment> buildInjectionComponent(
      InjectableActivity injectableActivity) {
    // The hosting activity's component must implement PasswordComponentProvider, otherwise this
    // cast throws ClassCastException.
    return ((PasswordComponentProvider) injectableActivity.component).buildPasswordComponent();
  }

  public void setNewPasswordError(int resId) {
    // Resolves the resource id to text and delegates to the String overload.
    setNewPasswordError(getString(resId));
  }

  @Override public void setCurrentPasswordError(String text) {
    currentPasswordInput.setErrorEnabled(true);
    currentPasswordInput.setError(text);
  }

  @Override public void setNewPasswordError(String text) {
    newPasswordInput.setErrorEnabled(true);
    newPasswordInput.setError(text);
  }

  /**
   * Switches off error display on both inputs, undoing the setErrorEnabled(true) calls made by the
   * two error setters.
   */
  @Override public void hideErrors() {
    currentPasswordInput.setErrorEnabled(false);
    newPasswordInput.setErrorEnabled(false);
  }

  @Override public void setPersonalData(PersonalData personalData) {
  }

  public interface PasswordComponentProvider {

    PasswordPreferenceComponent buildPasswordComponent();
  }
}
