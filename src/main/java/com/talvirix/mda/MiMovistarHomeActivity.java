/*
 * Hosts the home screen as a ViewPager of fragments and restores the last page the user selected
 * from default shared preferences on each resume. A back-key press opens a quit confirmation.
 * Confirming it clears cookies and cache, broadcasts "CLOSE_ALL" and opens a goodbye screen. URLs
 * from the pages go either to WebViewActivity or to an external viewer. When the device is
 * offline, the "NError" and "urlLoaded" intent extras are set instead, and displayIntentData turns
 * them into retry dialogs. The flags mIsDialogShow and mCanDisplayDialog are shared by the quit
 * and error dialogs, so that only one dialog is built at a time and only while the activity is
 * resumed.
 */
package com.talvirix.mda;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.callarix.android.mimovistar.es.GCMHelper;
import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.utils.AppUtils;
import com.callarix.android.mimovistar.es.utils.CsvStats;
import com.callarix.android.mimovistar.es.utils.Utils;
import com.callarix.android.mimovistar.widgets.MovistarDialog;
import com.callarix.android.mimovistar.widgets.MovistarDialogBuilder;

public class MiMovistarHomeActivity extends FragmentActivity {
	

	private int countTimer;

	public static final String TAG = "MiMovistarHomeActivity";
	/**
	 * Key under which the selected pager index is stored; onResume reads it back with a default of
	 * 1.
	 */
	public static String PREFERENCES_LAST_PAGE = "lastPage";

	private MiMovistarHomeFragmentAdapter mAdapter;
	private ViewPager mPager;
	/**
	 * Set on the first back-key down and cleared by a long press, so key-up shows the quit dialog
	 * only after a short press.
	 */
	private boolean shortPress = false;
	private CsvStats csvStats = null;
	private NetworkReceiver mReceiver = null;
	/**
	 * Connectivity-change filter for mReceiver; registered in onResume and unregistered in
	 * onPause.
	 */
	IntentFilter mIntentFilter = new IntentFilter(
			"android.net.conn.CONNECTIVITY_CHANGE");
	/**
	 * Remembers the last seen connectivity, so the receiver sends stats only on an
	 * offline-to-online change, not on every broadcast.
	 */
	private boolean mPreviousOnline = false;
	protected MovistarDialogBuilder mDialogBuilder;
	protected MovistarDialogBuilder mDialogBuilder2;
	private boolean loadAllResources = false;
	private ProgressDialog pDialog = null;
	private MovistarDialog alertDialog = null;
	private MovistarDialog alertDialogClose = null;
	/**
	 * True while a quit or error dialog counts as shown; displayQuitDialog and displayIntentData
	 * refuse to build another while it is set.
	 */
	private boolean mIsDialogShow = false;
	/**
	 * True from onNewIntent or onResume until onPause, so dialogs are only created while the
	 * activity is in the foreground.
	 */
	private boolean mCanDisplayDialog = false;
	private IntentFilter intentFilter = null;
	private BroadcastReceiver broadcastReceiver = null;
	/**
	 * Error code copied from the "NError" extra: -1 opens urlLoaded directly, 1, 2 and 3 choose
	 * the dialog text, and 0 or any other value shows nothing.
	 */
	private int nError = 0;
	private String urlLoaded = "";
	/**
	 * Set when the web view is launched; the next onResume skips sending stats once and then
	 * clears it.
	 */
	private boolean goToActivityWebview = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        // Session cookies are dropped only on a fresh start, not when the activity is recreated
        // from saved state.
        if (savedInstanceState == null) {
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeSessionCookie();
        }
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		// The portrait lock applies only to extra-large screens and only when the portrait_only
		// resource flag is true.
		if (AppUtils.isXLargeScreen(getApplicationContext())) {
			if(getResources().getBoolean(R.bool.portrait_only)){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
		setContentView(R.layout.activity_mi_movistar_home);
		mAdapter = new MiMovistarHomeFragmentAdapter(getSupportFragmentManager());
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);

		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		String fontPath = "fonts/MovistarText-Regular.ttf";
		Typeface.createFromAsset(getAssets(), fontPath);

		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				((MiMovistarHomeFragment) mAdapter.getItem(getPage())).changeSeekState(getPage());
			}

