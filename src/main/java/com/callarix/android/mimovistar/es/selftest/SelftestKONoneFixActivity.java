/*
 * Displays a failed test for which no automatic fix is offered, reusing the manual-fix layout. The
 * fix-text slot shows the test's suggested actions and the extra-info slot is blanked. The fix
 * button launches SelftestActivity and closes this screen, while the cancel and action-bar buttons
 * just close it. As in the manual-fix screen, resuming clears the manual-action preference flag.
 */
package com.callarix.android.mimovistar.es.selftest;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.NewTestManager;
import com.callarix.android.mimovistar.es.utils.Test;

public class SelftestKONoneFixActivity extends Activity {

    // Extras keys
	public static final String TEST_ID_KEY = "com.mitecnico.androidapp.test_id";
	
	private TextView mFixInfoTextView;
	
	private Test mTest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses the same layout as the manual-fix screen, so the same view ids are looked up.
		setContentView(R.layout.activity_selftest_ko_manualfix);
		
		String id = getIntent().getExtras().getString(TEST_ID_KEY);
		mTest = NewTestManager.getInstance().getTest(id);
		((TextView)findViewById(R.id.testNameTextView)).setText(mTest.getName());
		((TextView)findViewById(R.id.problem_description)).setText(mTest.getInfoFixFirst());
		((TextView)findViewById(R.id.extraInfoTextView)).setText("");
		mFixInfoTextView = (TextView)findViewById(R.id.fixInfo);
		mFixInfoTextView.setText(mTest.getActions());
		
		findViewById(R.id.btn_ab_icon).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// First, cancel manual action pendent
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(getString(R.string.pref_manual_action_executed), false);
		editor.commit();
	}
	
	public void onDoFixClick(View v) {
		
		// Run full selftest
		Intent intent = new Intent(this, SelftestActivity.class);
		startActivity(intent);
		
		// Finishing after starting the selftest keeps this screen off the back stack, so returning
		// from the selftest skips it.
		finish();
	}
	
	public void onCancelClick(View v) {
		
		finish();
	}
}
