package com.elrefen.spatialbuzz.v2.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The speed test's permissions screen asks for what is missing, and tells the user when it stays missing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class SpeedTestPermissionsRequesterActivityTest {

    @Test
    public void withEveryPermissionGrantedItClosesWithoutAsking() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        SpeedTestPermissionsRequesterActivity activity = Robolectric.buildActivity(SpeedTestPermissionsRequesterActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void itAsksForTheMissingOneAndARefusalShowsTheError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SpeedTestPermissionsRequesterActivity activity = Robolectric.buildActivity(SpeedTestPermissionsRequesterActivity.class).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(16, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onRequestPermissionsResult(16, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        Intent error = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackScreenActivity.class.getName(), error.getComponent().getClassName());
        assertEquals("Faltan permisos", error.getStringExtra("extra_title"));
        assertTrue(activity.isFinishing());
    }
}
