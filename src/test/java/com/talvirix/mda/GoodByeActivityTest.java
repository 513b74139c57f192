/*
 * Checks the goodbye screen under Robolectric. setup() runs create, start and resume, and then the
 * layout, the last broadcast sent and the back-key handling are asserted. Only after that is the
 * main looper advanced by the resource-configured delay, so the delayed finish runs last.
 */
package com.talvirix.mda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.callarix.android.mimovistar.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodByeActivityTest {

	@Test
	public void showsItsLayoutBroadcastsCloseAllAndClosesAfterTheDelay() {
		ActivityController<GoodByeActivity> controller = Robolectric.buildActivity(GoodByeActivity.class).setup();
		GoodByeActivity activity = controller.get();

		View content = activity.findViewById(R.id.contenido);
		assertNotNull(content);
		assertTrue(content.getLayoutParams().width > 0);
		List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
		// Only the last broadcast intent is checked, so broadcasts sent earlier during setup do
		// not matter; an empty list would make get(-1) throw.
		assertEquals("CLOSE_ALL", broadcasts.get(broadcasts.size() - 1).getAction());

		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		// The back key is consumed (onKeyDown returns true), yet the activity must not be
		// finishing before the delay has passed.
		assertFalse(activity.isFinishing());

		// Advancing the main looper by exactly timeShowGoodByeView milliseconds runs what the
		// activity posted for that delay; before this, isFinishing was false.
		ShadowLooper.idleMainLooper(activity.getResources().getInteger(R.integer.timeShowGoodByeView), TimeUnit.MILLISECONDS);
		assertTrue(activity.isFinishing());
	}
}
