/*
 * Shows a failed test's name, problem text, extra info and fix instructions, looked up by the id
 * in the launching intent, and lets the user start the fix. A shared preference flag is reset to
 * false each time the screen resumes and set to true just before the test's solucionar routine is
 * called with this activity. The flag therefore records whether the fix was triggered since the
 * screen last came to the front.
 */
package com.callarix.android.mimovistar.es.selftest;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.NewTestManager;
import com.callarix.android.mimovistar.es.utils.Test;

public class SelftestKOManualFixActivity extends Activity {

    // Extras keys
	public static final String TEST_ID_KEY = "com.mitecnico.androidapp.test_id";
	
	private TextView mFixInfoTextView;
	
	private Test mTest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selftest_ko_manualfix);
		
		// Precondition: the launching intent carries TEST_ID_KEY, and NewTestManager can return a
		// Test for that id.
		String id = getIntent().getExtras().getString(TEST_ID_KEY);
		mTest = NewTestManager.getInstance().getTest(id);
		((TextView)findViewById(R.id.testNameTextView)).setText(mTest.getName());
		((TextView)findViewById(R.id.problem_description)).setText(mTest.getInfoFixFirst());
		((TextView)findViewById(R.id.extraInfoTextView)).setText((mTest.getExtraInfo()));
		mFixInfoTextView = (TextView)findViewById(R.id.fixInfo);
		mFixInfoTextView.setText(mTest.getFixInfo());
		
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
		// commit writes synchronously, so the cleared flag is stored before the user can press the
		// fix button.
		editor.putBoolean(getString(R.string.pref_manual_action_executed), false);
		editor.commit();
	}
	
	public void onDoFixClick(View v) {
		
		// Mark the manual action as executed
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPref.edit();
		// The flag is committed before solucionar runs, so it is already stored when that call
		// begins.
		editor.putBoolean(getString(R.string.pref_manual_action_executed), true);
		editor.commit();
		
		// Start autosolve process for test
		mTest.getItest().solucionar(this);
	}
	
	public void onCancelClick(View v) {
		
		finish();
	}
}
