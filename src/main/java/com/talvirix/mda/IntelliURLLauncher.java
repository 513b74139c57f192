/*
 * Activity that turns an incoming URI into a launch of TalvirixAction, then finishes itself. The
 * URI host picks the action and the first "params" query value is its argument: "url" builds a
 * page address from a base URL, and "open" saves a page index to default preferences before
 * bringing TalvirixAction to the front.
 */
package com.talvirix.mda;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.callarix.android.mimovistar.es.utils.Utils;

import java.util.List;

/**
 * Utilizado como lanzador de URL
 * 
 * @see TalvirixAction
 * 
 */
public class IntelliURLLauncher extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// RECEIVE ACTION
		Intent intent = getIntent();
		onNewIntent(intent);

		Log.i("logger", "hola");

		Uri data = getIntent().getData();
		Log.i("logger-data", data.toString());

		Log.i("logger-scheme", data.getScheme().toString());

		String action = data.getHost();
		Log.i("logger-action", action.toString());

		List<String> params1 = data.getQueryParameters("text");
		String pq;
		if (!params1.isEmpty()) {
			pq = params1.get(0);
		}

		// Only the first "params" value is used; pp stays null when the parameter is absent.
		List<String> params = data.getQueryParameters("params");
		String pp=null;
		if (!params.isEmpty()) {
			pp = params.get(0);
		}

		// For "url", the params value is appended to the base URL and passed on only when scheme
		// and authority still match the base; otherwise TalvirixAction starts without a URL.
		if ("url".equals(action)) {
			Intent intent2 = new Intent(this, TalvirixAction.class);
			intent2.setFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);

			if (pp != null) {
				Log.i("logger-param", pp.toString());
				String base = Utils.getURLNeeded(this);
				String url = base + pp;

				if (hasSameOrigin(base, url)) {
					intent2.putExtra("NError", -1);
					intent2.putExtra("urlLoaded", url);
				}
			}

			startActivity(intent2);

		} else if ("open".equals(action)) {
			Intent intent2 = new Intent(this, TalvirixAction.class);

			intent2.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			int position = -1;
			// The mapping is inverted, so "0" saves page 1 and "1" saves page 0; null or any other
			// value leaves the saved page unchanged.
			if ("0".equals(pp)) {
				position = 1;
			} else if ("1".equals(pp)) {
				position = 0;
			}

			if (position != -1) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
				// commit() writes synchronously, so the value is stored before TalvirixAction
				// starts.
				prefs.edit().putInt(MiMovistarHomeActivity.PREFERENCES_LAST_PAGE, position).commit();
			}

			startActivity(intent2);

		}
		// Runs for every host, including ones matching neither action.
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	/**
	 * Scheme and authority are compared case-insensitively; a base missing either one always
	 * yields false.
	 */
	private static boolean hasSameOrigin(String base, String url) {
		Uri baseUri = Uri.parse(base);
		Uri targetUri = Uri.parse(url);
		String baseScheme = baseUri.getScheme();
		String baseAuthority = baseUri.getAuthority();
		return baseScheme != null && baseScheme.equalsIgnoreCase(targetUri.getScheme())
				&& baseAuthority != null && baseAuthority.equalsIgnoreCase(targetUri.getAuthority());
	}
}
