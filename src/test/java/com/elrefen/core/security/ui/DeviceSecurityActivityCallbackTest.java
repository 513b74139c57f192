package com.elrefen.core.security.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppIntegrityActivityLifecycleCallback;
import unnamed.R;

/**
 * The app's security callbacks on each screen. Device security: once the app graph's tamper status
 * records a detection, the next resumed screen gives way to the tamper screen, which shows its
 * message and the reference. Tapjacking: every screen drops the touches that reach it while another
 * window covers it. App integrity: the first resumed screen runs the check once, and its result
 * (the check is switched off, so not available) is handled without the tamper screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSecurityActivityCallbackTest {

	@Test
	public void aResumedScreenGivesWayToTheTamperScreenOnceTamperingIsDetected() {
		MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
		ActivityController<LoginStartActivity> login = Robolectric.buildActivity(LoginStartActivity.class).setup();
		assertNull(shadowOf(login.get()).getNextStartedActivity());

		app.getInjectionComponent().deviceSecurityCheckerProvider.get().markAsDetected("1009");
		login.pause().resume();

		Intent started = shadowOf(login.get()).getNextStartedActivity();
		assertEquals(TamperDetectionActivity.class.getName(), started.getComponent().getClassName());
		TamperDetectionActivity tamper = Robolectric.buildActivity(TamperDetectionActivity.class, started).setup().get();
		String text = visibleText(tamper.getWindow().getDecorView());
		assertTrue(text, text.contains(tamper.getString(R.string.tamper_detection_title)));
		assertTrue(text, text.contains(tamper.getString(R.string.tamper_detection_button)));
		assertTrue(text, text.contains("#1009"));
		// The tamper screen itself does not open another one.
		assertNull(shadowOf(tamper).getNextStartedActivity());
	}

	@Test
	public void everyScreenDropsObscuredTouchesAndTheIntegrityCheckRunsOnceWithoutTheTamperScreen() throws Exception {
		MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
		ActivityController<LoginStartActivity> login = Robolectric.buildActivity(LoginStartActivity.class).setup();
		assertTrue(login.get().getWindow().getDecorView().getFilterTouchesWhenObscured());

		AppIntegrityActivityLifecycleCallback integrity = app.getInjectionComponent().appIntegrityCallbackProvider.get();
		waitFor(() -> integrity.state instanceof AppIntegrityActivityLifecycleCallback.AppIntegrityState.Processed);
		assertNull(shadowOf(login.get()).getNextStartedActivity());
	}

	private static String visibleText(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		StringBuilder out = new StringBuilder();
		if (view instanceof TextView) {
			out.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				out.append(visibleText(((ViewGroup) view).getChildAt(i)));
			}
		}
		return out.toString();
	}
}
