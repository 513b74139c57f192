/*
 * Shows the user's personal data (email, password, name, nickname, language) as preference rows,
 * plus a loading row and a retry row, and acts as the loading view and result callback of
 * PersonalDataPresenter. onViewCreated hooks the fragment into the presenter, shows the loading
 * row and starts a load. The presenter then drives the screen through setPersonalData, the
 * show/hide methods and the error row. Public static bridge methods forward to private click and
 * change handlers, which log analytics events and either ask the presenter to navigate or save a
 * new language. The language handler writes into the presenter's own PersonalData, so both sides
 * share that object.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.preference.ListPreference;
import androidx.preference.ListPreferenceDialogFragmentCompat;
import androidx.preference.Preference;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.statistics.analytics.AnalyticsTracker;

import java.util.Map;

import unnamed.AnalyticsEvent2;
import unnamed.EmailClickListener;
import unnamed.EmailInfo;
import unnamed.EqualsNameFilter;
import unnamed.ErrorClickListener;
import unnamed.FeedbackProvider2;
import unnamed.FeedbackSnackbar;
import unnamed.Ids;
import unnamed.InjectableActivity;
import unnamed.InjectionComponent;
import unnamed.LanguageChangeListener;
import unnamed.LanguageSelection;
import unnamed.LoadingView;
import unnamed.NameClickListener;
import unnamed.NicknameInfo;
import unnamed.PasswordClickListener;
import unnamed.PasswordInfo;
import unnamed.PersonalData;
import unnamed.PersonalDataComponent;
import unnamed.PersonalDataPresenter;
import unnamed.PreferencesXmlResources;
import unnamed.ResultCallback;
import unnamed.StringResources;
import unnamed.StringUtils;

public class PersonalDataPreferenceFragment extends BasePreferenceFragment
        implements LoadingView, ResultCallback {

    /**
     * Each key is this prefix plus a suffix, e.g. "prefs.personal_data.email"; findPreference
     * looks up the rows by these exact strings.
     */
    private static final String PREFERENCE_PREFIX = "prefs.personal_data.";
    private static final String PREFERENCE_LOADING_KEY = PREFERENCE_PREFIX + "loading";
    private static final String PREFERENCE_ERROR_KEY = PREFERENCE_PREFIX + "error";
    private static final String PREFERENCE_NAME_KEY = PREFERENCE_PREFIX + "name";
    private static final String PREFERENCE_NICKNAME_KEY = PREFERENCE_PREFIX + "nickname";
    private static final String PREFERENCE_PASSWORD_KEY = PREFERENCE_PREFIX + "password";
    private static final String PREFERENCE_LANGUAGE_KEY = PREFERENCE_PREFIX + "language";
    private static final String PREFERENCE_EMAIL_KEY = PREFERENCE_PREFIX + "email";

    /**
     * Not assigned in this class; it must be set before onViewCreated, which dereferences it
     * straight away.
     */
    PersonalDataPresenter presenter;
    FeedbackProvider2 feedbackProvider;
    /**
     * Used only by showRestartInfo; the other handlers log through presenter.analyticsTracker
     * instead.
     */
    AnalyticsTracker settingsAnalyticsTracker;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a sub-screen reports the screen again.
        screenTransitionController.enter(Screen.PERSONAL_DETAILS);
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        addPreferencesFromResource(PreferencesXmlResources.messenger_preferences_personal_data);
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        // For a preference that is not a ListPreference, f stays null and showFragment receives
        // null.
        ListPreferenceDialogFragmentCompat f = null;
        if (preference instanceof ListPreference) {
            f = ListPreferenceDialogFragmentCompat.newInstance(preference.getKey());
        }

        showFragment(f, preference.getKey());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PersonalDataPresenter presenter = this.presenter;
        // The view and callback are set before load() so that results from the presenter can reach
        // this fragment.
        presenter.view = this;
        presenter.resultCallback = this;
        // The loading row is made visible before the load starts, so it is already showing when
        // data or an error comes back.
        showGetLoading();
        presenter.load();
    }

    @Override
    public InjectionComponent<PersonalDataPreferenceFragment> buildInjectionComponent(InjectableActivity injectableActivity) {
        // Throws ClassCastException if the activity holder does not implement ComponentProvider.
        return ComponentProvider.class.cast(injectableActivity.activityHolder).getComponent();
    }

    @Override
    public void setPersonalData(PersonalData personalData) {
        // Each show method hides its own row when its part of the data is null, so a partial
        // PersonalData still renders.
        showEmail(personalData.email);
        showPassword(personalData.password);
        // First and last name are joined with one space, e.g. "Ana" and "Ruiz" give "Ana Ruiz".
        showName(StringUtils.join(personalData.firstName, " ", personalData.lastName));
        showNickname(personalData.nickname);
        showLanguage(personalData.language);
    }

    @Override
    public void showError() {
        Preference preference = findPreference(PREFERENCE_ERROR_KEY);
        preference.setVisible(true);
        preference.setEnabled(true);
        // The error row becomes a clickable retry entry; errorClick reloads the data.
        preference.setOnPreferenceClickListener(new ErrorClickListener(this, 15));
    }

    @Override
    public void hideErrors() {
    }

    @Override
    public void hideError() {
        Preference preference = findPreference(PREFERENCE_ERROR_KEY);
        preference.setVisible(false);
    }

    @Override
    public void showGetLoading() {
        Preference preference = findPreference(PREFERENCE_LOADING_KEY);
        preference.setVisible(true);
    }

    @Override
    public void hideGetLoading() {
        Preference preference = findPreference(PREFERENCE_LOADING_KEY);
        preference.setVisible(false);
    }

    @Override
    public void showLoading() {
        // Guarded by isAdded so that calls arriving after the fragment is detached do not touch
        // the action bar.
        if (isAdded()) {
            showActionBarLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded()) {
            hideActionBarLoading();
        }
    }

    @Override
    public void showPreference() {
        // Makes the five data rows visible; the loading and error rows are left as they are.
        Preference nicknamePreference = findPreference(PREFERENCE_NICKNAME_KEY);
        nicknamePreference.setVisible(true);
        Preference languagePreference = findPreference(PREFERENCE_LANGUAGE_KEY);
        languagePreference.setVisible(true);
        Preference passwordPreference = findPreference(PREFERENCE_PASSWORD_KEY);
        passwordPreference.setVisible(true);
        Preference namePreference = findPreference(PREFERENCE_NAME_KEY);
        namePreference.setVisible(true);
        Preference nickNamePreference = findPreference(PREFERENCE_NICKNAME_KEY);
        nickNamePreference.setVisible(true);
        Preference emailPreference = findPreference(PREFERENCE_EMAIL_KEY);
        emailPreference.setVisible(true);
    }

    @Override
    public void hidePreference() {
        // Hides the five data rows and leaves the loading and error rows as they are.
        Preference nicknamePreference = findPreference(PREFERENCE_NICKNAME_KEY);
        nicknamePreference.setVisible(false);
        Preference languagePreference = findPreference(PREFERENCE_LANGUAGE_KEY);
        languagePreference.setVisible(false);
        Preference passwordPreference = findPreference(PREFERENCE_PASSWORD_KEY);
        passwordPreference.setVisible(false);
        Preference namePreference = findPreference(PREFERENCE_NAME_KEY);
        namePreference.setVisible(false);
        Preference nickNamePreference = findPreference(PREFERENCE_NICKNAME_KEY);
        nickNamePreference.setVisible(false);
        Preference emailPreference = findPreference(PREFERENCE_EMAIL_KEY);
        emailPreference.setVisible(false);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK triggers a reload, shown with the action-bar spinner;
        // a cancelled result for code 1 is ignored, and other codes go to the superclass.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // presenter.view is this fragment once onViewCreated has run.
                presenter.view.showLoading();
                presenter.load();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showEmail(EmailInfo email) {
        Preference preference = findPreference(PREFERENCE_EMAIL_KEY);
        if (preference == null) {
            return;
        }
        if (email == null) {
            preference.setVisible(false);
            return;
        }
        // A locked email stays visible but cannot be clicked.
        preference.setEnabled(!email.locked);
        if (!email.verified) {
            // The not-verified string is a format pattern filled with the plain email title.
            String title = String.format(getString(StringResources.settings_personal_data_email_not_verified),
                    getString(StringResources.settings_personal_data_email));
            preference.setTitle(title);
        } else {
            preference.setTitle(getString(StringResources.settings_personal_data_email));
        }
        preference.setSummary(email.address);
        preference.setOnPreferenceClickListener(new EmailClickListener(this, 19));
    }

    public static boolean showEmailClick(PersonalDataPreferenceFragment fragment, Preference preference) {
        return fragment.emailClick(preference);
    }

    /**
     * Returning false leaves the click unhandled, so the preference's own click processing
     * continues after the event and navigation.
     */
    private boolean emailClick(Preference preference) {
        PersonalDataPresenter presenter = this.presenter;
        AnalyticsTracker tracker = presenter.analyticsTracker;
        tracker.eventTracker.track(new AnalyticsEvent2("personal_details", "email_tapped", null, 12));
        presenter.navigateTo(SettingSection.PERSONAL_DATA_EMAIL);
        return false;
    }

    private void showLanguage(LanguageSelection selection) {
        ListPreference preference = (ListPreference) findPreference(PREFERENCE_LANGUAGE_KEY);
        if (preference == null) {
            return;
        }
        if (selection == null) {
            preference.setVisible(false);
            return;
        }
        // The entries and the current value are filled in before the listeners are attached.
        initSelector(preference, selection);
        preference.setOnPreferenceClickListener(new EqualsNameFilter(this, 22));
        // The change listener keeps this selection so that languageChanged can look up summaries
        // in its options.
        preference.setOnPreferenceChangeListener(new LanguageChangeListener(7, this, selection));
    }

    public static boolean showLanguageClick(PersonalDataPreferenceFragment fragment, Preference preference) {
        return fragment.languageClick(preference);
    }

    private boolean languageClick(Preference preference) {
        AnalyticsTracker tracker = presenter.analyticsTracker;
        tracker.eventTracker.track(new AnalyticsEvent2("personal_details", "language_tapped", null, 12));
        // Only logs the tap; returning false lets the ListPreference go on and open its dialog.
        return false;
    }

    public static boolean showLanguageChange(PersonalDataPreferenceFragment fragment,
                                             LanguageSelection languageSelection,
                                             Preference preference,
                                             Object value) {
        return fragment.languageChanged(languageSelection, preference, value);
    }

    private boolean languageChanged(LanguageSelection languageSelection, Preference preference,
                                    Object value) {
        ListPreference selectorPreference = (ListPreference) preference;
        // A ListPreference passes its chosen entry value as a String.
        String newValue = (String) value;
        // The row's value and summary are updated at once, before the comparison below.
        setSelectorValue(selectorPreference, languageSelection, newValue);
        PersonalDataPresenter presenter = this.presenter;
        LanguageSelection currentLanguage = presenter.personalData.language;
        // Only a real change is saved: picking the already-selected value sends nothing, and the
        // OR keeps any modified bits already set.
        if (!newValue.equals(currentLanguage.selected)) {
            // Writes into the presenter's own LanguageSelection, so the presenter sees the new
            // value immediately.
            currentLanguage.selected = newValue;
            PersonalData personalData = presenter.personalData;
            personalData.language = currentLanguage;
            // flag the language as modified before saving
            personalData.modifiedFields |= 0x20;
            presenter.view.showLoading();
            presenter.updatePersonalData(presenter.personalData, null);
        }
        // Returning false stops the ListPreference from storing the value itself; the displayed
        // value was already set through setSelectorValue.
        return false;
    }

    private void initSelector(ListPreference preference, LanguageSelection languageSelection) {
        Map<String, CharSequence> languages = languageSelection.options;
        // values() and keySet() of one unchanged map iterate in matching order, so the arrays pair
        // up: {"en"→"English","fr"→"French"} gives values ["en","fr"] and entries
        // ["English","French"].
        CharSequence[] entries = languages.values().toArray(new CharSequence[languages.values().size()]);
        CharSequence[] entryvalues = languages.keySet().toArray(new CharSequence[languages.keySet().size()]);
        // An empty options map leaves the row disabled.
        preference.setEnabled(entries.length > 0);
        preference.setEntryValues(entryvalues);
        preference.setEntries(entries);
        setSelectorValue(preference, languageSelection, languageSelection.selected);
    }

    private void setSelectorValue(ListPreference selectorPreference, LanguageSelection languageSelection,
                                  String selectedValue) {
        selectorPreference.setValue(selectedValue);
        // The summary is the label mapped to the value; a value missing from options gives a null
        // summary.
        selectorPreference.setSummary(languageSelection.options.get(selectedValue));
    }

    private void showNickname(NicknameInfo nicknameInfo) {
        Preference preference = findPreference(PREFERENCE_NICKNAME_KEY);
        // A present nickname is shown read-only (disabled); missing info or a null nickname hides
        // the row.
        if (nicknameInfo != null && nicknameInfo.nickname != null) {
            preference.setEnabled(false);
            preference.setSummary(nicknameInfo.nickname);
        } else {
            preference.setVisible(false);
        }
    }

    private void showName(String name) {
        Preference preference = findPreference(PREFERENCE_NAME_KEY);
        if (preference == null) {
            return;
        }
        if (name == null) {
            preference.setVisible(false);
            return;
        }
        // The row is enabled again here because it may have been left disabled.
        preference.setEnabled(true);
        preference.setSummary(name);
        preference.setOnPreferenceClickListener(new NameClickListener(this, 18));
    }

    public static boolean showNameClick(PersonalDataPreferenceFragment fragment, Preference preference) {
        return fragment.nameClick(preference);
    }

    private boolean nameClick(Preference preference) {
        PersonalDataPresenter presenter = this.presenter;
        AnalyticsTracker tracker = presenter.analyticsTracker;
        tracker.eventTracker.track(new AnalyticsEvent2("personal_details", "name_tapped", null, 12));
        presenter.navigateTo(SettingSection.PERSONAL_DATA_NAME);
        return false;
    }

    private void showPassword(PasswordInfo passwordInfo) {
        Preference preference = findPreference(PREFERENCE_PASSWORD_KEY);
        // The password row gets no summary; only its visibility and click handling change.
        if (passwordInfo == null) {
            preference.setVisible(false);
            return;
        }
        preference.setEnabled(true);
        preference.setOnPreferenceClickListener(new PasswordClickListener(this, 21));
    }

    public static boolean showPasswordClick(PersonalDataPreferenceFragment fragment, Preference preference) {
        return fragment.passwordClick(preference);
    }

    private boolean passwordClick(Preference preference) {
        PersonalDataPresenter presenter = this.presenter;
        AnalyticsTracker tracker = presenter.analyticsTracker;
        tracker.eventTracker.track(new AnalyticsEvent2("personal_details", "password_tapped", null, 12));
        presenter.navigateTo(SettingSection.PERSONAL_DATA_PASSWORD);
        return false;
    }

    public static boolean showErrorClick(PersonalDataPreferenceFragment fragment, Preference preference) {
        return fragment.errorClick(preference);
    }

    private boolean errorClick(Preference preference) {
        // Reloads through the presenter without showing the loading row again.
        presenter.load();
        return false;
    }

    /**
     * Does nothing when there is no activity or when the activity has no progress bar view.
     */
    private void showActionBarLoading() {
        Activity activity = getActivity();
        if (activity != null) {
            View view = activity.findViewById(Ids.action_bar_progress_bar);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideActionBarLoading() {
        Activity activity = getActivity();
        if (activity != null) {
            View view = activity.findViewById(Ids.action_bar_progress_bar);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns early when the fragment has no view, because the snackbar needs one as its anchor.
     */
    public void showRestartInfo() {
        View view = getView();
        if (view == null) {
            return;
        }
        FeedbackSnackbar.display(new FeedbackSnackbar(view, StringResources.settings_language_changed));
        AnalyticsTracker tracker = settingsAnalyticsTracker;
        tracker.eventTracker.track(new AnalyticsEvent2("personal_details", "language_change_confirmed_banner", null, 12));
    }

    /**
     * Implemented by the activity's holder object; buildInjectionComponent reads the component
     * through it.
     */
    public interface ComponentProvider {
        PersonalDataComponent getComponent();
    }
}
