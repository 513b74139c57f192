package com.elrefen.securesession.deviceauthentication.view;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.securesession.Mode;
import com.elrefen.securesession.ui.view.PinActivity;
import com.elrefen.storage.tweaks.domain.TweakId;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.SecureSessionNavigator;

/**
 * With the device-authentication setting on and a PIN on, the app coming back to the foreground
 * opens the device-authentication unlock screen, which asks the device's own credential check:
 * a cancelled check keeps the app locked, a passed one lets the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAuthenticationUnlockActivityTest {

    @Test
    public void theAppComingBackAsksTheDeviceCredentialAndOnlyAPassedCheckLetsIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.TIME_UNLOCKED.getKey(), "0")
                .putBoolean(TweakId.USE_DEVICE_AUTHENTICATION.getKey(), true).commit();
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        ActivityController<LoginStartActivity> app = Robolectric.buildActivity(LoginStartActivity.class).setup();
        app.pause();
        PinActivity setUp = Robolectric.buildActivity(PinActivity.class, SecureSessionNavigator.pinIntent(app.get(), Mode.SETUP_PIN)).setup().get();
        for (int digit : new int[] {1, 9, 0, 5}) {
            setUp.onDigitPressed(digit);
        }
        assertTrue(waitFor(() -> setUp.isFinishing() ? Boolean.TRUE : null));
        app.resume();
        assertNull(startedUnlockScreen(app.get()));

        app.pause().stop();
        app.start().resume();
        Intent unlock = startedUnlockScreen(app.get());
        assertNotNull(unlock);

        // The device's check is cancelled: the screen stays and the app stays locked.
        app.pause();
        DeviceAuthenticationUnlockActivity cancelled = Robolectric.buildActivity(DeviceAuthenticationUnlockActivity.class, unlock).setup().get();
        answerCredentialCheck(cancelled, Activity.RESULT_CANCELED);
        assertFalse(cancelled.isFinishing());
        app.resume();
        assertNotNull(startedUnlockScreen(app.get()));

        // The device's check passes: the screen closes and the app is unlocked.
        app.pause();
        DeviceAuthenticationUnlockActivity passed = Robolectric.buildActivity(DeviceAuthenticationUnlockActivity.class, unlock).setup().get();
        answerCredentialCheck(passed, Activity.RESULT_OK);
        assertTrue(waitFor(() -> passed.isFinishing() ? Boolean.TRUE : null));
        app.resume();
        assertNull(startedUnlockScreen(app.get()));
    }

    /** Answers the device's confirm-credential screen that the unlock screen started. */
    private static void answerCredentialCheck(Activity screen, int resultCode) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        while (check != null && !KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL.equals(check.intent.getAction())) {
            check = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(check);
        shadowOf(screen).receiveResult(check.intent, resultCode, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The unlock screen intent the activity started since the last call, if any; no PIN screen opens. */
    private static Intent startedUnlockScreen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent found = null;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            String name = started.getComponent() == null ? "" : started.getComponent().getClassName();
            assertFalse(name.equals(PinActivity.class.getName()));
            if (name.equals(DeviceAuthenticationUnlockActivity.class.getName())) {
                found = started;
            }
        }
        return found;
    }
}
