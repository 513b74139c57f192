package com.talvirix.mda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.selftest.SelftestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MiMovistarHomeActivityTest {

	private ActivityController<MiMovistarHomeActivity> controller;

	@Before
	public void setUp() {
		LegacyDevice.connectWifi();
	}

	@After
	public void tearDown() {
		controller.pause().stop().destroy();
	}

	@Test
	public void showsTheBundledButtonsAndOpensTheChosenOneInTheWebView() {
		controller = Robolectric.buildActivity(MiMovistarHomeActivity.class).setup();
		MiMovistarHomeActivity activity = controller.get();

		assertEquals(1, activity.getPage());
		GridView grid = MiMovistarHomeFragmentAdapter.FRAGMENTS[1].getView().findViewById(R.id.gridHomeView);
		assertEquals(6, grid.getAdapter().getCount());

		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 0);

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("/contact/index/fromhome/1", next.getStringExtra("urlLoad"));
	}

	@Test
	public void theHomeButtonsAreStillShownAfterTheActivityIsRecreated() {
		controller = Robolectric.buildActivity(MiMovistarHomeActivity.class).setup();

		controller.recreate();

		assertNotNull(MiMovistarHomeFragmentAdapter.FRAGMENTS[1].getView());
		GridView grid = MiMovistarHomeFragmentAdapter.FRAGMENTS[1].getView().findViewById(R.id.gridHomeView);
		assertEquals(6, grid.getAdapter().getCount());
	}

	@Test
	public void theTestButtonOppositeTheInfoButtonOpensTheSelftest() {
		controller = Robolectric.buildActivity(MiMovistarHomeActivity.class).setup();
		FrameLayout cont = MiMovistarHomeFragmentAdapter.FRAGMENTS[1].getView().findViewById(R.id.cont);
		View testButton = null;
		for (int i = 0; i < cont.getChildCount(); i++) {
			if (((FrameLayout.LayoutParams) cont.getChildAt(i).getLayoutParams()).gravity == Gravity.LEFT) {
				testButton = cont.getChildAt(i);
			}
		}

		assertNotNull(testButton);
		testButton.performClick();
		Intent next = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(SelftestActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void anErrorHandedOverShowsTheNoConnectionDialog() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiMovistarHomeActivity.class)
				.putExtra("NError", 1).putExtra("urlLoaded", "/bills/index");
		controller = Robolectric.buildActivity(MiMovistarHomeActivity.class, intent).setup();

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView message = dialog.findViewById(android.R.id.message);
		assertEquals(controller.get().getString(R.string.error_dialog_no_conection), message.getText().toString());
	}
}
