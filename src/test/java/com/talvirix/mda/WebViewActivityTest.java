package com.talvirix.mda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.CookieManager;

import com.callarix.android.mimovistar.es.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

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
		shadowOf(Looper.getMainLooper()).idle();
		WebViewActivity activity = controller.get();

		String base = app.getString(R.string.baseUrlWIFI);
		assertEquals(base + "/app/bills/index", shadowOf(activity.getmWebView()).getLastLoadedUrl());
		String cookies = CookieManager.getInstance().getCookie("127.0.0.1");
		assertTrue(cookies, cookies.contains("hybrid=android"));
		controller.pause().stop().destroy();
	}

	@Test
	public void aPageAskingForTheLocationGetsItOnlyOnceTheUserAllows() {
		LegacyDevice.connectWifi();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("urlLoad", "/bills/index");
		ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
		List<Boolean> answers = new ArrayList<>();

		shadowOf(controller.get().getmWebView()).getWebChromeClient()
				.onGeolocationPermissionsShowPrompt("http://127.0.0.1:18086", (origin, allow, retain) -> answers.add(allow));
		assertTrue(answers.isEmpty());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(Collections.singletonList(true), answers);
		controller.pause().stop().destroy();
	}
}
