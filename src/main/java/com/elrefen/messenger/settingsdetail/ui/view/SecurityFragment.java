/*
 * Drives the security settings screen, where the user turns PIN lock on or off, changes the PIN
 * and toggles fingerprint unlock. Checked-change events and row clicks go to handlers here, which
 * read state held by the injected SecurityPresenter. They write the fingerprint flag through a job
 * on the presenter's scheduler and launch PinActivity in setup, change or disable mode. The
 * presenter calls back into the view methods at the bottom to set switch, visibility and enabled
 * states. onResume rebuilds that state each time the screen returns, so it must run after
 * onViewCreated has looked up the views.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import com.lordalin.mistica.feedback.SnackbarLength;
import com.lordalin.mistica.list.ListRowView;
import com.elrefen.commons.analytics.Screen;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.securesession.Mode;
import com.elrefen.securesession.ui.view.PinActivity;

import unnamed.ActivityTransitions;
import unnamed.Analytics;
import unnamed.BiometricChecker;
import unnamed.ChangePinClickListener;
import unnamed.FeedbackSnackbar;
import unnamed.EventDispatchHelper;
import unnamed.FingerprintJob;
import unnamed.FragmentModule;
import unnamed.Ids;
import unnamed.LocalizedActivity;
import unnamed.InjectionComponent;
import unnamed.LayoutResources;
import unnamed.PinPreferenceKeys;
import unnamed.PinSettings;
import unnamed.PinUnlockManager;
import unnamed.RowClickListener;
import unnamed.SecurityComponent;
import unnamed.SecureSessionKeys;
import unnamed.SecurityPresenter;
import unnamed.SecurityStringResources;
import unnamed.SnackbarActionListener;

public class SecurityFragment extends BasePreferenceFragment
        implements CompoundButton.OnCheckedChangeListener, SecurityPresenter.SecurityView {

    /**
     * Not private and never assigned here, so the injection component built below must fill it
     * before onResume or a checked change reads it.
     */
    SecurityPresenter presenter;

    private SwitchCompat pinEnabledSwitchView;
    private ListRowView enablePinRow;
    private ListRowView fingerprintRow;
    private SwitchCompat fingerprintSwitchView;
    private View changePinRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.fragment_security_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fingerprintRow = view.findViewById(Ids.enable_fingerprint_row);
        enablePinRow = view.findViewById(Ids.enable_pin_row);
        // The switches are the action views of their rows, so the rows must have them in place
        // when the casts below run.
        enablePinRow.setOnClickListener(new RowClickListener(enablePinRow, 0));
        pinEnabledSwitchView = (SwitchCompat) enablePinRow.getActionView();
        // Registered before onResume calls setChecked, so those programmatic changes also reach
        // onCheckedChanged; the guards there keep them from relaunching a PIN flow.
        pinEnabledSwitchView.setOnCheckedChangeListener(this);
        fingerprintRow.setOnClickListener(new RowClickListener(fingerprintRow, 0));
        fingerprintSwitchView = (SwitchCompat) fingerprintRow.getActionView();
        fingerprintSwitchView.setOnCheckedChangeListener(this);
        fingerprintSwitchView.setOnClickListener(new RowClickListener(this, 8));
        changePinRow = view.findViewById(Ids.change_pin);
        // Starts enabled; onResume turns it off again when the PIN is not set up.
        changePinRow.setEnabled(true);
        changePinRow.setOnClickListener(new ChangePinClickListener(this, 10));
    }

    /**
     * Reached through fingerprintClick, and reads the switch after the click has toggled it, so
     * the message matches the new state. Both messages stay until dismissed, with a close action.
     */
    private void fingerprintSwitchClick(View v) {
        SecurityPresenter presenter = this.presenter;
        boolean checked = fingerprintSwitchView.isChecked();
        if (checked) {
            FeedbackSnackbar message = presenter.feedbackSnackbar.feedbackProvider
                    .createMessage(SecurityStringResources.secure_session_enable_biometric_feedback_message);
            message.setAction(SecurityStringResources.snackbar_close_action, new SnackbarActionListener(1));
            message.show(SnackbarLength.INDEFINITE);
        } else {
            FeedbackSnackbar message = presenter.feedbackSnackbar.feedbackProvider
                    .createMessage(SecurityStringResources.secure_session_disable_biometric_feedback_message);
            message.setAction(SecurityStringResources.snackbar_close_action, new SnackbarActionListener(1));
            message.show(SnackbarLength.INDEFINITE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        screenTransitionController.onScreenChanged(Screen.PIN_FINGERPRINT);
        SecurityPresenter presenter = this.presenter;
        // Reattaches this view on every resume, so presenter callbacks below reach the current
        // fragment.
        presenter.view = this;
        PinSettings store = presenter.pinSettings;
        store.getBoolean(PinPreferenceKeys.MIGRATION_STARTED, false);
        // After migration the PIN switch is hidden and only the fingerprint view is refreshed; the
        // PIN rows keep whatever state they had.
        if (store.getBoolean(PinPreferenceKeys.MIGRATION_COMPLETED, false)) {
            presenter.view.hidePinEnabledOption();
            presenter.refreshFingerprintView();
        } else {
            // Refreshing first matters: in the not-set-up branch disableFingerprintSetting then
            // overrides whatever the refresh enabled.
            presenter.refreshFingerprintView();
            // The PIN switch mirrors isPinBypassed(): true checks it and enables change PIN, false
            // unchecks it and disables both dependent rows.
            if (((PinUnlockManager) presenter.deviceAuthAvailability.target).isPinBypassed()) {
                presenter.view.enabledPin();
                presenter.view.enableChangePin();
            } else {
                presenter.view.disabledPin();
                presenter.view.disableChangePin();
                presenter.view.disableFingerprintSetting();
            }
            presenter.view.displayPinEnabledOption();
        }
    }

    private void changePinTapped(View unused) {
        SecurityPresenter presenter = this.presenter;
        Activity activity = presenter.navigator.activity;
        Mode mode = Mode.CHANGE_PIN;
        Intent intent = new Intent(activity, PinActivity.class);
        // The mode travels as its enum name string under "extra_mode". Request code 1002 marks the
        // change flow, next to 1001 for setup and 1003 for disable.
        intent.putExtra("extra_mode", mode.name());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, 1002);
        Analytics tracker = (Analytics) presenter.tracker.tracker;
        EventDispatchHelper.dispatchEvent("pin_fingerprint", "change_pin_tapped", null, 12, tracker);
    }

    @Override
    public InjectionComponent<SecurityFragment> buildInjectionComponent(LocalizedActivity injectableActivity) {
        // Class.cast throws ClassCastException if the activity's presenter does not implement
        // ComponentProvider.
        return ComponentProvider.class.cast(injectableActivity.presenter)
            .getComponent(new FragmentModule(this));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // One listener serves both switches, so the source decides which branch runs.
        if (buttonView.equals(fingerprintSwitchView)) {
            SecurityPresenter presenter = this.presenter;
            boolean checked = fingerprintSwitchView.isChecked();
            Analytics tracker = (Analytics) presenter.tracker.tracker;
            String fingerprintKey = (String) SecureSessionKeys.FINGERPRINT_ENABLED_KEY.name;
            // only track when the stored value actually changes
            if (checked && !((PinUnlockManager) presenter.fingerprintAvailability.target).settingsStore.prefs
                    .getBoolean(fingerprintKey, true)) {
                EventDispatchHelper.dispatchEvent("pin_fingerprint", "fingerprint_setting", "on", 8, tracker);
            } else if (!checked && ((PinUnlockManager) presenter.fingerprintAvailability.target).settingsStore.prefs
                    .getBoolean(fingerprintKey, true)) {
                EventDispatchHelper.dispatchEvent("pin_fingerprint", "fingerprint_setting", "off", 8, tracker);
            }
            // The new value is stored on every change, tracked or not, through a job rather than
            // directly on this thread.
            PinUnlockManager settings = (PinUnlockManager) presenter.fingerprintAvailability.target;
            settings.jobScheduler.submit(JobConfig.DEFAULT, new FingerprintJob(settings.settingsStore, checked));
        } else if (buttonView.equals(pinEnabledSwitchView)) {
            SecurityPresenter presenter = this.presenter;
            boolean checked = pinEnabledSwitchView.isChecked();
            PinSettings store = presenter.pinSettings;
            store.getBoolean(PinPreferenceKeys.MIGRATION_STARTED, false);
            // Acts only when the switch differs from isPinBypassed(). Because onResume sets the
            // switch to that same value, resuming never starts a PIN flow. After migration the
            // switch does nothing.
            if (!store.getBoolean(PinPreferenceKeys.MIGRATION_COMPLETED, false)
                    && checked != ((PinUnlockManager) presenter.deviceAuthAvailability.target).isPinBypassed()) {
                Analytics tracker = (Analytics) presenter.tracker.tracker;
                if (checked) {
                    presenter.view.enableChangePin();
                    // The fingerprint row appears and the flag is stored as on only when the
                    // biometric checker reports that it can authenticate; otherwise the row is
                    // left as it was.
                    if (((BiometricChecker) presenter.featureToggles.target).canAuthenticate()) {
                        presenter.view.showFingerprintSetting();
                        PinUnlockManager settings = (PinUnlockManager) presenter.fingerprintAvailability.target;
                        settings.jobScheduler.submit(JobConfig.DEFAULT, new FingerprintJob(settings.settingsStore, true));
                    }
                    EventDispatchHelper.dispatchEvent("pin_fingerprint", "pin_setting", "on", 8, tracker);
                    // Transitions are overridden before the setup screen starts. The intent also
                    // carries FLAG_ACTIVITY_NO_ANIMATION.
                    presenter.view.disableAnimations();
                    Activity activity = presenter.navigator.activity;
                    Mode mode = Mode.SETUP_PIN;
                    Intent intent = new Intent(activity, PinActivity.class);
                    intent.putExtra("extra_mode", mode.name());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivityForResult(intent, 1001);
                } else {
                    // Unchecking the fingerprint switch fires onCheckedChanged again when it was
                    // checked, which stores false and may track "off" before the disable flow
                    // starts.
                    presenter.view.disabledFingerprint();
                    presenter.view.disableFingerprintSetting();
                    presenter.view.disableChangePin();
                    EventDispatchHelper.dispatchEvent("pin_fingerprint", "pin_setting", "off", 8, tracker);
                    Activity activity = presenter.navigator.activity;
                    Mode mode = Mode.DISABLE_PIN;
                    Intent intent = new Intent(activity, PinActivity.class);
                    intent.putExtra("extra_mode", mode.name());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivityForResult(intent, 1003);
                }
            }
        }
    }

    /**
     * Public static forwarders let code outside the class reach the private click handlers.
     */
    public static void changePinClick(SecurityFragment fragment, View unused) {
        fragment.changePinTapped(unused);
    }

    public static void fingerprintClick(SecurityFragment fragment, View v) {
        fragment.fingerprintSwitchClick(v);
    }

    @Override
    public void disableAnimations() {
        FragmentActivity activity = getActivity();
        // getActivity() is null once the fragment is detached, and then nothing is overridden.
        if (activity != null) {
            ActivityTransitions.overrideOpenTransition(activity, 0, 0);
            ActivityTransitions.overrideCloseTransition(activity, 0);
        }
    }

    @Override
    public void showFingerprintSetting() {
        fingerprintRow.setVisibility(View.VISIBLE);
        // Showing the row also re-enables it, undoing an earlier disableFingerprintSetting.
        fingerprintRow.setEnabled(true);
    }

    @Override
    public void hidePinEnabledOption() {
        // Hides only the switch; the surrounding row stays visible and clickable.
        pinEnabledSwitchView.setVisibility(View.GONE);
    }

    @Override
    public void displayPinEnabledOption() {
        pinEnabledSwitchView.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableChangePin() {
        changePinRow.setEnabled(true);
    }

    @Override
    public void enabledPin() {
        pinEnabledSwitchView.setChecked(true);
    }

    @Override
    public void disabledPin() {
        pinEnabledSwitchView.setChecked(false);
    }

    @Override
    public void disabledFingerprint() {
        fingerprintSwitchView.setChecked(false);
    }

    @Override
    public void disableChangePin() {
        changePinRow.setEnabled(false);
    }

    @Override
    public void disableFingerprintSetting() {
        // Disables the row but leaves the switch's checked state unchanged.
        fingerprintRow.setEnabled(false);
    }

    @Override
    public void enabledFingerprint() {
        fingerprintSwitchView.setChecked(true);
    }

    @Override
    public void hideFingerprintSetting() {
        // Hides the whole row, switch included, which is stronger than disableFingerprintSetting.
        fingerprintRow.setVisibility(View.GONE);
    }

    /**
     * The host activity's presenter must implement this for buildInjectionComponent to succeed.
     */
    public interface ComponentProvider {
        SecurityComponent getComponent(FragmentModule fragmentModule);
    }
}
