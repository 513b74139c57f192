/*
 * Opens the web view activity with a urlLoad path on a device with Wi-Fi. It checks that the
 * WebView loaded the Wi-Fi base URL plus "/app" plus the path, and that the cookie manager holds a
 * hybrid=android cookie.
 */
package com.talvirix.mda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.CookieManager;

import com.callarix.android.mimovistar.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

	@Test
	public void loadsTheRequestedPageUnderTheBaseUrlWithTheAppCookies() {
		Application app = RuntimeEnvironment.getApplication();
		LegacyDevice.connectWifi();
		Intent intent = new Intent(app, WebViewActivity.class).putExtra("urlLoad", "/bills/index");

		ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
		// the connectivity state the system hands to the receiver it registers
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Robolectric delivers broadcasts through the main looper, so idling it runs the receiver
		// before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		WebViewActivity activity = controller.get();

		String base = app.getString(R.string.baseUrlWIFI);
		// Worked example: urlLoad "/bills/index" becomes base + "/app/bills/index".
		assertEquals(base + "/app/bills/index", shadowOf(activity.getmWebView()).getLastLoadedUrl());
		String cookies = CookieManager.getInstance().getCookie("127.0.0.1");
		// The whole cookie string is the failure message, so a missing hybrid=android shows what
		// was actually set.
		assertTrue(cookies, cookies.contains("hybrid=android"));
		controller.pause().stop().destroy();
	}
}
