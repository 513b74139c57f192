package com.callarix.android.mimovistar.es;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.callarix.android.mimovistar.es.utils.AppUtils;

import java.io.IOException;

/**
 * Registration with Google Cloud Messaging: the registration id is kept in the preferences with
 * the app version it was obtained for, and a new version needs a new registration.
 */
public class GCMHelper {

	private static final String TAG = "GCMHelper";
	public static final String PROPERTY_REG_ID = "registration_id";
	private static final String PROPERTY_APP_VERSION = "appVersion";
	private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

	public static GoogleCloudMessaging gcm;
	public static String regid;

	/**
	 * True when Google Play services is installed on the device.
	 */
	public static boolean checkPlayServices(Context context) {
		try {
			context.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			Log.i(TAG, "This device is not supported.");
			return false;
		}
	}

	/**
	 * The stored registration id, or an empty string when there is none or it was obtained by
	 * another version of the app.
	 */
	public static String getRegistrationId(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");
		if (registrationId.length() == 0) {
			return "";
		}
		String registeredVersion = prefs.getString(PROPERTY_APP_VERSION, "");
		if (!registeredVersion.equals(AppUtils.getAppVersion(context))) {
			return "";
		}
		return registrationId;
	}

	/**
	 * Registers with GCM off the main thread and stores the id obtained.
	 */
	public static void registerInBackground(final Context context) {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				try {
					if (gcm == null) {
						gcm = GoogleCloudMessaging.getInstance(context);
					}
					regid = gcm.register(context.getString(R.string.gcm_sender_id));
					storeRegistrationId(context, regid);
					return regid;
				} catch (IOException ex) {
					Log.i(TAG, "Error :" + ex.getMessage());
					return null;
				}
			}
		}.execute();
	}

	private static void storeRegistrationId(Context context, String regId) {
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(PROPERTY_REG_ID, regId)
				.putString(PROPERTY_APP_VERSION, AppUtils.getAppVersion(context))
				.commit();
	}
}
