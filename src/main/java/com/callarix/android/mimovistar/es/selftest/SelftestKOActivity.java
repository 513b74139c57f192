/*
 * Shows the tests that failed the self test and routes each one to a remedy screen. onResume
 * either re-runs the suite after a manual fix, using the preference flag, or decides straight
 * away. decideNextActionOnTestResults shows the list while any failed test is not yet fixed.
 * Otherwise it shuts down the manager and moves to the OK screen. A rerun's end-of-suite callback
 * and a finished fix both lead back to this list.
 */
package com.callarix.android.mimovistar.es.selftest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.backelite.bkdroid.util.BkLog;
import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.NewTestManager;
import com.callarix.android.mimovistar.es.utils.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that shows the alternatives and help when there is a connection
 * problem.
 */
public class SelftestKOActivity extends Activity implements NewTestManager.FixListener,
		NewTestManager.Listener {

	private static final String TAG = "SelftestKOActivity";

	private ListView mListView;
	private ImageButton mButton;
	private ProgressBar mProgressBar;
	private TextView mTextView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_selftest_ko);

		mListView = (ListView) findViewById(R.id.listView);
		mProgressBar = (ProgressBar) findViewById(R.id.progressBarSelftest);
		mTextView = (TextView) findViewById(R.id.DescriptionTextView);
		mButton = (ImageButton) findViewById(R.id.button);
		final View actionBarIcon = findViewById(R.id.btn_ab_icon);

		actionBarIcon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(SelftestKOActivity.this);
		boolean manualActionExecuted = prefs.getBoolean(
				getString(R.string.pref_manual_action_executed), false);
		BkLog.d("--- ON RESUME ---", "manualActionExecuted="
				+ manualActionExecuted);
		// The manual-action flag makes this resume re-run the suite; the flag is then reset so
		// that later resumes decide directly.
		if (manualActionExecuted) {
			// An empty adapter clears the stale results while the rerun is in progress;
			// onSelftestCompleted fills the list again.
			mListView.setAdapter(new TestKOAdapter(this,
					new ArrayList<Test>()));
			// enable
			enableProgress(true);
			// rerun tests
			NewTestManager.getInstance().executeTests(
					10, this);
			// reset status
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putBoolean(getString(R.string.pref_manual_action_executed), false)
					.commit();
		} else {
			// Without a manual action, the manager's current failed tests are checked at once.
			decideNextActionOnTestResults();
		}
	}

	/**
	 * Toggles between the busy state, with a spinner and a disabled button, and the normal state,
	 * with a description and an enabled button.
	 */
	private void enableProgress(boolean enabled) {
		mProgressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
		// INVISIBLE rather than GONE keeps the description's space, so the layout does not shift.
		mTextView.setVisibility(enabled ? View.INVISIBLE : View.VISIBLE);
		// disable button to avoid double the same action
		mButton.setEnabled(!enabled);
	}

	private void decideNextActionOnTestResults() {
		// Check if the user needs to see other error screens
		boolean attentionNeeded = false;
		// Attention is needed if any failed test is not COMPLETED_FIXED. With two failed tests,
		// one fixed and one COMPLETED_KO, the list stays on screen. An empty list needs no
		// attention and goes to the OK screen.
		ArrayList<Test> tests = NewTestManager.getInstance().getTestsKO();
		for (final Test test : tests) {
			if (test.getStatus() != Test.Status.COMPLETED_FIXED) {
				attentionNeeded = true;
			}
		}
		BkLog.d("onResume", "attentionNeeded=" + attentionNeeded);
		if (attentionNeeded) {
			// hide progress
			enableProgress(false);

			// set list adapter
			mListView.setAdapter(new TestKOAdapter(this, NewTestManager
					.getInstance().getTestsKO()));
		} else {
			// Every failed test is fixed, so the manager is shut down and the OK screen replaces
			// this one.
			NewTestManager.getInstance().fini("decideNextActionOnTestResults");
			Intent intent = new Intent(this, SelftestOKActivity.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onTestCompleted(int testIndex) {
		// nothing to do
	}

	@Override
	public void onSelftestCompleted(boolean allTestsCompletedOK) {
		BkLog.d("onSelftestCompleted", "allOK=" + allTestsCompletedOK);
		// Rerun results take the same decision path as a normal resume.
		decideNextActionOnTestResults();
	}

	/**
	 * Listener para el botón X.
	 * 
	 * @param view
	 */
	public void onReturnClick(View view) {
		// Shuts down the manager before leaving, just as the successful path does.
		NewTestManager.getInstance().fini("onReturnClick");
		finish();
	}

	@Override
	public void onFixCompleted() {
		BkLog.d("SelftestKOActivity",
				"onFixCompleted: reseting ListView with new TestKOAdapter");
		// A new adapter over the current failed tests redraws every row with its updated status.
		mListView.setAdapter(new TestKOAdapter(this, NewTestManager
				.getInstance().getTestsKO()));
		BkLog.d("SelftestKOActivity", "onFixCompleted: done");
	}

	/**
	 * Adaptador para la lista de problemas.
	 */
	public class TestKOAdapter extends ArrayAdapter<Test> {

		private final String TAG = "TestKOAdapter";

		private Context mContext;

		public TestKOAdapter(Context context, List<Test> tests) {
			super(context, R.layout.item_list_selftest_ko, tests);
			this.mContext = context;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			BkLog.d(TAG, "getView position=" + position);

			View rowView = convertView;

			// reuse views
			if (rowView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);

				rowView = inflater.inflate(R.layout.item_list_selftest_ko,
						parent, false);

				ViewHolder viewHolder = new ViewHolder();

				viewHolder.testName = (TextView) rowView
						.findViewById(R.id.testNameTextView);
				viewHolder.testIco = (ImageView) rowView
						.findViewById(R.id.testInfoImageView);

				rowView.setTag(viewHolder);
			}

			// set the values
			ViewHolder holder = (ViewHolder) rowView.getTag();
			final Test test = getItem(position);
			holder.testName.setText(test.getName());

			// fixed tests get a green check, the others open a fix screen on click
			if (test.getStatus() == Test.Status.COMPLETED_FIXED) {
				holder.testIco.setImageResource(R.drawable.ico_check_green);
				// The listener is cleared because rows are recycled; a fixed row could otherwise
				// keep the click handler of an earlier unfixed row.
				rowView.setOnClickListener(null);
				holder.testName.setTextColor(getResources().getColor(
						R.color.LightGreen));
			} else {
				holder.testIco.setImageResource(R.drawable.ico_info_red);
				holder.testName.setTextColor(getResources().getColor(
						R.color.DarkRed));
				// enable the click
				rowView.setOnClickListener(new View.OnClickListener() {
					// The checks run in order: a user fix not yet run, then a manual fix, then an
					// SMS, then the no-action screen. A user-fix test whose fix already ran skips
					// the manual branch and falls through to the SMS check.
					public void onClick(View v) {
						// The test can be fixed automatically, ask the user
						// with the Cancel/Fix activity
						if (test.getFixType() == Test.FixType.USER
								&& !test.isFixRun()) {
							BkLog.d("",
									"Ask user if we should attempt to fix the problem: "
											+ test.getStatus());
							Intent intent = new Intent(mContext,
									SelftestKOAutofixActivity.class);
							intent.putExtra(
									SelftestKOAutofixActivity.TEST_ID, test
											.getId());
							mContext.startActivity(intent);
						} else if (test.getFixType() == Test.FixType.MANUAL) {
							// we ask for manual action
							// send the intent to calling the explanation
							// activity
							BkLog.d("",
									"Inform user that we send him to the corresponding system menu to fix the problem: "
											+ test.getStatus());

							Intent intent = new Intent(mContext,
									SelftestKOManualFixActivity.class);
							// NO_HISTORY keeps the manual-fix screen out of the back stack once
							// the user leaves it.
							intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
							intent.putExtra(
									SelftestKOAutofixActivity.TEST_ID, test
											.getId());
							mContext.startActivity(intent);
						} else if ((test.sendSMS())
								&& (test.getStatus() != Test.Status.COMPLETED_KO_SMS_SENT)
								&& ((TelephonyManager) getSystemService(TELEPHONY_SERVICE))
										.getSimState() == TelephonyManager.SIM_STATE_READY) {
							// An SMS is offered only if the test supports it, none has been sent
							// yet, and the SIM is ready.
							Intent intent = new Intent(mContext,
									SelftestKOSendSmsActivity.class);
							intent.putExtra(
									SelftestKOAutofixActivity.TEST_ID, test
											.getId());
							mContext.startActivity(intent);
						} else {
							// Informing user that no action can be taken (no
							// fix action, no manual action and no SMS can be
							// sent)
							Intent intent = new Intent(mContext,
									SelftestKONoneFixActivity.class);
							// The no-action screen also stays out of the back stack. Every branch
							// passes the test id under the autofix activity's TEST_ID key.
							intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
							intent.putExtra(
									SelftestKOAutofixActivity.TEST_ID, test
											.getId());
							mContext.startActivity(intent);
						}
					}
				});
			}
			return rowView;
		}

		class ViewHolder {
			TextView testName;
			ImageView testIco;
		}

	}

}
