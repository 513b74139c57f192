/*
 * Runs a PIN entry screen whose behaviour is chosen by the "extra_mode" string extra, read once in
 * onCreate and again on each onNewIntent. applyIntent clears the PIN field, resolves the extra to
 * a Mode (UNLOCK by default), and sets the view model's observable flags and prompt for that mode,
 * which the data-bound layout then shows. Each digit press is sent to the PIN input as a key-up
 * event, and a lock-guarded digit counter, capped at four, drives an accessibility announcement.
 * Progress and fingerprint callbacks only toggle view model flags, and back presses are passed to
 * the view model.
 */
package com.elrefen.securesession.ui.view;

import androidx.activity.OnBackPressedCallback;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.commons.analytics.Screen;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ActionAnnouncer;
import unnamed.AttrResIds;
import unnamed.AuthRequest;
import unnamed.DigitKeyCodeMapper;
import unnamed.FeatureFlagsStore;
import unnamed.FeedbackProvider2;
import unnamed.FingerprintStateView;
import unnamed.InjectableScreen;
import unnamed.Injector;
import unnamed.IntConcatUtil;
import unnamed.LayoutRes;
import unnamed.LoadingView;
import unnamed.LoginContextHolder;
import unnamed.PinComponentProvider;
import unnamed.PinDigitCounter;
import com.elrefen.securesession.Mode;
import unnamed.PinScreenView;
import unnamed.PinSecureSessionBinding;
import unnamed.PinSetupViewModel;
import unnamed.PinUnlockManager;
import unnamed.PinUnlockManagerProvider;
import unnamed.ResourceProvider;
import unnamed.WindowColorizer;
import unnamed.StringResIds;
import unnamed.ThemeAttrs;
import unnamed.TransitionOverridesKt;
import unnamed.ViewResIds;
import unnamed.AppInjectionComponent;

public class PinActivity extends AuthRequest implements LoadingView, FingerprintStateView, InjectableScreen, PinScreenView {
  public PinSetupViewModel viewModel;
  public DigitKeyCodeMapper digitKeyMapper;
  public FeedbackProvider2 navigator;
  public PinSecureSessionBinding binding;
  public com.lordalin.mistica.feedback.popover.PopOverPresenter popover;

  @Override public final Injector<PinActivity> createInjector(AppInjectionComponent component) {
    return ((PinComponentProvider) component).pinActivityInjector(new LoginContextHolder(this));
  }

  @Override public final int getContainerId() {
    return ViewResIds.main_container;
  }

  /**
   * Digits outside 0..9 are ignored before the switch runs, so the default branch is never reached
   * from here.
   */
  public final void onDigitPressed(int digit) {
    if (digit < 0 || digit > 9) return;
    // Starting at 9 lets case 2 keep this value.
    int keyCode = 9;
    // Maps the digit to KeyEvent.KEYCODE_0 .. KEYCODE_9
    switch (digit) {
      case 0:
        keyCode = 7;
        break;
      case 1:
        keyCode = 8;
        break;
      case 2:
        break;
      case 3:
        keyCode = 10;
        break;
      case 4:
        keyCode = 11;
        break;
      case 5:
        keyCode = 12;
        break;
      case 6:
        keyCode = 13;
        break;
      case 7:
        keyCode = 14;
        break;
      case 8:
        keyCode = 15;
        break;
      case 9:
        keyCode = 16;
        break;
      default:
        throw new IllegalArgumentException(IntConcatUtil.concatWithPrefix(digit, "Wrong number to map to keyCode: "));
    }
    // Only a key-up event is sent, so the input handles each tap as one completed key.
    binding.pinInput.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    PinSetupViewModel viewModel = this.viewModel;
    // Each counter read and write takes the counter's lock and releases it in a finally block, so
    // an exception cannot leave the lock held.
    PinDigitCounter digitCounter = viewModel.getPinAttempts();
    ReentrantLock lock = digitCounter.lock;
    lock.lock();
    boolean full;
    try {
      full = digitCounter.count == 4;
    } finally {
      lock.unlock();
    }
    // Once four digits are counted, the press still reaches the input field but is neither counted
    // nor announced.
    if (full) return;
    lock.lock();
    try {
      int count = digitCounter.count;
      // The second check keeps the count at four or below even if it changed after the first check
      // released the lock.
      if (count < 4) {
        digitCounter.count = count + 1;
      }
    } finally {
      lock.unlock();
    }
    ActionAnnouncer announcer = viewModel.getActionAnnouncer();
    ResourceProvider resources = viewModel.getResources();
    lock.lock();
    int attempt;
    try {
      // The announcement uses the count after the increment: with two digits counted, a press
      // raises it to 3 and announces 3.
      attempt = digitCounter.count;
    } finally {
      lock.unlock();
    }
    announcer.announce(resources.getFormattedString(StringResIds.secure_session_digit_selected_action, attempt));
  }

  @Override public final void showProgress() {
    viewModel.isFocused().set(true);
  }

  @Override public final void hideProgress() {
    viewModel.isFocused().set(false);
  }

