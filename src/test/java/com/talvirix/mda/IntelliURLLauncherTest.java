package com.talvirix.mda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.callarix.android.mimovistar.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntelliURLLauncherTest {

	@Test
	public void aUrlLinkOpensTheLoadingScreenWithThePageUnderTheBaseUrl() {
		Application app = RuntimeEnvironment.getApplication();
		LegacyDevice.connectWifi();
		Intent link = new Intent(app, IntelliURLLauncher.class).setData(Uri.parse("app://url?params=/bills/index"));

		IntelliURLLauncher launcher = Robolectric.buildActivity(IntelliURLLauncher.class, link).create().get();

		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(TalvirixAction.class.getName(), next.getComponent().getClassName());
		// The default passed here is 0, so reading -1 proves the extra was really set and not
		// merely absent.
		assertEquals(-1, next.getIntExtra("NError", 0));
		// Worked example: params "/bills/index" becomes baseUrlWIFI + "/app/bills/index".
		assertEquals(app.getString(R.string.baseUrlWIFI) + "/app/bills/index", next.getStringExtra("urlLoaded"));
		assertTrue(launcher.isFinishing());
	}
}
