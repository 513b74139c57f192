/*
 * Shows the selftest success screen; the return button and the action-bar icon both just finish
 * the activity.
 */
package com.callarix.android.mimovistar.es.selftest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.callarix.android.mimovistar.es.R;

public class SelftestOKActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selftest_ok);
		
		findViewById(R.id.btn_ab_icon).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				finish();
			}
		});
	}
	
	public void onReturnClick(View v) {
		
		finish();
	}
}
