package com.elrefen.securesession.ui.view;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.securesession.Mode;
import com.elrefen.storage.tweaks.domain.TweakId;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PinUnlockManager;
import unnamed.PrefKeys;
import unnamed.R;
import unnamed.SecureSessionKeys;
import unnamed.SecureSessionNavigator;

/**
 * The PIN screen as the app opens it: in set-up mode the four digits typed become the stored PIN;
 * in unlock mode a wrong PIN is refused and uses up one try, and the right one lets the user in,
 * unless the tries are used up. With a PIN set, the app's resume task opens the unlock screen when
 * the app comes back to the foreground after its unlocked time; with a mandatory PIN and none
 * stored, a resumed screen opens the set-up.
 */
@RunWith(RobolectricTestRunner.class)
public class PinActivityTest {

    @Test
    public void theNewPinTypedInSetUpIsStoredAndTheScreenReturnsOk() throws Exception {
        PinUnlockManager manager = pinUnlockManager();
        assertNull(manager.settingsStore.getPin());

        PinActivity pin = open(Mode.SETUP_PIN);
        type(pin, 1, 9, 0, 5);

        assertTrue(waitFor(() -> pin.isFinishing() ? Boolean.TRUE : null));
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        String salt = manager.settingsStore.prefs.getString((String) SecureSessionKeys.SALT_KEY.name, null);
        assertNotNull(salt);
        assertEquals(manager.cryptoHelper.hash("1905", salt), manager.settingsStore.getPin());
    }

    @Test
    public void unlockRefusesAWrongPinAndLetsTheRightOneIn() throws Exception {
        PinUnlockManager manager = pinUnlockManager();
        // The PIN is set as the set-up screen sets it; the tries are counted once it is stored.
        manager.verifyPin("2468", false);
        String retries = (String) SecureSessionKeys.RETRY_COUNT_KEY.name;
        assertEquals(Integer.valueOf(3), waitFor(() -> {
            int left = manager.settingsStore.prefs.getInt(retries, -1);
            return left > 0 ? left : null;
        }));

        PinActivity pin = open(Mode.UNLOCK);
        assertEquals(pin.getString(R.string.secure_session_enter_pin), pin.binding.headerView.getText().toString());

        type(pin, 1, 1, 1, 1);
        assertFalse(pin.isFinishing());
        assertEquals(pin.getString(R.string.secure_session_wrong_pin_dialog_description), pin.viewModel.getPinError().get());
        assertEquals("", pin.binding.pinInput.getCode());
        assertEquals(2, manager.settingsStore.prefs.getInt(retries, -1));

        type(pin, 2, 4, 6, 8);
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        assertEquals(Integer.valueOf(3), waitFor(() -> manager.settingsStore.prefs.getInt(retries, -1) == 3 ? 3 : null));
    }

    @Test
    public void onceTheTriesAreUsedUpEvenTheRightPinIsRefused() throws Exception {
        PinUnlockManager manager = pinUnlockManager();
        manager.verifyPin("2468", false);
        String retries = (String) SecureSessionKeys.RETRY_COUNT_KEY.name;
        assertNotNull(waitFor(() -> manager.settingsStore.prefs.getInt(retries, -1) > 0 ? Boolean.TRUE : null));

        PinActivity pin = open(Mode.UNLOCK);
        for (int attempt = 0; attempt < 3; attempt++) {
            type(pin, 9, 9, 9, 9);
        }
        assertEquals(0, manager.settingsStore.prefs.getInt(retries, -1));

        type(pin, 2, 4, 6, 8);
        assertFalse(pin.isFinishing());
        assertEquals(pin.getString(R.string.secure_session_wrong_pin_dialog_description), pin.viewModel.getPinError().get());
    }

    @Test
    public void withAPinSetTheAppComingBackOpensTheUnlockScreenWhichOnlyTheRightPinPasses() throws Exception {
        // The app stays unlocked for no time once it leaves the foreground.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.TIME_UNLOCKED.getKey(), "0").commit();
        ActivityController<LoginStartActivity> app = Robolectric.buildActivity(LoginStartActivity.class).setup();
        app.pause();
        PinActivity setUp = Robolectric.buildActivity(PinActivity.class, SecureSessionNavigator.pinIntent(app.get(), Mode.SETUP_PIN)).setup().get();
        type(setUp, 1, 9, 0, 5);
        assertTrue(waitFor(() -> setUp.isFinishing() ? Boolean.TRUE : null));
        // Right after the set-up the app is unlocked.
        app.resume();
        assertNull(startedPinScreen(app.get()));

        app.pause().stop();
        app.start().resume();
        Intent unlock = startedPinScreen(app.get());
        assertEquals(Mode.UNLOCK.name(), unlock.getStringExtra("extra_mode"));

        app.pause();
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, unlock).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        type(pin, 1, 1, 1, 1);
        assertFalse(pin.isFinishing());
        type(pin, 1, 9, 0, 5);
        assertTrue(pin.isFinishing());
        app.resume();
        assertNull(startedPinScreen(app.get()));
    }

    @Test
    public void aMandatoryPinWithNoneStoredOpensTheSetUpOverTheResumedScreen() throws Exception {
        // The secure session config the app keeps makes the PIN mandatory; no PIN is stored yet.
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getInjectionComponent().keyValueStorageProvider.get().putBoolean(PrefKeys.secureSessionMandatoryKey, true);
        ActivityController<LoginStartActivity> app = Robolectric.buildActivity(LoginStartActivity.class).setup();
        Intent setUp = startedPinScreen(app.get());
        assertEquals(Mode.SETUP_PIN.name(), setUp.getStringExtra("extra_mode"));

        app.pause();
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, setUp).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pin.getString(R.string.secure_session_new_pin), pin.binding.headerView.getText().toString());
        type(pin, 1, 9, 0, 5);
        assertTrue(waitFor(() -> pin.isFinishing() ? Boolean.TRUE : null));
        app.resume();
        assertNull(startedPinScreen(app.get()));
    }

    /** The PIN screen intent the activity started since the last call, if any. */
    private static Intent startedPinScreen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (PinActivity.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    private static PinUnlockManager pinUnlockManager() {
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        return application.getInjectionComponent().pinUnlockManagerProvider.get();
    }

    /** Opens the PIN screen with the intent the app's secure session navigator builds. */
    private static PinActivity open(Mode mode) {
        Activity from = Robolectric.buildActivity(LoginStartActivity.class).setup().get();
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, SecureSessionNavigator.pinIntent(from, mode)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pin;
    }

    private static void type(PinActivity pin, int... digits) {
        for (int digit : digits) {
            pin.onDigitPressed(digit);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
