package com.elrefen.messenger.settingsdetail.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.elrefen.messenger.TestWaits;
import com.elrefen.securesession.ui.view.PinActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * The security settings screen, opened by an explicit intent for a signed-in user (no PIN is set,
 * so no PIN screen opens first): on a device with a screen lock it shows the security settings
 * fragment under its title; once the lock is gone, coming back to it shows its feedback instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void withAScreenLockItShowsTheSecuritySettingsAndWithoutOneItsFeedback() throws Exception {
        backend.start();
        TestWaits.signIn(backend);
        Context app = RuntimeEnvironment.getApplication();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsDeviceSecure(true);
        ActivityController<SecuritySettingsActivity> controller = Robolectric.buildActivity(SecuritySettingsActivity.class,
                new Intent(app, SecuritySettingsActivity.class)).setup();
        SecuritySettingsActivity screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertFalse(PinActivity.class.getName().equals(started.getComponent().getClassName()));
        }

        assertEquals("Security", screen.getSupportActionBar().getTitle().toString());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SecurityFragment);
        assertTrue(screen.findViewById(R.id.enable_pin_row).isShown());
        assertFalse(screen.findViewById(R.id.device_has_no_authentication_view).isShown());

        shadowOf(keyguard).setIsDeviceSecure(false);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.device_has_no_authentication_view).isShown());
        assertFalse(screen.findViewById(R.id.device_has_authentication_view).isShown());
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }
}
