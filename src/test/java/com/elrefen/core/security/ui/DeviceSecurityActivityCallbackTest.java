package com.elrefen.core.security.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TamperDetectionStatus;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceSecurityActivityCallbackTest {

	@Test
	public void resumedScreenGivesWayToTheTamperScreenOnceTamperingIsDetected() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TamperDetectionStatus status = new TamperDetectionStatus();
		DeviceSecurityActivityCallback callback = new DeviceSecurityActivityCallback(status);

		callback.onActivityResumed(activity);
		assertNull(shadowOf(activity).getNextStartedActivity());

		status.markAsDetected("1009");
		callback.onActivityResumed(activity);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(TamperDetectionActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("#1009", started.getStringExtra("extra_error_reference"));
	}
}
