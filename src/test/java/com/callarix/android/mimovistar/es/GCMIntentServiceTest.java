/*
 * Runs the push path under Robolectric. It broadcasts a receive intent with action, text and
 * params extras, checks that GCMIntentService is the next started service, and then calls that
 * service's onHandleIntent with the same intent. The posted notification must show the text, and
 * its content intent must open the home activity with NError -1 and the params as urlLoaded.
 */
package com.callarix.android.mimovistar.es;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.talvirix.mda.MiMovistarHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GCMIntentServiceTest {

	@Test
	public void aPushWithAUrlPostsANotificationThatOpensItFromTheHome() {
		Application app = RuntimeEnvironment.getApplication();
		Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
				.putExtra("action", "url").putExtra("text", "Tu factura ya está disponible")
				.putExtra("params", "/bills/index");
		app.sendBroadcast(push);
		// Idling the main looper delivers the broadcast, so the receiver has started the service
		// before it is read back.
		org.robolectric.shadows.ShadowLooper.idleMainLooper();

		Intent serviceIntent = shadowOf(app).getNextStartedService();
		assertEquals(GCMIntentService.class.getName(), serviceIntent.getComponent().getClassName());
		// Robolectric only records started services, so the service is built from the recorded
		// intent and its handler is called directly.
		GCMIntentService service = Robolectric.buildService(GCMIntentService.class, serviceIntent).create().get();
		service.onHandleIntent(serviceIntent);

		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(nm).getNotification(GCMIntentService.NOTIFICATION_ID);
		assertEquals("Tu factura ya está disponible", shadowOf(notification).getContentText().toString());
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MiMovistarHomeActivity.class.getName(), open.getComponent().getClassName());
		// The default here is 0, so this passes only if the extra was really set to -1.
		assertEquals(-1, open.getIntExtra("NError", 0));
		assertEquals("/bills/index", open.getStringExtra("urlLoaded"));
	}
}
