/*
 * Shows a farewell screen, tells other components to close, and then closes itself after a delay.
 * The content panel is sized from the display metrics. A broadcast with the action "CLOSE_ALL" is
 * sent once. A timer then finishes the activity, and the back key is consumed so the screen stays
 * up until the timer fires.
 */
package com.talvirix.mda;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.AppUtils;

public class GoodByeActivity extends Activity {

	/**
	 * Handler created on the main thread, so the finish triggered through it runs there once the
	 * delayed message arrives.
	 */
	Handler timerFinish = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_good_bye);
		LinearLayout layout = (LinearLayout) findViewById(R.id.contenido);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Width is 80% of the screen, e.g. 1080 px wide gives 864 px.
		params.width = (int) (metrics.widthPixels * 0.8);
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// The top margin is 20% of the screen height, e.g. 1920 px tall gives 384 px.
		params.topMargin = (int) (metrics.heightPixels * 0.2);

		// Orientation is locked to portrait only when both the extra-large-screen check and the
		// resource flag are true.
		if (AppUtils.isXLargeScreen(getApplicationContext())
				&& getResources().getBoolean(R.bool.portrait_only)) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// postDelayed treats this value as milliseconds.
		int urlfinishInSecond = getResources().getInteger(R.integer.timeShowGoodByeView);
		timerFinish.postDelayed(new Runnable() {

			@Override
			public void run() {
				// The runnable only sends message 0, which handleMessage turns into finish().
				timerFinish.sendEmptyMessage(0);
			}
		}, urlfinishInSecond);

		// KILL ALL
		Intent intentKill = new Intent("CLOSE_ALL");

		// Receivers registered for "CLOSE_ALL" get this as soon as the screen is created, before
		// the timer ends.
		sendBroadcast(intentKill);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so the user cannot leave before the timer fires.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