			@Override
			public void onPageSelected(int pos) {
				// commit writes synchronously, so the page survives even if the process is killed
				// before the next onResume restores it.
				prefs.edit().putInt(PREFERENCES_LAST_PAGE, pos).commit();
			}
		});

		mIsDialogShow = false;
		mDialogBuilder = new MovistarDialogBuilder(this);
		mDialogBuilder2 = new MovistarDialogBuilder(this);

		csvStats = new CsvStats(this);
		mReceiver = new NetworkReceiver();

		// This receiver lives from onCreate to onDestroy and finishes the activity whenever
		// closeActivity, from any instance, broadcasts "CLOSE_ALL".
		intentFilter  = new IntentFilter();
		intentFilter.addAction("CLOSE_ALL");
		broadcastReceiver = new BroadcastReceiver(){
			@Override
			public void onReceive(Context context, Intent intent){
				finish();
			}
		};
		this.registerReceiver(broadcastReceiver, intentFilter);

	}

	@Override
	protected void onNewIntent(Intent intent){
		super.onNewIntent(intent);
		mCanDisplayDialog=true;
		// Replacing the intent lets displayIntentData, called at the end of the following
		// onResume, read the new extras.
		setIntent(intent);
	}

	private String regId = null;

    @Override
    protected void onResume() {
        super.onResume();
		final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        // With no saved value, the pager opens on index 1, not 0.
        int lastItem = prefs.getInt(PREFERENCES_LAST_PAGE, 1);
        mPager.setCurrentItem(lastItem, false);

       
        checkAndRegisterGCM();

        // Returning from the web view skips the stats upload for this one resume only, because the
        // flag is cleared right after.
        if(!goToActivityWebview) {
            if (Utils.isAFastConnection(this)) {
                csvStats.sendStatsToServer();
            }
        }
        goToActivityWebview = false;

        csvStats.writeTrace("homeShow");
        mCanDisplayDialog=true;
        
        // onPause releases the receiver, so recreate it when coming back
        if (mReceiver == null) {
            mReceiver = new NetworkReceiver();
        }
        registerReceiver(mReceiver, mIntentFilter);
        Utils.updateConnectionType(this);

        // The progress dialog is rebuilt on every resume because onPause dismisses it and sets it
        // to null.
        pDialog = new ProgressDialog(this);
        pDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        pDialog.setCancelable(false);
        pDialog.setMessage(getString(R.string.loading_dialog_message));

        // Runs last, after mCanDisplayDialog is true, so error dialogs that come from the intent
        // extras can be shown.
        displayIntentData();
    }
    private void checkAndRegisterGCM() {
    	// Registration needs Gingerbread or later and a valid Play Services install. The id is
    	// kept in GCMHelper.regid, which goToWebViewActivity later sends as "pushId". A background
    	// registration starts only when no id is stored.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
    	    // playService are install
    	    if (GCMHelper.checkPlayServices(this)) {

    	    	GCMHelper.gcm = GoogleCloudMessaging.getInstance(this);
    	    	GCMHelper.regid = GCMHelper.getRegistrationId(getApplicationContext());

    	        if (TextUtils.isEmpty(GCMHelper.regid)) {
    	        	GCMHelper.registerInBackground(this);
    	        }
    	    } else {
    	        Log.i(TAG, "No valid Google Play Services APK found.");
    	    }
    	}
    }
	@Override
	protected void onPause() {
		super.onPause();
		// Cleared first so nothing builds a new dialog while paused. The dialogs and the receiver
		// are then released, because onResume creates them again.
		mCanDisplayDialog=false;
		if (alertDialog != null) {
			alertDialog.dismiss();
			mIsDialogShow = false;
		}
		alertDialog = null;
		if (alertDialogClose != null) {
			alertDialogClose.dismiss();
		}
		alertDialogClose = null;
		if(pDialog!=null){
			pDialog.dismiss();
		}
		pDialog = null;
		if (mReceiver != null){
			// The field is nulled after unregistering, so a second onPause cannot unregister the
			// same receiver twice, which would throw IllegalArgumentException.
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}

	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the pending error code and URL lets an error dialog reappear after the activity
        // is recreated.
        outState.putBoolean("loadAllResources", loadAllResources);
        outState.putBoolean("mIsDialogShow", mIsDialogShow);
        outState.putBoolean("goToActivityWebview", goToActivityWebview);
        outState.putInt("nError", nError);
        outState.putString("urlLoaded", urlLoaded);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        loadAllResources = savedInstanceState.getBoolean("loadAllResources");
        mIsDialogShow = savedInstanceState.getBoolean("mIsDialogShow");
        goToActivityWebview = savedInstanceState.getBoolean("goToActivityWebview");
        nError = savedInstanceState.getInt("nError");
        urlLoaded = savedInstanceState.getString("urlLoaded");
        // onRestoreInstanceState runs before onResume. Copying the restored values into the
        // intent, only where the extras are missing, lets displayIntentData see them without
        // overwriting newer extras.
        Intent intent = getIntent();
        if(!intent.hasExtra("NError")) {
            intent.putExtra("NError", nError);
        }

        if(!intent.hasExtra("urlLoaded")) {
            intent.putExtra("urlLoaded", urlLoaded);
        }
    }

    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// If focus comes back while the flag is still set, a dialog closed without a button
		// handler clearing the flag. The flag is reset and, when no error is pending, the quit
		// dialog is shown again; the "No" button clears the flag, so it does not lead here.
		if (hasFocus && mIsDialogShow) {
			mIsDialogShow = false;
			if (nError == 0) {
				displayQuitDialog();
			}
		}
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Clearing shortPress stops the following onKeyUp from showing the dialog a second
			// time.
			shortPress = false;
			displayQuitDialog();
			return true;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// startTracking is required for onKeyLongPress to be delivered. Only the first down
			// event, not key repeats, marks a short press.
			event.startTracking();
			if (event.getRepeatCount() == 0) {
				shortPress = true;
			}
			// Consuming the back key stops the default behavior of finishing the activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (shortPress) {
				displayQuitDialog();
			}
			shortPress = false;
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The "CLOSE_ALL" receiver is unregistered here, matching its registration in onCreate.
		if(broadcastReceiver != null){
			unregisterReceiver(broadcastReceiver);
			broadcastReceiver = null;
		}
	}
	/**
	 * Display Quit dialog
	 */
	protected void displayQuitDialog() {
		// A new builder themed with Theme_AlertDialog is made on every call; it is shown only if
		// the check at the end passes.
		MovistarDialogBuilder mDialogBuilder2 = new MovistarDialogBuilder(
				new ContextThemeWrapper(this, R.style.Theme_AlertDialog));
		mDialogBuilder2.setMessage(getString(R.string.quit_message)).setTitle(
				getString(R.string.alert_title));

		mDialogBuilder2.setPositiveButton(getString(R.string.yes),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						closeActivity();
						dialog.dismiss();
						// The flag stays true after confirming, which blocks further dialogs while
						// the activity finishes.
						mIsDialogShow = true;
					}
				});

		mDialogBuilder2.setNegativeButton(getString(R.string.no),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						mIsDialogShow = false;
					}
				});
		
		// When a dialog is already counted as shown, or the activity is paused, the built builder
		// is simply discarded.
		if (!mIsDialogShow && mCanDisplayDialog) {
			alertDialogClose=mDialogBuilder2.create();
			alertDialogClose.show();
			mIsDialogShow = true;
		}
	}
	private void closeActivity() {

		// Cookies and cache are removed first. The "CLOSE_ALL" broadcast then finishes every
		// activity listening for it, including this one, before the goodbye screen starts.
		Utils.deleteCacheCookies(this);
		
		Intent intentKill = new Intent("CLOSE_ALL");
		sendBroadcast(intentKill);
		
		Intent intent = new Intent(this, GoodByeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		finish();
	}

	/**
	 * Does nothing when online. When offline, it writes NError=1 and the URL into the current
	 * intent and reruns displayIntentData on the UI thread, so it may be called from any thread
	 * and ends in the no-connection dialog.
	 */
	public void checkNetwork(final String url) {
		if (!AppUtils.isOnline(this)) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Intent intent = getIntent();
					intent.putExtra("NError",1);
					intent.putExtra("urlLoaded",url);
					displayIntentData();
				}
			});
		}
	}

	public void setFinishPreload(boolean finish) {
		this.loadAllResources = finish;
	}
	
	public void errorPreload(){
		
	}
	
	/**
	 * Without intent extras, nothing happens. Otherwise the extras decide between direct
	 * navigation, no action, or building one of three error dialogs.
	 */
	private void displayIntentData(){
		boolean showDialog=false;
		Intent intent = getIntent();
		Bundle data = intent.getExtras();
		if ( data != null){
			
			nError = intent.getIntExtra("NError", 0);
			urlLoaded = intent.getStringExtra("urlLoaded");
			switch (nError) {
			case -1:
				// Navigates at once and resets the extras and fields, so a later resume does not
				// repeat the navigation.
				showDialog=false;
				goToWebViewActivity(Utils.removeBaseAndPathURL(getBaseContext(),urlLoaded));
				intent.putExtra("NError",0);
				intent.putExtra("urlLoaded","");
				nError = 0;
				urlLoaded = "";
				break;
			case 0:
				break;
			case 1:
				mDialogBuilder=new MovistarDialogBuilder(this);
	            final MiMovistarHomeActivity activity = this;
				mDialogBuilder.setMessage(getString(R.string.error_dialog_no_conection)).setTitle(getString(R.string.error_dialog_title_no_connection));        
				mDialogBuilder.setPositiveButton(getString(R.string.retry),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								// Retry strips the URL with Utils.removeBaseAndPathURL, clears the
								// error state and checks connectivity again. If still offline,
								// checkNetwork sets NError=1 and re-enters this method, so the
								// dialog appears again with the stripped URL.
								urlLoaded=Utils.removeBaseAndPathURL(getBaseContext(),urlLoaded);		
								Intent intent = getIntent();
								intent.putExtra("NError",0);
								intent.putExtra("urlLoaded","");
								nError = 0;
								mIsDialogShow = false;
								if (!AppUtils.isOnline(activity)) {
									checkNetwork(urlLoaded);
								} else {
									goToWebViewActivity(urlLoaded);
									urlLoaded = "";
								}


							}
						});
				
				// Dismissing clears the error code and URL in both the intent and the fields, so a
				// later resume shows nothing.
				mDialogBuilder.setNegativeButton(
						getString(R.string.error_dialog_button_text),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								Intent intent = getIntent();
								intent.putExtra("NError",0);
								intent.putExtra("urlLoaded","");
								nError = 0;
								urlLoaded = "";
								mIsDialogShow = false;
							}
						});
				showDialog=true;
				break;
			case 2:
				// Unlike case 1, cases 2 and 3 set their text and buttons on the existing
				// mDialogBuilder rather than a new one.
				mDialogBuilder.setMessage(getString(R.string.error_dialog_generic)).setTitle(getString(R.string.alert_title));
	            final MiMovistarHomeActivity activity1 = this;
				mDialogBuilder.setPositiveButton(getString(R.string.retry),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								urlLoaded=Utils.removeBaseAndPathURL(getBaseContext(),urlLoaded);
								Intent intent = getIntent();
								intent.putExtra("NError",0);
								intent.putExtra("urlLoaded","");
								nError = 0;
								mIsDialogShow = false;
								if (!AppUtils.isOnline(activity1)) {
									checkNetwork(urlLoaded);
								} else {
									goToWebViewActivity(urlLoaded);
									urlLoaded = "";
								}
							}
						});
				
				mDialogBuilder.setNegativeButton(
						getString(R.string.error_dialog_button_text),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								Intent intent = getIntent();
								intent.putExtra("NError",0);
								intent.putExtra("urlLoaded","");
								nError = 0;
								urlLoaded = "";
								mIsDialogShow = false;
							}
						});
				showDialog=true;
				break;
			case 3:
				mDialogBuilder.setMessage(getString(R.string.error_dialog_timeout_no_conection)).setTitle(getString(R.string.alert_title));
	            final MiMovistarHomeActivity activity2 = this;
				mDialogBuilder.setPositiveButton(getString(R.string.retry),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								urlLoaded=Utils.removeBaseAndPathURL(getBaseContext(),urlLoaded);
								Intent intent = getIntent();
								intent.putExtra("NError",0);
								intent.putExtra("urlLoaded","");
								nError = 0;
								mIsDialogShow = false;
								if (!AppUtils.isOnline(activity2)) {
									checkNetwork(urlLoaded);
								} else {
									goToWebViewActivity(urlLoaded);
								}
								// Here urlLoaded is cleared after both the offline and the online
								// branch.
								urlLoaded = "";
							}
						});
				
				mDialogBuilder.setNegativeButton(
						getString(R.string.error_dialog_button_text),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								Intent intent = getIntent();
								intent.putExtra("NError",0);
								intent.putExtra("urlLoaded","");
								nError = 0;
								urlLoaded = "";
								mIsDialogShow = false;
							}
						});
				showDialog=true;
				break;
			}
			if (showDialog) {
				if(!mIsDialogShow&&mCanDisplayDialog){
					// A new dialog is created only when there is no earlier alertDialog or it is
					// no longer showing.
					if (alertDialog == null || !alertDialog.isShowing()) {
						alertDialog=mDialogBuilder.create();
						alertDialog.show();
						mIsDialogShow = true;
					}
				}
			}	
		}
	}

    /**
     * When offline, a non-empty URL goes to checkNetwork. When online, a URL with "://" that
     * matches isUrlInsideSchema opens in the web view with its base and path removed, and any
     * other URL with "://" goes to ACTION_VIEW. A URL without "://", for example "page.html",
     * opens in the web view unchanged; an empty URL does nothing.
     */
    void openURL(final String url) {

		if (AppUtils.isOnline(getApplicationContext())) {
			disable();
			if (url.contains("://")) {
				if (isUrlInsideSchema(url)) {
					countTimer = 0;
					final Handler handler = new Handler();
					final Runnable updateData = new Runnable() {
						@Override
						public void run() {
							goToWebViewActivity(Utils.removeBaseAndPathURL(MiMovistarHomeActivity.this.getBaseContext(),url));
						}
					};
					// run() is called directly, so navigation happens right away on the calling
					// thread rather than through the handler.
					updateData.run();
				} else {
					Intent intent = new Intent(
							"android.intent.action.VIEW", Uri.parse(url));
					startActivity(intent);
				}
			} else if (!url.equals("")) {
				countTimer = 0;
				final Handler handler = new Handler();
				final Runnable updateData = new Runnable() {
					@Override
					public void run() {
						goToWebViewActivity(url);
					}
				};
				updateData.run();
			}
		} else {
			if (!url.equals("")) {
				checkNetwork(url);
			}
		}
	}
	/**
	 * Routes banner URLs with the same rules as openURL.
	 */
	void openBannerUrl(final String url) {
		if (AppUtils.isOnline(getApplicationContext())) {
			disable();
			if (url.contains("://")) {
				if (isUrlInsideSchema(url)) {
					countTimer = 0;
					final Handler handler = new Handler();
					final Runnable updateData = new Runnable() {
						@Override
						public void run() {
							goToWebViewActivity(Utils.removeBaseAndPathURL(MiMovistarHomeActivity.this.getBaseContext(),url));
						}
					};
					updateData.run();
				} else {
					Intent intent = new Intent(
							"android.intent.action.VIEW", Uri.parse(url));
					startActivity(intent);
				}
			} else if (!url.equals("")) {
				countTimer = 0;
				final Handler handler = new Handler();
				final Runnable updateData = new Runnable() {
					@Override
					public void run() {
						goToWebViewActivity(url);
					}
				};
				updateData.run();
			}
		} else {
			if (!url.equals("")) {
				checkNetwork(url);
			}
		}
	}

	private void goToWebViewActivity(String url) {
		// The flag makes the next onResume skip the stats upload. REORDER_TO_FRONT brings an
		// existing WebViewActivity forward instead of stacking a new one.
		goToActivityWebview = true;
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("urlLoad", url);
        intent.putExtra("pushId", GCMHelper.regid);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

	}

	/**
	 * Returns false for null or empty input. Otherwise the urlInsideSchema resource is split on
	 * ";" and the URL matches if it contains any piece or the localUrl resource; for example,
	 * pieces "a;b" match any URL containing "b". The localUrl test sits inside the loop, so it
	 * applies only when the split gives at least one piece.
	 */
	public boolean isUrlInsideSchema(String url) {
		if (url!=null && !url.equals("")){
			String[] arrayValidURL = getString(R.string.urlInsideSchema).split(";");
			for (int i=0; i<arrayValidURL.length; i++) {
				if (url.contains(arrayValidURL[i]) || url.contains(getString(R.string.localUrl))){
					return true;
				}
			}
		}
		return false;
	}
	
	
	private void disable() {
	}

	public class NetworkReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			// Refreshes the static connection flags in Utils before they are read below.
			Utils.updateConnectionType(context);

			if (Utils.sWifiConnected || Utils.sMobileConnected) {
				if (!mPreviousOnline) {
					mPreviousOnline = true;

					if (Utils.isAFastConnection(context)) {
						csvStats.sendStatsToServer();
					}
				}
			} else {
				mPreviousOnline = false;
			}
		}
	}
	
	public int getPage(){
		// Index of the page the pager currently shows; the scroll listener uses it to pick the
		// fragment.
		return mPager.getCurrentItem();
	}
	public void setPage(int page){
		// Unlike onResume, this moves to the page with the pager's default animated scroll.
		mPager.setCurrentItem(page);
	}
}
