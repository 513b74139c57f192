/*
 * Keeps one shared timeouts and URL-rules object, cached in static fields and stored as JSON in
 * the default shared preferences, together with a last-update time and an all-updated flag. Every
 * getter and URL check goes through Load, which fills the cache on first use from the stored JSON
 * or, failing that, from app resources. Save replaces both the cache and the stored copy. The time
 * and flag use the same pattern: read once, then write through to both places.
 */
package com.callarix.android.mimovistar.es.storage;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.model.JSONTimeouts;
import com.callarix.android.mimovistar.es.utils.Utils;

import java.io.IOException;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class TimeoutsHelpers {

	public  static final String PREF_LAST_UPDATE = "prefs_last_update";
	public  static final String PREF_TIMEOUT     = "prefs_timeouts";
	public  static final String PREF_ALL_UPDATED = "prefs_all_updated";
	public  static final String TAG = "TimeoutsHelpers" ;
	/**
	 * One day in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000; the 24L literal makes the product
	 * a long.
	 */
	public  static final Long   TIME_TO_UPDATE   = 1000 * 60 * 60 * 24L;
	/**
	 * Null means not yet read from preferences; the getters below treat null as a cache miss.
	 */
	public  static Long         lastUpdateMillis = null;
	public  static Boolean      allUpdated       = null;
	public  static JSONTimeouts mTimeouts        = null;

	/**
	 * Load divides resource values by 1000, and this multiplies by 1000, so a resource of 30500 is
	 * stored as 30 and returned as 30000, losing the sub-second part.
	 */
	public static int getNativeTimeout(Context context)  {
		Load(context);
		return mTimeouts.t.n * 1000;
	}
	
	public static int getDownloadTimeout(Context context)  {
		Load(context);
		return mTimeouts.t.d * 1000;
	}
	
	public static int getUpdateTimeout(Context context)  {
		Load(context);
		return mTimeouts.t.u * 1000;
	}
	
	public static int getReloadTimeout(Context context)  {
		Load(context);
		return mTimeouts.t.r * 1000;
	}

	public static String getVersion (Context context)  {
		Load(context);
		return mTimeouts.v;
	}
	
	/**
	 * A null timeout does nothing. Otherwise the cache is updated before the write, and commit
	 * blocks until the write finishes. When mark_time is true, the current time becomes the value
	 * getLastUpdate returns.
	 */
	public static void Save(Context context, JSONTimeouts timeout, boolean mark_time )  {
		if (timeout != null)  {
			mTimeouts = timeout;
			ObjectMapper mapper = new ObjectMapper();
			String timeouts_parsed = null;
			try {
				timeouts_parsed = mapper.writeValueAsString(timeout);
			} catch (JsonGenerationException e) {
				e.printStackTrace();
			} catch (JsonMappingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREF_TIMEOUT, timeouts_parsed).commit();
			
			if (mark_time) {
				setLastUpdate(context, System.currentTimeMillis() );
			}
		}
	}
	/**
	 * Relative URLs are always allowed. An absolute URL passes if it contains any entry of the
	 * allowed_webs resource, or any non-empty ';'-separated entry of a. Otherwise the result is
	 * false, including when a is null or empty. Matching is by substring, so an entry anywhere in
	 * the URL counts.
	 */
	public static boolean checkIsAllowedWeb (Context context, String url) {

		boolean result = true ;

		if (!Utils.isRelativeUrl(url)) {
			JSONTimeouts timeouts = Load(context);
			String[] allowed_webs   = context.getResources().getString(R.string.allowed_webs).split(";");
			for (String allowed_web : allowed_webs) {
				if (url.contains(allowed_web)) {
					return result ;
				}
			}
			if ((timeouts != null) && (!TextUtils.isEmpty(timeouts.a)))  {
					String[] a_allowed_webs = timeouts.a.split(";");
					for (String a_allowed_web : a_allowed_webs) {
						// Empty entries, as from "x;;y", are skipped because contains with an
						// empty string is true for every URL.
						if ((!TextUtils.isEmpty(a_allowed_web)) && (url.contains(a_allowed_web))) {
							return result ;
						}
					}
					return false ;
			}
			else {
				return false ;
			}
		} else {
			return result ;
		}
	}

	/**
	 * Returns true only when the URL contains a non-empty ';'-separated entry of b; with the
	 * defaults from Load, b comes from the blacklist resource.
	 */
	public static boolean checkIsBlacklist (Context context, String url)  {
			
		boolean result = false ;
		
		JSONTimeouts timeouts = Load(context);
		
		if ((timeouts != null) && (!TextUtils.isEmpty(timeouts.b)))  {
			String[] b_blacklist = timeouts.b.split(";");
			for (String black : b_blacklist) {
				if ((!TextUtils.isEmpty(black)) && (url.contains(black) ) ){
					return true ;
				}
			}
		}
		
		return result;
	}

	/**
	 * Preferences are read only while the cache is null. A parse error is printed and leaves the
	 * cache null, so the default branch below runs.
	 */
	private static JSONTimeouts Load(Context context) {

		if (mTimeouts == null)  {
			String timeouts = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_TIMEOUT, null);
			if (timeouts != null) {
				ObjectMapper mapper = new ObjectMapper();
				try {
					mTimeouts = mapper.readValue(timeouts, JSONTimeouts.class);
				} catch (JsonParseException e) {
					e.printStackTrace();
				} catch (JsonMappingException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Defaults built here are cached but not written to preferences, so they are rebuilt
			// each time the static cache starts out empty.
			if (mTimeouts == null) {
				mTimeouts = new JSONTimeouts ();
				//default value
				mTimeouts.v = "0";
				mTimeouts.t = new JSONTimeouts.JSONTimeoutsInfo ();
				mTimeouts.t.u = context.getResources().getInteger(R.integer.timeConectionUpdate) / 1000;
				mTimeouts.t.d = context.getResources().getInteger(R.integer.timeProcessUpdate) / 1000;
				mTimeouts.t.n = context.getResources().getInteger(R.integer.urlTimeoutInMilliSecond) / 1000;
				mTimeouts.a = null ;
				mTimeouts.b = context.getResources().getString(R.string.blacklist);
			}
		}
		return mTimeouts ;
	}

	/**
	 * Gives 0 when no time has been stored yet.
	 */
	public static Long getLastUpdate(Context context) {
		if (lastUpdateMillis == null)  {
			lastUpdateMillis = PreferenceManager.getDefaultSharedPreferences(context).getLong(PREF_LAST_UPDATE, 0);
		}
		return lastUpdateMillis;
	}

	private static void setLastUpdate(Context context, Long millis) {
		lastUpdateMillis = millis;
		PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(PREF_LAST_UPDATE, millis).commit();
	}
	
	/**
	 * Defaults to false when the flag was never stored; later calls return the cached value that
	 * setAllUpdated keeps in step with preferences.
	 */
	public static Boolean getAllUpdated(Context context) {
		if (allUpdated == null)  {
			allUpdated = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_ALL_UPDATED, false);
		}
		return allUpdated;
	}

	public static void setAllUpdated(Context context, Boolean updated) {
		allUpdated = updated;
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_ALL_UPDATED, updated).commit();
	}

}
