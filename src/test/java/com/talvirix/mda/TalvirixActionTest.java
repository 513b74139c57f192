/*
 * Runs the start-up activity against a local test backend listening on the Wi-Fi base URL's port.
 * The activity downloads the timeouts, home config and carousel JSON, stores the buttons and
 * banners in SQLite, then starts the home activity and finishes. The static TimeoutsHelpers fields
 * are reset before each test so that one test's state does not carry into the next. The hand-over
 * does not happen within setup() itself, so waitForNextActivity polls for it; countRows reads the
 * stored tables under the helper's lock.
 */
package com.talvirix.mda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.GridView;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.storage.SQLiteHelper;
import com.callarix.android.mimovistar.es.storage.TimeoutsHelpers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import replacement.backend.ReplacementBackend;

@RunWith(RobolectricTestRunner.class)
public class TalvirixActionTest {

	/**
	 * "buttons" has two entries, so the first test expects two rows in mimovistar_buttons and two
	 * items on the home grid; co_buttons, info and co_info hold one entry each.
	 */
	public static final String HOME_CONFIG = "{\"homeconfig\":{\"version\":2.0,\"backgroundimg\":\"/img/bg.png\","
			+ "\"buttons\":[{\"url\":\"/bills/index\",\"img\":\"/img/bills.png\"},{\"url\":\"/shop/index\",\"img\":\"/img/shop.png\"}],"
			+ "\"co_buttons\":[{\"url\":\"/co/index\",\"img\":\"/img/co.png\"}],"
			+ "\"info\":[{\"url\":\"/info/index\",\"img\":\"/img/info.png\"}],"
			+ "\"co_info\":[{\"url\":\"/info/co\",\"img\":\"/img/info_co.png\"}]}}";
	/**
	 * One entry in "links" and an empty co_links, matching the single row expected in
	 * mimovistar_banners.
	 */
	public static final String CARROUSEL = "{\"homecarrousel\":{\"version\":1.0,"
			+ "\"links\":[{\"url\":\"/promo/1\",\"img\":\"/img/banner1.png\"}],\"co_links\":[]}}";
	/**
	 * The "v" value "7" is what getVersion must return after a successful download.
	 */
	public static final String TIMEOUTS = "{\"a\":\"127.0.0.1\",\"b\":\"\",\"v\":\"7\",\"t\":{\"u\":5,\"d\":20,\"n\":10,\"w\":10,\"r\":10}}";

	private ReplacementBackend backend;

	@Before
	public void setUp() throws Exception {
		// All three static fields go back to null, so a test starts without a remembered update
		// state or timeouts.
		TimeoutsHelpers.allUpdated = null;
		TimeoutsHelpers.lastUpdateMillis = null;
		TimeoutsHelpers.mTimeouts = null;
		LegacyDevice.connectWifi();
		// The port is taken from R.string.baseUrlWIFI, so requests built from the Wi-Fi base URL
		// reach this backend.
		backend = LegacyBackend.start(RuntimeEnvironment.getApplication().getString(R.string.baseUrlWIFI));
	}

	@After
	public void tearDown() {
		backend.stop();
	}

	@Test
	public void downloadsTheConfigurationAndHandsOverToTheHome() throws Exception {
		backend.serveJson("/app/json/timeouts.json", TIMEOUTS)
				.serveJson("/app/json/homeconfig.json", HOME_CONFIG)
				.serveJson("/app/json/homecarrousel.json", CARROUSEL)
				.serve("/app/img/*", new ReplacementBackend.Answer(200, "image/png", "png"));

		ActivityController<TalvirixAction> controller = Robolectric.buildActivity(TalvirixAction.class).setup();
		TalvirixAction activity = controller.get();
		Intent home = waitForNextActivity(activity);

		assertEquals(MiMovistarHomeActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		// True here after all three JSON files were served; in the second test, 500 answers leave
		// it FALSE.
		assertTrue(TimeoutsHelpers.getAllUpdated(activity));
		assertEquals("7", TimeoutsHelpers.getVersion(activity));
		assertEquals(2, countRows(activity, "mimovistar_buttons"));
		assertEquals(1, countRows(activity, "mimovistar_banners"));

		// The home activity is built from the exact intent the start-up activity sent, so any
		// extras it carried reach it.
		ActivityController<MiMovistarHomeActivity> homeController = Robolectric.buildActivity(MiMovistarHomeActivity.class, home).setup();
		MiMovistarHomeActivity homeActivity = homeController.get();
		// the page shown is the residential one (page 1), with the two buttons of the config
		assertEquals(1, homeActivity.getPage());
		GridView grid = MiMovistarHomeFragmentAdapter.FRAGMENTS[1].getView().findViewById(R.id.gridHomeView);
		assertEquals(2, grid.getAdapter().getCount());
		homeController.pause().stop().destroy();
		controller.destroy();
	}

	@Test
	public void aFailedResponseStillOpensTheHomeButLeavesTheConfigNotUpdated() throws Exception {
		// Every JSON path answers 500, and the test still expects the hand-over to the home
		// activity.
		backend.serve("/app/json/*", new ReplacementBackend.Answer(500, "text/plain", "server error"));

		ActivityController<TalvirixAction> controller = Robolectric.buildActivity(TalvirixAction.class).setup();
		TalvirixAction activity = controller.get();
		Intent home = waitForNextActivity(activity);

		assertEquals(MiMovistarHomeActivity.class.getName(), home.getComponent().getClassName());
		// An explicit Boolean.FALSE, not the null set in setUp, so the failed run records that an
		// update was attempted.
		assertEquals(Boolean.FALSE, TimeoutsHelpers.getAllUpdated(activity));
		// the bundled buttons stay in place
		assertEquals(6, countRows(activity, "mimovistar_buttons"));
		controller.destroy();
	}

	/**
	 * Polls up to 200 times with a 50 ms sleep each round, about 10 seconds in all. Each round
	 * idles the main looper so work posted back to it runs. It throws AssertionError if no
	 * activity was started in that time.
	 */
	private static Intent waitForNextActivity(TalvirixAction activity) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("TalvirixAction did not hand over to the home");
	}

	private static int countRows(TalvirixAction activity, String table) {
		// Opens its own helper while holding SQLiteHelper.LOCK. try-with-resources closes the
		// cursor before the finally block closes the database.
		synchronized (SQLiteHelper.LOCK) {
			SQLiteDatabase db = new SQLiteHelper(activity).getReadableDatabase();
			try (Cursor c = db.query(table, new String[]{"url"}, null, null, null, null, null)) {
				return c.getCount();
			} finally {
				db.close();
			}
		}
	}
}
