package com.elrefen.securesession.deviceauthentication.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DeviceAuthenticationMode;
import unnamed.SecureSessionNavigator;

/**
 * The device authentication screen, opened as the web bridge opens it: it asks the device's
 * credential check and closes with RESULT_OK once the check passes; on a device without a screen
 * lock it closes at once with RESULT_CANCELED.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceAuthenticationActivityTest {

    @Test
    public void aPassedDeviceCheckClosesWithOkAndNoScreenLockClosesCancelled() {
        Context app = RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = SecureSessionNavigator.deviceAuthenticationIntent(page, DeviceAuthenticationMode.ENABLE_DEVICE_AUTHENTICATION);

        shadowOf(keyguard).setIsDeviceSecure(true);
        DeviceAuthenticationActivity screen = Robolectric.buildActivity(DeviceAuthenticationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        ShadowActivity.IntentForResult check = shadowOf(screen).getNextStartedActivityForResult();
        while (check != null && !KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL.equals(check.intent.getAction())) {
            check = shadowOf(screen).getNextStartedActivityForResult();
        }
        assertNotNull(check);
        shadowOf(screen).receiveResult(check.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        shadowOf(keyguard).setIsDeviceSecure(false);
        DeviceAuthenticationActivity noLock = Robolectric.buildActivity(DeviceAuthenticationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(noLock.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noLock).getResultCode());
    }
}
