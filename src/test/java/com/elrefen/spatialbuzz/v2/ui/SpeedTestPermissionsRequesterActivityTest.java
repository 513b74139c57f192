package com.elrefen.spatialbuzz.v2.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity;
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

import java.util.ArrayList;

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
        assertTrue(activity.isFinishing());

        // The feedback screen opens from that intent with the error, and its button closes it.
        FeedbackScreenActivity feedback = Robolectric.buildActivity(FeedbackScreenActivity.class, error).setup().get();
        FeedbackScreenView view = feedback.findViewById(com.elrefen.ui.common.R.id.feedback);
        assertEquals("Faltan permisos", view.getFeedbackTitle().toString());
        assertEquals("Sin los permisos no se puede medir la velocidad de tu conexión.", view.getFeedbackSubtitle().toString());
        ArrayList<View> close = new ArrayList<>();
        view.findViewsWithText(close, "Cerrar", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        assertTrue(feedback.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
    }
}
