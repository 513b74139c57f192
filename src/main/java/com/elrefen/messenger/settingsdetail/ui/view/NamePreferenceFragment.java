/*
 * Hosts the change-name screen: it inflates its layout, wires the first and last name inputs so
 * each edit updates the presenter's shared PersonalData, and saves both names on a send tap.
 * onViewCreated attaches itself as the presenter's view and disables the send button and both
 * inputs before starting the presenter, which can enable them again through the view callbacks.
 * Bit 1 of changedFields marks the first name and bit 2 the last name, so a save carries both
 * bits, giving 3.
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
import unnamed.NamePreferenceComponent;
import unnamed.NamePreferencePresenter;
import unnamed.NamePreferenceView;
import unnamed.Optional;
import unnamed.PersonalData;
import unnamed.StringResources;
import unnamed.TextChangedListener;

public class NamePreferenceFragment extends BasePreferenceFragment implements NamePreferenceView {

  /**
   * Assigned from outside this class; the text listeners and onSendClicked read it without a null
   * check.
   */
  NamePreferencePresenter presenter;

  private TextInput firstNameInput;
  private TextInput lastNameInput;
  private Button sendButton;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    return inflater.inflate(LayoutResources.prefs_personaldata_name, container, false);
  }

  @Override public void onResume() {
    super.onResume();
    screenTransitionController.trackScreen(Screen.CHANGE_NAME);
  }

  @Override public void onViewCreated(View mainView, Bundle savedInstanceState) {
    super.onViewCreated(mainView, savedInstanceState);
    setUpActionBar(StringResources.settings_personal_data_name);
    firstNameInput = (TextInput) mainView.findViewById(Ids.first_name);
    // Each edit is written straight into the presenter's PersonalData and reported through
    // onNameChanged, so the presenter sees the current name before send is tapped.
    firstNameInput.b(
        new TextChangedListener() {
          @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
            final NamePreferencePresenter presenter1 = NamePreferenceFragment.this.presenter;
            final String text = s.toString();
            final PersonalData personalData = presenter1.personalData;
            // Edits made before the presenter holds PersonalData are dropped rather than stored.
            if (personalData != null) {
              personalData.firstName = text;
              // ORing in bit 1 keeps any earlier last-name mark (bit 2), so editing both fields
              // leaves changedFields with 3.
              personalData.changedFields |= 1;
              presenter1.onNameChanged();
            }
          }
        });
    lastNameInput = (TextInput) mainView.findViewById(Ids.last_name);
    lastNameInput.b(
        new TextChangedListener() {
          @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
            final NamePreferencePresenter presenter1 = NamePreferenceFragment.this.presenter;
            final String text = s.toString();
            final PersonalData personalData = presenter1.personalData;
            if (personalData != null) {
              personalData.lastName = text;
              personalData.changedFields |= 2;
              presenter1.onNameChanged();
            }
          }
        });

    sendButton = (Button) mainView.findViewById(Ids.send_button);

    sendButton.setOnClickListener(view -> onSendClicked(view));

    presenter.view = this;
    // Send and both inputs start disabled, so nothing can be edited or saved until something
    // enables them through the view callbacks.
    enableSend(false);
    presenter.view.setFirstNameEnabled(false);
    presenter.view.setLastNameEnabled(false);
    presenter.start();
  }

  void onSendClicked(View view) {
    Object firstName = Optional.ofNullable(firstNameInput.getText()).map(text -> text.toString()).value;
    // A null text becomes an empty string, so the names written below are never null.
    String firstNameText = (String) (firstName == null ? "" : firstName);
    Object lastName = Optional.ofNullable(lastNameInput.getText()).map(text -> text.toString()).value;
    String lastNameText = (String) (lastName != null ? lastName : "");

    // Both names are always written and both bits set, even if only one field was edited.
    PersonalData personalData = presenter.personalData;
    personalData.firstName = firstNameText;
    personalData.changedFields |= 1;
    personalData.lastName = lastNameText;
    personalData.changedFields |= 2;
    // A name change sends no password, so null goes in the second argument.
    presenter.savePersonalData(personalData, null);
    presenter.analytics.eventTracker.track(
        new AnalyticsEvent("change_name", "save_name_button_tapped", null, 12));
  }

  @Override public ComponentBuilder<NamePreferenceFragment> buildInjectionComponent(
      InjectableActivity injectableActivity) {
    // The hosting activity's component must implement NameComponentProvider, otherwise this cast
    // throws ClassCastException.
    return ((NameComponentProvider) injectableActivity.component).buildNameComponent();
  }

  @Override public void setFirstNameError(String text) {
    // Error display is switched on before the message is set; hideErrors switches it off again for
    // both inputs.
    firstNameInput.setErrorEnabled(true);
    firstNameInput.setError(text);
  }

  @Override public void setLastNameError(String text) {
    lastNameInput.setErrorEnabled(true);
    lastNameInput.setError(text);
  }

  @Override
  public void setFirstNameEnabled(boolean enabled) {
    firstNameInput.setEnabled(enabled);
  }

  @Override
  public void setLastNameEnabled(boolean enabled) {
    lastNameInput.setEnabled(enabled);
  }

  @Override
  public void enableSend(boolean enabled) {
    sendButton.setEnabled(enabled);
  }

  @Override public void hideErrors() {
    firstNameInput.setErrorEnabled(false);
    lastNameInput.setErrorEnabled(false);
  }

  @Override public void setPersonalData(PersonalData personalData) {
    firstNameInput.setText(personalData.firstName);
    lastNameInput.setText(personalData.lastName);
  }

  public interface NameComponentProvider {

    NamePreferenceComponent buildNameComponent();
  }
}
