/*
 * Drives the self test screen end to end. Its list shows 12 tests, and the test button starts
 * TestService. Robolectric only records started services, so the test builds and starts the
 * service itself. It then polls until the activity starts the KO screen and checks that the 3G
 * test ended COMPLETED_KO. Finally it opens SelftestKOActivity with that same intent and checks
 * the list holds exactly the failed tests from the NewTestManager singleton.
 */
package com.callarix.android.mimovistar.es.selftest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.NewTestManager;
import com.callarix.android.mimovistar.es.utils.Test;
import com.callarix.android.mimovistar.es.utils.TestService;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelftestActivityTest {

	@org.junit.Test
	public void aRunOnTheDeviceReportsTheFailedTestsOnTheKoScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		ActivityController<SelftestActivity> controller = Robolectric.buildActivity(SelftestActivity.class).setup();
		SelftestActivity activity = controller.get();
		ListView list = activity.findViewById(R.id.listView);
		assertEquals(12, list.getAdapter().getCount());

		activity.findViewById(R.id.btnTest).performClick();
		Intent serviceIntent = shadowOf(app).getNextStartedService();
		assertEquals(TestService.class.getName(), serviceIntent.getComponent().getClassName());
		// startCommand is called with flags 0 and start id 1.
		Robolectric.buildService(TestService.class, serviceIntent).create().startCommand(0, 1);

		Intent result = null;
		// The results arrive asynchronously. The loop sleeps 50 ms and idles the main looper up to
		// 400 times, about 20 s, until the activity starts its next screen. If none comes, result
		// stays null and the next assertion throws.
		for (int i = 0; i < 400 && result == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			result = shadowOf(activity).getNextStartedActivity();
		}
		// Robolectric's phone has no mobile network, so the network tests fail
		assertEquals(SelftestKOActivity.class.getName(), result.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		// The test named Prueba3G is read from the NewTestManager singleton, which holds the state
		// the service left behind.
		Test g3 = NewTestManager.getInstance().getTest("Prueba3G");
		assertEquals(Test.Status.COMPLETED_KO, g3.getStatus());

		// The KO screen is built from the intent the self test screen started, so it receives the
		// same extras.
		ActivityController<SelftestKOActivity> ko = Robolectric.buildActivity(SelftestKOActivity.class, result).setup();
		ListView kos = ko.get().findViewById(R.id.listView);
		List<Test> failed = NewTestManager.getInstance().getTestsKO();
		assertTrue(failed.contains(g3));
		assertEquals(failed.size(), kos.getAdapter().getCount());
		// Runs the KO screen through pause, stop and destroy so its lifecycle ends within this
		// test.
		ko.pause().stop().destroy();
	}
}