  /**
   * The fingerprint option is shown exactly when the feature flag store reports fingerprint as
   * enabled.
   */
  @Override public final void refreshFingerprintState() {
    viewModel.isPinVisible().set(viewModel.getFeatureFlagsStore().isFingerprintEnabled());
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The binding must exist before applyIntent runs below, because applyIntent reads
    // binding.pinInput.
    binding = (PinSecureSessionBinding) DataBindingUtil.setContentView(this, LayoutRes.pin_secure_session);
    // The view model has to be set before onCreate, because the binding and every later handler
    // read it directly.
    binding.setViewModel(viewModel);
    binding.setActivity(this);
    ViewCompat.setAccessibilityHeading(binding.headerView, true);
    applyIntent(getIntent());
    WindowColorizer.apply(this, ThemeAttrs.resolveColor(this, AttrResIds.colorPinScreenTextPrimary));
    TransitionOverridesKt.overrideFragmentTransition(this, 0, 0);
    TransitionOverridesKt.overrideActivityTransition(this, 0);
    // This callback is enabled from the start, so back presses reach the view model's
    // handleStateAction and are not left to the activity's default handling.
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override public final void handleOnBackPressed() {
        viewModel.handleStateAction();
      }
    });
  }

  /**
   * A new intent delivered to this activity runs the full setup again, so the typed PIN is cleared
   * and the mode can change.
   */
  @Override public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    applyIntent(intent);
  }

  public final void applyIntent(Intent intent) {
    // Clearing the code and making it editable comes before the mode is applied, so every mode
    // starts from an empty, editable field.
    binding.pinInput.setCode("");
    binding.pinInput.setEditable(true);
    Mode mode = Mode.UNLOCK;
    // A missing extra, or one that matches no Mode key, falls back to UNLOCK.
    String modeString = intent.getStringExtra("extra_mode");
    if (modeString != null) {
      // Linear search over the Mode entries for one whose key equals the extra. If the loop runs
      // out, match is null and the check below turns it into UNLOCK.
      Iterator iterator = Mode.entries.iterator();
      Object match;
      do {
        if (!iterator.hasNext()) {
          match = null;
          break;
        }
        match = iterator.next();
      } while (!((Mode) match).key.equals(modeString));
      mode = (Mode) match;
      if (mode == null) {
        mode = Mode.UNLOCK;
      }
    }
    PinSetupViewModel viewModel = this.viewModel;
    PinUnlockManagerProvider unlockManagerProvider = viewModel.getUnlockManagerProvider();
    FeatureFlagsStore featureFlagsStore = viewModel.getFeatureFlagsStore();
    ObservableBoolean isPinVisible = viewModel.isPinVisible();
    ObservableField<String> title = viewModel.getPrompt();
    ObservableBoolean isSubtitleVisible = viewModel.isSubtitleVisible();
    ObservableBoolean isForgotPinVisible = viewModel.isForgotPinVisible();
    ObservableBoolean isBackVisible = viewModel.getShowBackButton();
    viewModel.setMode(mode);
    // These settings apply in every mode: the screen is enabled, logout is hidden and the PIN
    // field's content description is set. Ordinal 3 may show logout again below.
    viewModel.isEnabled().set(true);
    ObservableBoolean isLogoutVisible = viewModel.isLogoutVisible();
    isLogoutVisible.set(false);
    ObservableField<String> pinContentDescription = viewModel.getPinContentDescription();
    ResourceProvider resources = viewModel.getResources();
    pinContentDescription.set(resources.getString(StringResIds.pin_input_content_description));
    // The branches depend on the declaration order of Mode; reordering its entries changes
    // which screen setup runs.
    int ordinal = mode.ordinal();
    // Ordinal 0 clears any PIN error, resets the PIN state and marks the flow as a new PIN,
    // showing the new-PIN title without subtitle or forgot-PIN.
    if (ordinal == 0) {
      viewModel.getPinError().set(null);
      viewModel.resetPinState();
      isForgotPinVisible.set(false);
      // Back is only offered when remote config does not make the PIN mandatory.
      isBackVisible.set(((PinUnlockManager) unlockManagerProvider.manager).isPinRequired());
      title.set(resources.getString(StringResIds.secure_session_new_pin));
      viewModel.isNewPin().set(true);
      isSubtitleVisible.set(false);
    } else if (ordinal == 1) {
      isBackVisible.set(true);
      isForgotPinVisible.set(false);
      isPinVisible.set(false);
      isSubtitleVisible.set(false);
      title.set(resources.getString(StringResIds.secure_session_enter_current_pin));
    } else if (ordinal == 2) {
      isBackVisible.set(true);
      isForgotPinVisible.set(true);
      isLogoutVisible.set(false);
      // In this mode and in ordinal 3, the prompt comes from updateAccountPrompt instead of a
      // fixed string.
      viewModel.updateAccountPrompt();
    } else if (ordinal == 3) {
      isBackVisible.set(false);
      isForgotPinVisible.set(true);
      isLogoutVisible.set(((PinUnlockManager) unlockManagerProvider.manager).isPinRequired());
      viewModel.updateAccountPrompt();
      isPinVisible.set(featureFlagsStore.isFingerprintEnabled());
      // Fingerprint authentication starts right away only when the flag is enabled, and the
      // fingerprint option is shown under the same flag.
      if (featureFlagsStore.isFingerprintEnabled()) {
        viewModel.getFingerprintAuthenticator().authenticate(Mode.UNLOCK, "");
      }
    }
  }

  @Override public final void onResume() {
    super.onResume();
    // Runs on every resume, so each return to this screen is reported as Screen.PIN.
    screenTransitionController.onScreenChanged(Screen.PIN);
  }
}
