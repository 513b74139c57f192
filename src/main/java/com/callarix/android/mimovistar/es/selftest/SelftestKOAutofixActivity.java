/*
 * Asks the user whether to run an automatic fix for one failed test, which it finds through the id
 * passed in the intent. Accepting starts the fix through NewTestManager and blocks Back until
 * onFixCompleted reports back. Declining, or a fix that leaves the test neither fixed nor OK,
 * opens the SMS screen when the test allows an SMS not yet sent; the activity then finishes in
 * every case.
 */
package com.callarix.android.mimovistar.es.selftest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.NewTestManager;
import com.callarix.android.mimovistar.es.utils.Test;

/**
 * Activity to ask the user for permission to change system settings in order to
 * fix a connection problem.
 */
public class SelftestKOAutofixActivity extends Activity implements
		NewTestManager.FixListener {

	/**
	 * Intent extra key for the test id, also used by the other failure screens.
	 */
	public static final String TEST_ID = "com.mitecnico.androidapp.test_id";

	private TextView mFixInfoTextView;
	private ProgressBar mProgressBar;
	private Test mTest;
	private Button mButtonSi;
	private Button mButtonNo;

	private boolean mFixing = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selftest_ko_autofix);

		// recover test
		String testId = getIntent().getExtras().getString(TEST_ID);
		// The intent must carry extras with this key; the test is looked up in the manager by id.
		mTest = NewTestManager.getInstance().getTest(testId);

		// set the UI
		((TextView) findViewById(R.id.testNameTextView)).setText(mTest
				.getName());
		((TextView) findViewById(R.id.problem_description)).setText(mTest
				.getInfoFixFirst());
		mFixInfoTextView = (TextView) findViewById(R.id.fixInfo);
		mFixInfoTextView.setText(mTest.getFixInfo());
		mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
		mButtonSi = (Button) findViewById(R.id.buttonSi);
		mButtonNo = (Button) findViewById(R.id.buttonNo);

		final View actionBarIcon = findViewById(R.id.btn_ab_icon);

		actionBarIcon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * Hides and disables both buttons so a second fix cannot be started, shows progress, then
	 * hands the test to the manager with this activity as listener.
	 */
	public void onDoFixClick(View view) {
		// do fix test
		mButtonSi.setEnabled(false);
		mButtonNo.setEnabled(false);
		mButtonSi.setVisibility(View.INVISIBLE);
		mButtonNo.setVisibility(View.INVISIBLE);
		mFixInfoTextView.setText(R.string.fixing_test);
		mProgressBar.setVisibility(View.VISIBLE);
		NewTestManager.getInstance().fixTest(mTest, this);
		// Once set, this stays true until the activity finishes in onFixCompleted, and it blocks
		// Back.
		mFixing = true;
	}

	public void onCancelClick(View view) {
		// Declining offers an SMS instead when the test supports one and none has been sent; the
		// screen closes either way.
		if ((mTest.sendSMS())
				&& (mTest.getStatus() != Test.Status.COMPLETED_KO_SMS_SENT)) {
			// offer sending an SMS instead
			Intent intent = new Intent(this, SelftestKOSendSmsActivity.class);
			intent.putExtra(TEST_ID, mTest.getId());
			startActivity(intent);
		}
		finish();
	}

	@Override
	public void onFixCompleted() {

		// the fix did not solve the problem: offer sending an SMS
		if ((mTest.getStatus() != Test.Status.COMPLETED_FIXED)
				&& (mTest.getStatus() != Test.Status.COMPLETED_OK)) {
			if ((mTest.sendSMS())
					&& (mTest.getStatus() != Test.Status.COMPLETED_KO_SMS_SENT)) {
				Intent intent = new Intent(this,
						SelftestKOSendSmsActivity.class);
				intent.putExtra(TEST_ID, mTest.getId());
				startActivity(intent);
			}
		}
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// back is blocked while a fix is running
		if (keyCode == KeyEvent.KEYCODE_BACK && mFixing) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
