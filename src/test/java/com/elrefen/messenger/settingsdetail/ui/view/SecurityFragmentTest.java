package com.elrefen.messenger.settingsdetail.ui.view;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.widget.SwitchCompat;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.securesession.Mode;
import com.elrefen.securesession.ui.view.PinActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.lordalin.mistica.list.ListRowView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.R;
import unnamed.SecureSessionNavigator;
import unnamed.SecurityFeature;
import unnamed.SettingsDetailNavigator;

/**
 * The security section of the settings detail, opened by the app's settings detail navigator: with
 * no PIN set, its PIN switch is off and turning it on starts the PIN screen in set-up mode, which
 * asks for a new PIN and takes the digits pressed on its keypad; back on the settings, the switch
 * shows the PIN as on. Turning it off asks for the PIN; once the right one is typed, the PIN is
 * off and the app no longer locks when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityFragmentTest {

    @Test
    public void turningThePinOnStartsThePinSetUpWhichTakesTheDigitsPressed() throws InterruptedException {
        Activity from = Robolectric.buildActivity(LoginStartActivity.class).setup().get();
        SettingsDetailNavigator navigator = new SettingsDetailNavigator(from);
        navigator.setting = SecurityFeature.SECURITY;
        navigator.title = "Security";
        navigator.execute();
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(SettingsDetailActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<SettingsDetailActivity> controller = Robolectric.buildActivity(SettingsDetailActivity.class, opened).setup();
        SettingsDetailActivity settings = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ListRowView pinRow = settings.findViewById(R.id.enable_pin_row);
        SwitchCompat pinSwitch = (SwitchCompat) pinRow.getActionView();
        assertFalse(pinSwitch.isChecked());

        pinRow.performClick();

        assertTrue(pinSwitch.isChecked());
        ShadowActivity.IntentForResult pinSetUp = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(PinActivity.class.getName(), pinSetUp.intent.getComponent().getClassName());
        assertEquals("SETUP_PIN", pinSetUp.intent.getStringExtra("extra_mode"));
        assertEquals(SettingsDetailActivity.REQUEST_CREATE_PIN, pinSetUp.requestCode);

        PinActivity pin = Robolectric.buildActivity(PinActivity.class, pinSetUp.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pin.getString(R.string.secure_session_new_pin), pin.binding.headerView.getText().toString());
        for (int digit : new int[] {1, 9, 0, 5}) {
            pin.onDigitPressed(digit);
        }
        // A key that is no digit is ignored.
        pin.onDigitPressed(12);
        assertEquals("1905", pin.binding.pinInput.getCode());
        assertEquals(4, pin.viewModel.getPinAttempts().count);

        // The PIN screen closes once the PIN is stored; the settings come back with the PIN on.
        controller.pause();
        for (long end = System.currentTimeMillis() + 20000; !pin.isFinishing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(pin.isFinishing());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pinSwitch.isChecked());
        assertTrue(settings.findViewById(R.id.change_pin).isEnabled());
    }

    @Test
    public void turningThePinOffTakesTheRightPinAndThenTheAppNoLongerLocks() throws InterruptedException {
        // The app stays unlocked for no time once it leaves the foreground.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.TIME_UNLOCKED.getKey(), "0").commit();
        ActivityController<LoginStartActivity> from = Robolectric.buildActivity(LoginStartActivity.class).setup();
        ActivityController<PinActivity> setUp = Robolectric.buildActivity(PinActivity.class,
                SecureSessionNavigator.pinIntent(from.get(), Mode.SETUP_PIN)).setup();
        type(setUp.get(), 2, 4, 6, 8);
        waitFor(setUp.get()::isFinishing);
        setUp.pause().stop().destroy();

        SettingsDetailNavigator navigator = new SettingsDetailNavigator(from.get());
        navigator.setting = SecurityFeature.SECURITY;
        navigator.title = "Security";
        navigator.execute();
        ActivityController<SettingsDetailActivity> controller =
                Robolectric.buildActivity(SettingsDetailActivity.class, shadowOf(from.get()).getNextStartedActivity()).setup();
        from.pause().stop();
        SettingsDetailActivity settings = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ListRowView pinRow = settings.findViewById(R.id.enable_pin_row);
        SwitchCompat pinSwitch = (SwitchCompat) pinRow.getActionView();
        assertTrue(pinSwitch.isChecked());

        pinRow.performClick();
        ShadowActivity.IntentForResult disable = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Mode.DISABLE_PIN.name(), disable.intent.getStringExtra("extra_mode"));
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // The start for result is listed among the started activities too.
        }
        controller.pause();
        ActivityController<PinActivity> pin = Robolectric.buildActivity(PinActivity.class, disable.intent).setup();
        type(pin.get(), 1, 1, 1, 1);
        assertFalse(pin.get().isFinishing());
        type(pin.get(), 2, 4, 6, 8);
        waitFor(pin.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pin.get()).getResultCode());
        pin.pause().stop().destroy();

        // The app leaves and comes back: the PIN is off, so no PIN screen opens.
        controller.stop();
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pinSwitch.isChecked());
        for (Intent started; (started = shadowOf(settings).getNextStartedActivity()) != null; ) {
            assertFalse(PinActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void afterTheAppLeavesWithItsStateSavedAndComesBackTheSectionIsEnabledAgain() {
        Activity from = Robolectric.buildActivity(LoginStartActivity.class).setup().get();
        SettingsDetailNavigator navigator = new SettingsDetailNavigator(from);
        navigator.setting = SecurityFeature.SECURITY;
        navigator.title = "Security";
        navigator.execute();
        ActivityController<SettingsDetailActivity> controller =
                Robolectric.buildActivity(SettingsDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        SecurityFragment section = (SecurityFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        controller.pause().saveInstanceState(new Bundle()).stop();
        controller.start().resume();

        assertTrue(section.isEnabled());
    }

    private static void type(PinActivity pin, int... digits) {
        for (int digit : digits) {
            pin.onDigitPressed(digit);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
