/*
 * Hosts a single WebView for the app's web content. It sets cookies that describe the device,
 * network and language, and on devices older than Honeycomb it routes traffic through the
 * preferred APN's proxy. onCreate only configures the view. Content is loaded later by
 * updateWebViews, which runs from onResume when onNewIntent has flagged the intent, or from
 * NetworkReceiver when connectivity returns. Back-key handling, swipe gestures and JavaScript
 * calls drive navigation inside the page. Errors, going offline and empty history all hand control
 * to the native home activity, passing an error code and the URL that was being loaded.
 */
package com.talvirix.mda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebSettings.PluginState;
import android.webkit.WebSettings.RenderPriority;
import android.webkit.WebStorage.QuotaUpdater;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.callarix.android.mimovistar.es.GCMHelper;
import com.callarix.android.mimovistar.es.ProxySettings;
import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.storage.TimeoutsHelpers;
import com.callarix.android.mimovistar.es.utils.AppUtils;
import com.callarix.android.mimovistar.es.utils.CsvStats;
import com.callarix.android.mimovistar.es.utils.JSInterface;
import com.callarix.android.mimovistar.es.utils.MiMovistarWebViewClient;
import com.callarix.android.mimovistar.es.utils.Utils;
import com.callarix.android.mimovistar.widgets.MovistarDialog;
import com.callarix.android.mimovistar.widgets.MovistarDialogBuilder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.impl.auth.BasicScheme;

/**
 * Activity that owns the WebView; most of its state is a set of flags that decide whether a dialog
 * may appear and whether history should be cleared.
 */
public class WebViewActivity extends Activity {

	private static final String TAG = "MiMovistar";

	/**
	 * Swipe thresholds in pixels, and pixels per second for velocity, as reported by
	 * GestureDetector; SwipeDetector.onFling compares against them.
	 */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	/**
	 * Loading steps of the web view
	 */
	private static enum WebViewLoadingState {
		/**
		 * Steps of a page load; the field loadingWebViewState stores these as int values from
		 * value(), not as enum constants.
		 */
		LOADING(0), PAGE_FINISHED_STEP(1), BKPAGE_LOADED_STEP(2), LOADING_FINISHED(
				3);
		private int mStep;

		int value() {
			return mStep;
		}

		WebViewLoadingState(int step) {
			mStep = step;
		}
	}

	/**
	 * These static fields are shared by every instance of the activity; sBaseUrl is refreshed by
	 * updateWebViews before cookies are set or content is loaded.
	 */
	private static boolean sProductionRelease;
	private static String sBaseUrl;
	private static String sCookieHybride;

	private static String sCookieAppVer;

	private static String sCookieAndroidVer;

	private static String sCookieModelPhone;

	/**
	 * Starts locked, so a short back press does nothing until the page or another caller invokes
	 * setBackButtonLocked(false).
	 */
	private boolean backButtonLocked = true;
	private static String sCookiePushPhoneNumber = "";

	/**
	 * Set on the first back key-down and cleared by a long press, so onKeyUp navigates only after
	 * a plain short press.
	 */
	private boolean shortPress = false;

	protected MovistarDialogBuilder mDialogBuilder;
	protected MovistarDialogBuilder mDialogBuilder2;
	protected boolean mClearWebView;
	protected ImageButton mInfoButton;
	protected Context mContext;

	/**
	 * Holds a WebViewLoadingState value; loadRootUrlInLocalWebView runs only when it equals
	 * LOADING_FINISHED, and onProgressChanged sets it back at 100%.
	 */
	private int loadingWebViewState;

	MiMovistarWebViewClient mimovistarWebViewClient;
	private static String sCookieRelease;

	private static String sCookieTimeouts;
	private GestureDetector gestureDetector;

	private WebView mWebView;

	private JSInterface mJSInterface;

	public String urlLoad = null;

	private String pushId = null;

	private MovistarDialog alertDialog = null;

	private MovistarDialog alertDialogClose = null;
	/**
	 * True while any modal dialog is up or the home handoff has started; it blocks further dialogs
	 * and the reload on reconnect.
	 */
	private boolean mIsDialogShow = false;
	private boolean mIsDialogLoadingShow = false;
	/**
	 * True only between onResume and onPause, so dialogs are never created while the activity is
	 * not in the foreground.
	 */
	private boolean mCanDisplayDialog = false;
	/**
	 * Remembers the last connectivity state seen by NetworkReceiver, so the reload on reconnect
	 * happens once per offline-to-online change.
	 */
	private boolean mPreviousOnline = false;
	/**
	 * Guards the one-time cookie setup and the trace in updateWebViews.
	 */
	private boolean isFirst = true;
	private boolean isShowFakeLoader = false;
	private boolean isShowErrorSplash = false;

	/**
	 * Created in onCreate and again in onResume if needed, because onPause unregisters it and sets
	 * it to null.
	 */
	private NetworkReceiver mReceiver = null;

	/**
	 * Stored by showErrorSplash and forwarded as intent extras by displayDialogs.
	 */
	int nError;
	String urlLoaded;

	IntentFilter mIntentFilter = new IntentFilter(
			ConnectivityManager.CONNECTIVITY_ACTION);

	private CsvStats csvStats = null;

	/**
	 * Saved-state bundle from onCreate; when it is non-null, loadContent skips loading and the
	 * restored WebView state is shown instead.
	 */
	private Bundle sState = null;

	/**
	 * Created lazily on first use and reused for every later fake-loader display.
	 */
	private ProgressDialog mProgressDialogBuilder = null;

	/** Intent filter for the close-all broadcast **/
	private IntentFilter intentFilter = null;

	/** Closes this activity on the close-all broadcast **/
	private BroadcastReceiver broadcastReceiver = null;

	/**
	 * Bundle key under which onSaveInstanceState stores the current URL, or null when offline.
	 */
	private static final String KEY_CURRENT_URL = "current_url";

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		sState = savedInstanceState;

		// Orientation is forced to portrait only on extra-large screens whose resources enable
		// portrait_only; onConfigurationChanged forces it on every change.
		if (AppUtils.isXLargeScreen(getApplicationContext())
				&& getResources().getBoolean(R.bool.portrait_only)) {

			// Force portrait mode
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// The detector is used in both dispatchTouchEvent and onTouchEvent, so it must exist
		// before any touch arrives.
		gestureDetector = new GestureDetector(this, new SwipeDetector());

		setContentView(R.layout.main);

		csvStats = new CsvStats(this);

		mReceiver = new NetworkReceiver();

		// Every activity that registers for this action finishes when closeActivity broadcasts it.
		intentFilter = new IntentFilter();
		intentFilter.addAction("CLOSE_ALL");

		sProductionRelease = getResources().getBoolean(
				R.bool.productionRelease);

		// Starting at LOADING_FINISHED lets the first call to loadRootUrlInLocalWebView go
		// through.
		loadingWebViewState = WebViewLoadingState.LOADING_FINISHED.value();

		mIsDialogShow = false;
		mDialogBuilder = new MovistarDialogBuilder(this);
		mDialogBuilder2 = new MovistarDialogBuilder(this);

		mJSInterface = new JSInterface(this);

		// Stores the SIM's line number in preferences early, so configureCookies can read it
		// later.
		retrieveUserPhoneNumber();

		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888);

		mimovistarWebViewClient = new MiMovistarWebViewClient(this);

		mWebView = (WebView) findViewById(R.id.webview);
		// Proxy settings must be in place before the WebView makes any request.
		setSelectedAPN();

		// Only configures the view; no URL is loaded here. The first load waits for onResume or
		// the connectivity receiver.
		configureAndLoadWebViews();
	}

	private void loadContent() {
		if (sState == null) {
			if (urlLoad.indexOf("http://") == 0
					|| urlLoad.indexOf("https://") == 0) {
				if (isBaseHost(urlLoad)) {
					loadUrl(mWebView, urlLoad);
				}
			} else {
				loadUrl(mWebView, sBaseUrl + Utils.getPath(getBaseContext())
						+ urlLoad);
			}
		}
	}

	
	/**
	 * Compares the hosts of url and sBaseUrl without regard to case; it is false if either host
	 * cannot be parsed.
	 */
	private boolean isBaseHost(String url) {
		String host = getHost(url);
		String baseHost = getHost(sBaseUrl);
		return host != null && baseHost != null
				&& host.equalsIgnoreCase(baseHost);
	}

	String userProxy = null;
	String passwordProxy = null;

	/**
	 * Before Honeycomb, when the APN supplied proxy credentials, BasicScheme.authenticate with
	 * proxy=true builds a Proxy-Authorization Basic header, which is sent with the request. In
	 * every other case the URL is loaded plainly.
	 */
	private void loadUrl(WebView view, String url) {

		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB && !TextUtils.isEmpty(userProxy) && !TextUtils.isEmpty(passwordProxy)) {
			
			Header credHeader = BasicScheme.authenticate(
					new UsernamePasswordCredentials(userProxy, passwordProxy),
					"UTF-8", true);
			Map<String, String> header = new HashMap<String, String>();
			header.put(credHeader.getName(), credHeader.getValue());
			view.loadUrl(url, header);
		} else {
			view.loadUrl(url);	
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// infoFromIntent is true only for an intent that went through onNewIntent, so a new push
		// or deep link reloads the page, while a plain resume keeps the current page.
		if (infoFromIntent()) {
			updateWebViews();
		}

		if (mReceiver == null) {
			mReceiver = new NetworkReceiver();
		}
		// CONNECTIVITY_ACTION is a sticky broadcast, so registering here delivers the current
		// state right away; that delivery can trigger the first content load through
		// NetworkReceiver.
		registerReceiver(mReceiver, mIntentFilter);

		// A new receiver is built on each resume because onPause unregisters the previous one and
		// sets it to null.
		broadcastReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				finish();
			}
		};

		registerReceiver(broadcastReceiver, intentFilter);

		Utils.updateConnectionType(this);
		setSelectedAPN();
		checkNetwork();
		// Dialogs are allowed only from this point until onPause.
		mCanDisplayDialog = true;

		retrieveUserPhoneNumber();

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The flag is set elsewhere before jumping to the system location settings; clearing it
		// and going back restores the page that asked for location.
		boolean returningFromGeoLocMenu = prefs.getBoolean(
				getString(R.string.pref_jumping_to_geoloc_menu), false);

		if (returningFromGeoLocMenu) {
			PreferenceManager
					.getDefaultSharedPreferences(this)
					.edit()
					.putBoolean(getString(R.string.pref_jumping_to_geoloc_menu),
							false).commit();
			// Return to the previous page after coming back from the
			// location settings
			mWebView.goBack();
		}
	}

	/**
	 * Only affects devices older than Honeycomb. When Utils.useProxy allows it, it reads the
	 * preferred APN and applies its proxy host and port, keeping the user and password for
	 * loadUrl. Otherwise it resets the proxy and forgets the credentials.
	 */
	public void setSelectedAPN() {
		if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
			if (Utils.useProxy(getBaseContext())) {
				// The column indexes used below follow this projection order: 1 proxy, 2 port, 3
				// user, 4 password.
				Cursor mCursor = getBaseContext()
						.getContentResolver()
						.query(Uri
								.parse("content://telephony/carriers/preferapn"),
								new String[] { "name", "proxy", "port", "user", "password" },
								null, null, null);
				if (mCursor != null) {
					try {
						if (mCursor.moveToFirst()) {

							String proxy = mCursor.getString(1); // Proxy
							String port = mCursor.getString(2); // Port
							userProxy = mCursor.getString(3); // Proxy user
							passwordProxy = mCursor.getString(4); // Proxy password

							// A port that is not numeric makes parseInt throw; the catch below
							// logs it, and the proxy is left unchanged.
							if (proxy != null && !TextUtils.isEmpty(proxy)
									&& !TextUtils.isEmpty(port)) {
								ProxySettings.setProxy(getBaseContext(), proxy,
										Integer.parseInt(port));
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						try {
							mCursor.close();
						} catch (Exception e1) {
						}
					}
				}
			} else {
				try {
					ProxySettings.resetProxy(getBaseContext());
				} catch (Exception e) {
					e.printStackTrace();
				}
				userProxy = null;
				passwordProxy = null;
			}
		}
	}

	@Override
	protected void onPause() {
		// Undoes the proxy, credentials, receivers and dialogs that onResume and the dialog
		// methods set up, so nothing leaks while the activity is in the background.
		super.onPause();

		try {
			ProxySettings.resetProxy(getBaseContext());
		} catch (Exception e) {
			e.printStackTrace();
		}

		userProxy = null;
		passwordProxy = null;

		if (mReceiver != null) {
			unregisterReceiver(mReceiver);
			mReceiver = null;
		}

		if (broadcastReceiver != null) {
			unregisterReceiver(broadcastReceiver);
			broadcastReceiver = null;
		}

		// The alert is dismissed only when the loading dialog is not flagged, but the reference is
		// dropped in either case.
		if (alertDialog != null) {
			if (!mIsDialogLoadingShow) {
				alertDialog.dismiss();
				mIsDialogShow = false;
			}
		}
		alertDialog = null;

		if (alertDialogClose != null) {
			alertDialogClose.dismiss();
		}
		alertDialogClose = null;
		mCanDisplayDialog = false;

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		intent.putExtra("newIntent", true);
	}

	/**
	 * Copies pushId and urlLoad from the current intent; urlLoad keeps its previous value when the
	 * extra is missing. It returns the newIntent flag and removes the flag, so each new intent
	 * causes one reload.
	 */
	private boolean infoFromIntent() {
		Intent myIntent = getIntent();
		pushId = myIntent.getStringExtra("pushId");
		String newUrlLoad = myIntent.getStringExtra("urlLoad");

		if (newUrlLoad != null) {
			urlLoad = newUrlLoad;
		}

		boolean newIntent = myIntent.getBooleanExtra("newIntent", false);
		if (newIntent)
			myIntent.removeExtra("newIntent");

		return newIntent;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (AppUtils.isOnline(this)) {
			outState.putString(KEY_CURRENT_URL, getCurrentUrl());
		} else {
			outState.putString(KEY_CURRENT_URL, null);
		}
		mWebView.saveState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle saveInstanceState) {
		super.onRestoreInstanceState(saveInstanceState);
		mWebView.restoreState(saveInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Saves the number only when the telephony service returned one, so an empty result never
	 * overwrites a stored number.
	 */
	private void retrieveUserPhoneNumber() {
		String phone = getMyPhoneNumber();
		if (!phone.equals("")) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			prefs.edit()
					.putString(getString(R.string.pref_phone_number), phone)
					.commit();
		}
		Utils.retrieveSimOperator(this);
	}

	/**
	 * Returns the SIM line number, or "" when none is available. A number starting with '+' loses
	 * its first three characters, for example "+34600111222" becomes "600111222".
	 */
	private String getMyPhoneNumber() {
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String number = telephonyManager.getLine1Number();

		if (number != null && number.length() > 0) {
			if (number.charAt(0) == '+') {
				number = number.substring(3);
			}
		} else {
			number = "";
		}
		return number;
	}

	private void configureAndLoadWebViews() {

		configureWebview(mWebView, mimovistarWebViewClient, true);
	}

	/**
	 * Loads the content when online; otherwise checks the network state
	 */
	private void updateWebViews() {

		if (AppUtils.isOnline(this)) {
			sBaseUrl = Utils.getBaseURLNeeded(this);

			configureDynamicCookies();
			if (isFirst) {
				csvStats.writeTrace("initActivityWebview");
				configureCookies();
				isFirst = false;
			}

			loadContent();
		}
		else {
			checkNetwork();
		}
	}

	/**
	 * Sets the cookies sent to the host of the base URL.
	 */
	private void configureCookies() {
		CookieManager mgr = CookieManager.getInstance();
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		String userPhoneNumber = prefs.getString(
				getString(R.string.pref_phone_number),
				getString(R.string.pref_phone_number_default));

		sCookieHybride = String.format("%s=android",
				getString(R.string.cookie_hybrid_Id));
		sCookiePushPhoneNumber = String.format("%s=%s",
				getString(R.string.cookie_phone_number), userPhoneNumber);
		sCookieAppVer = String.format("%s=%s",
				getString(R.string.cookie_appver), AppUtils.getAppVersion(this));
		sCookieAndroidVer = String.format("%s=%s",
				getString(R.string.cookie_androidver), Build.VERSION.RELEASE);

		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;

		// The comparison is case-sensitive. For example, manufacturer "maker" and model "X1" give
		// "maker%20X1", which the next step capitalises to "Maker%20X1".
		if (!model.startsWith(manufacturer)) {
			model = manufacturer + "%20" + model;
		}

		// Assumes Build.MODEL is non-empty; charAt(0) would throw on an empty string.
		char first = model.charAt(0);

		if (Character.isLowerCase(first)) {
			model = Character.toUpperCase(first) + model.substring(1);
		}

		sCookieModelPhone = String.format("%s=%s",
				getString(R.string.cookie_model), model.replaceAll(" ", "%20"));

		sCookieRelease = String.format("%s=%s",
				getString(R.string.cookie_release),
				getString(R.string.compilationId));

		sCookieTimeouts = String.format("%s=%s",
				getString(R.string.cookie_timeouts),
				TimeoutsHelpers.getVersion(getBaseContext()));
		
		// The registration ID is read on every call and is not kept in a field, unlike the other
		// cookie strings.
		String regId = GCMHelper.getRegistrationId(getBaseContext());
		String sCookieRegistrationId = String.format("%s=%s",
				getString(R.string.cookie_registration_id), regId);
		
		Log.d(TAG, "Cookie registration ID set");
		
		String host = getHost(sBaseUrl);
		mgr.setCookie(host, sCookieHybride);
		mgr.setCookie(host, sCookieAppVer);
		mgr.setCookie(host, sCookieAndroidVer);
		mgr.setCookie(host, sCookiePushPhoneNumber);
		mgr.setCookie(host, sCookieModelPhone);
		mgr.setCookie(host, sCookieRelease);
		mgr.setCookie(host, sCookieTimeouts);
		mgr.setCookie(host, sCookieRegistrationId);
		// Called again so the network and language cookies are current after the static ones are
		// set.
		configureDynamicCookies();

	}

	/**
	 * Sets the cookies that need to be configured each time the URL is loaded
	 * (network bearer and language)
	 */
	private void configureDynamicCookies() {
		CookieManager mgr = CookieManager.getInstance();

		// Null when there is no active network.
		String cookieDataNetwork = getNetworkCookieData(this);

		String host = getHost(sBaseUrl);
		String sCookiePushLang = String.format("%s=%s",
				getString(R.string.cookie_lang_push), Locale.getDefault()
						.getLanguage());
		mgr.setCookie(host, cookieDataNetwork);
		mgr.setCookie(host, sCookiePushLang);
	}

	/**
	 * Runs only when no load is in progress. It clears history, reloads if online, then marks
	 * LOADING; the mark is cleared when onProgressChanged reports 100%.
	 */
	private void loadRootUrlInLocalWebView() {
		if (loadingWebViewState == WebViewLoadingState.LOADING_FINISHED.value()) {
			mClearWebView = true;
			clearHistoryIfRequested();
			if (AppUtils.isOnline(this)) {
				updateWebViews();
			}
			loadingWebViewState = WebViewLoadingState.LOADING.value();
		}
	}

	/**
	 * Returns whether we are running in debug mode or not.
	 * 
	 * @param context
	 *            Activity whose application is checked
	 * @return True if it is running in debug mode. False if not.
	 */
	public static boolean isDebugMode(Activity context) {
		PackageInfo packageInfo = null;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(
					context.getApplication().getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		if (packageInfo != null) {
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Returns null when url is null (the NullPointerException is caught) or when the parsed URI
	 * has no host.
	 */
	public static String getHost(String url) {
		String host = null;

		try {
			host = Uri.parse(url).getHost();
		} catch (NullPointerException npe) {
		}

		return host;
	}

	/**
	 * Provides the data network info cookie string
	 * 
	 * @param context
	 *            Context used to query the connectivity
	 * @return Bearer cookie string, null if there is no active network
	 */
	private String getNetworkCookieData(Context context) {
		String data = null;

		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();

		if (activeNetworkInfo != null) {
			if (activeNetworkInfo.getState().equals(State.CONNECTED)) {
				if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					data = String.format("%s=wifi",
							getString(R.string.cookie_bearer));
				} else {
					TelephonyManager manager = (TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE);
					String carrierName = manager.getNetworkOperatorName();
					data = String.format("%s="
							+ carrierName, getString(R.string.cookie_bearer));
				}
			} else {
				data = String.format("%s=wifi", getString(R.string.cookie_bearer));
			}
		}

		return data;
	}

	/**
	 * Sets up the client, the JavaScript bridge named "JSInterface", storage, cache and, when
	 * enabled, the chrome client that handles geolocation prompts, quota requests, console output
	 * and load progress.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebview(WebView webview,
			MiMovistarWebViewClient mimovistarWebViewClient,
			boolean enableGeolocation) {

		/* Apply a higher priority to the webViews rendering */
		webview.getSettings().setRenderPriority(RenderPriority.HIGH);
		webview.setWebViewClient(mimovistarWebViewClient);
		webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// The script in onKeyUp calls window.JSInterface.goBack(), so this name must stay in sync
		// with that script.
		webview.addJavascriptInterface(mJSInterface, "JSInterface");

		WebSettings webSettings = webview.getSettings();

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			webSettings.setPluginState(PluginState.ON);
		}

		webSettings.setJavaScriptEnabled(true);
		webSettings.setSavePassword(false);
		webSettings.setUseWideViewPort(true);
		
		// Remote debugging of web content is turned on only for debuggable builds.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT ){
			WebView.setWebContentsDebuggingEnabled(isDebugMode(this));	
		}

		// Geolocation API (for HTML5 geolocating in webview)
		if (enableGeolocation) {
			webview.getSettings().setGeolocationEnabled(true);
			webview.getSettings().setDomStorageEnabled(true);
			// App cache limit of 8 MiB (8 × 1024 × 1024 = 8388608 bytes), stored in the app's
			// cache directory.
			webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
			String appCachePath = getApplicationContext().getCacheDir()
					.getAbsolutePath();
			webview.getSettings().setAppCachePath(appCachePath);
			webview.getSettings().setAllowFileAccess(true);
			webview.getSettings().setAppCacheEnabled(true);
			webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

			webview.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onGeolocationPermissionsShowPrompt(final String origin,
						final GeolocationPermissions.Callback callback) {
					// The page gets the location only if the user allows it
					new MovistarDialogBuilder(WebViewActivity.this).setTitle(origin)
							.setMessage(R.string.feedback_location_permission_needed_to_continue)
							.setPositiveButton(getString(R.string.yes),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											// The last argument, false, means the choice is not
											// remembered, so the origin is asked again next time.
											callback.invoke(origin, true, false);
										}
									})
							.setNegativeButton(getString(R.string.no),
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											callback.invoke(origin, false, false);
										}
									}).create().show();
				}

				@Override
				public void onReachedMaxAppCacheSize(long spaceNeeded,
						long totalUsedQuota, QuotaUpdater quotaUpdater) {
					// Grants twice the space requested; for example, a need of 3 MB sets the quota
					// to 6 MB.
					quotaUpdater.updateQuota(spaceNeeded * 2);
				}

				@Override
				public boolean onConsoleMessage(ConsoleMessage cm) {
					// Returning true marks each console message as handled, so the WebView does
					// not log it itself.
					return true;
				}

				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					// Progress 100 ends the loading step and lets loadRootUrlInLocalWebView run
					// again.
					if (newProgress == 100) {
						loadingWebViewState = WebViewLoadingState.LOADING_FINISHED.value();
					}
				}
			});
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}

	/**
	 * A long back press clears shortPress, so the following onKeyUp does not also navigate, and it
	 * asks to quit.
	 */
	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			shortPress = false;
			displayQuitDialog();
			ret = true;
		}
		return ret;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// startTracking is needed for the system to deliver onKeyLongPress; a repeat count of
			// 0 means this is the first press, not an auto-repeat.
			event.startTracking();
			if (event.getRepeatCount() == 0) {
				shortPress = true;
			}
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

	/**
	 * After a short back press and while unlocked, the steps are: an about:blank previous entry
	 * resets to the root page; no history, or a fake-loader, error-splash or offline state, goes
	 * to the native home; otherwise the page's historyHandler, or JSInterface.goBack, decides the
	 * step back.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean ret = false;

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (shortPress) {
				if (backButtonLocked) {
					return ret;
				}

				if (mWebView.canGoBack()) {
					String previousUrl = getPreviousUrl(mWebView);
					if (previousUrl.equals("about:blank")) {
						mClearWebView = true;
						clearHistoryIfRequested();
						loadRootUrlInLocalWebView();
					} else if (previousUrl.equals("")) {
						goToHomeNative(0, "");
					} else {
						if (isShowFakeLoader || isShowErrorSplash) {
							goToHomeNative(0, "");
						} else {
							if (AppUtils.isOnline(this)) {
								mWebView.loadUrl("javascript:if (typeof(historyHandler) !== 'undefined') { historyHandler.go(); } else { window.JSInterface.goBack(); }");
							} else {
								goToHomeNative(0, "");
							}
						}
					}
				} else {
					goToHomeNative(0, "");
				}
			}

			shortPress = false;
			ret = true;
		} else {
			ret = super.onKeyUp(keyCode, event);
		}

		return ret;
	}

	/**
	 * Returns the URL of the previous page in the history list of the webview
	 * 
	 * @param webView
	 *            WebView to get the history
	 * @return Previous URL of the history, empty string if history has reached
	 *         the end
	 */
	String getPreviousUrl(WebView webView) {
		WebBackForwardList webBackForwardList = webView.copyBackForwardList();
		if (webBackForwardList != null) {
			int currentIndex = webBackForwardList.getCurrentIndex();
			if (currentIndex > 0) {
				String url = webBackForwardList.getItemAtIndex(currentIndex - 1)
						.getUrl();
				return url;
			} else {
				return "";
			}
		} else {
			return "";
		}
	}

	/**
	 * The shared builder gets fresh text and buttons on each call. The dialog shows only when no
	 * other dialog is flagged and the activity is resumed; Yes stops loading and closes the whole
	 * app.
	 */
	protected void displayQuitDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mDialogBuilder2.setMessage(getString(R.string.quit_message))
						.setTitle(getString(R.string.alert_title));
				mDialogBuilder2.setPositiveButton(getString(R.string.yes),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								mWebView.stopLoading();
								dialog.dismiss();
								mIsDialogShow = false;
								closeActivity();
							}
						});

				mDialogBuilder2.setNegativeButton(getString(R.string.no),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								mIsDialogShow = false;
							}
						});

				if (!mIsDialogShow && mCanDisplayDialog) {
					alertDialogClose = mDialogBuilder2.create();
					alertDialogClose.show();
					mIsDialogShow = true;
				}
			}
		});
	}

	/**
	 * Going offline hands control to the home activity through showErrorSplash with error code 1.
	 */
	public void checkNetwork() {
		if (!AppUtils.isOnline(this)) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					showErrorSplash(true, 1, "checkNetwork");
				}
			});
		}
	}

	@SuppressWarnings("unused")
	public void enableLocationSettings() {
		Intent settingsIntent = new Intent(
				Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivity(settingsIntent);
	}

	/*
	 * Receiver to identify changes on network connectivity
	 */
	public class NetworkReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			setSelectedAPN();
			Utils.updateConnectionType(context);

			if (!(Utils.sWifiConnected || Utils.sMobileConnected)) {
				// The delay gives a quick network switch time to complete before the error
				// handoff; mPreviousOnline is reset even when no check runs.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						mPreviousOnline = false;
						if (mCanDisplayDialog) {
							checkNetwork();
						}
					}
				}, 5000);

			} else {
				if (!mPreviousOnline) {
					mPreviousOnline = true;
					if (!mIsDialogShow && mCanDisplayDialog) {
						mClearWebView = true;
						clearHistoryIfRequested();
						updateWebViews();
					}
				}
			}
		}
	}

	/*
	 * 
	 * Current URL in the webview
	 */
	private String getCurrentUrl() {
		return mWebView.getUrl();
	}

	/**
	 * Forces portrait orientation
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Force portrait mode
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	/*
	 * 
	 * This method is responsible for dispatching the gestures detected within
	 * the activity
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		if (gestureDetector != null) {
			if (gestureDetector.onTouchEvent(ev)) {
				// The user's gestures are being detected, we won't allow the
				// touch events to be intercepted
				return true;
			}
		}

		return super.dispatchTouchEvent(ev);
	}

	/*
	 * 
	 * Passes touch events to the gesture detector
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Relies on gestureDetector having been created in onCreate.
		return gestureDetector.onTouchEvent(event);
	}

	/*
	 * Private custom gesture detector to capture users' swipes and perform
	 * actions depending on the results
	 */
	private class SwipeDetector extends SimpleOnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {

			float offPath = Math.abs(e1.getY() - e2.getY());
			if (offPath > SWIPE_MAX_OFF_PATH) {
				return false;
			}

			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				swipeLeft();
			}

			if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
					&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
				swipeRight();
			}

			return false;
		}
	}

	/**
	 * Each swipe calls a page function only if the page defines it, so pages without a menu ignore
	 * swipes.
	 */
	private void swipeLeft() {
		mWebView.loadUrl("javascript:if(typeof(hideMenu) == \"function\") { hideMenu(); }");
	}

	protected void swipeRight() {
		mWebView.loadUrl("javascript:if(typeof(showMenu) == \"function\") { showMenu(); }");
	}

	/**
	 * Hides the WebView behind a non-cancelable progress dialog, or shows it again. The dialog
	 * appears only when no other dialog is up and the activity is resumed. Both cases run on the
	 * UI thread and clear the error-splash flag.
	 */
	public void showFakeLoader(final boolean showIt, final String caller) {
		final Activity activity = this;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mWebView.setVisibility(showIt ? View.INVISIBLE : View.VISIBLE);
				if (showIt) {
					if (!mIsDialogShow && mCanDisplayDialog) {
						if (mProgressDialogBuilder == null) {
							mProgressDialogBuilder = new ProgressDialog(
									activity);
							mProgressDialogBuilder.getWindow().clearFlags(
									WindowManager.LayoutParams.FLAG_DIM_BEHIND);
							mProgressDialogBuilder.setCancelable(false);
							mProgressDialogBuilder
									.setMessage(getString(R.string.loadingLabel));

						}
						if (!mIsDialogLoadingShow) {
							mIsDialogLoadingShow = true;
							mProgressDialogBuilder.show();
						}
					}
				} else {
					if (mProgressDialogBuilder != null
							&& mProgressDialogBuilder.isShowing()) {
						mIsDialogLoadingShow = false;
						mProgressDialogBuilder.dismiss();
					}
				}
				isShowFakeLoader = showIt;
				isShowErrorSplash = false;
			}
		});
	}

	/**
	 * Records the error code and current urlLoad, then calls displayDialogs, which finishes this
	 * activity and opens the home activity unless a dialog is already flagged. It then stops
	 * loading and clears history; showIt only sets the flag.
	 */
	public void showErrorSplash(boolean showIt, int nError, String caller) {

		this.nError = nError;
		urlLoaded = urlLoad;
		displayDialogs();
		mWebView.stopLoading();
		mClearWebView = true;
		mWebView.clearHistory();
		isShowErrorSplash = showIt;
		isShowFakeLoader = false;
	}

	/**
	 * Clears history only once per request; mClearWebView is set just before calls that need a
	 * fresh history.
	 */
	public void clearHistoryIfRequested() {
		if (mClearWebView) {
			mWebView.clearHistory();
			mClearWebView = false;
		}
	}

	/**
	 * Clears cached cookies, tells every activity registered for CLOSE_ALL to finish, finishes
	 * this one, and brings the goodbye screen to the front.
	 */
	private void closeActivity() {

		Utils.deleteCacheCookies(this);

		Intent intentKill = new Intent("CLOSE_ALL");
		sendBroadcast(intentKill);

		finish();
		Intent intent = new Intent(this, GoodByeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(intent);

	}

	public void goToHomeNative(int error, String urlLoaded) {
		goToHomeNative(error, urlLoaded, null);
	}

	/**
	 * homeIndex "0" stores last page 1 and "1" stores 0; any other value, including null, leaves
	 * the preference unchanged. finish is posted to the main looper so it runs after the new
	 * activity and transition have been requested.
	 */
	public void goToHomeNative(int error, String urlLoaded, String homeIndex) {
		Intent intent = new Intent(this, MiMovistarHomeActivity.class);
		intent.putExtra("NError", error);
		intent.putExtra("urlLoaded", urlLoaded);
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

		int pos = -1;
		if ("0".equals(homeIndex)) {
			pos = 1;
		} else if ("1".equals(homeIndex)) {
			pos = 0;
		}

		if (pos != -1) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			prefs.edit()
					.putInt(MiMovistarHomeActivity.PREFERENCES_LAST_PAGE, pos)
					.commit();
		}

		startActivity(intent);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		new Handler(getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				finish();
			}
		});
	}

	// ----------------------------
	// Getters and Setters
	// ----------------------------
	public String getsBaseUrl() {
		return sBaseUrl;
	}

	public WebView getmWebView() {
		return mWebView;
	}

	/**
	 * Called with false to let short back presses navigate.
	 */
	public void setBackButtonLocked(boolean ml) {
		this.backButtonLocked = ml;
	}

	public boolean isShowAlertProgress() {
		return mIsDialogShow;
	}

	/**
	 * A title of "undefined" (as passed from JavaScript) keeps the builder's previous title. Both
	 * buttons only dismiss, and the popup is skipped while another dialog is flagged or the
	 * activity is paused.
	 */
	public synchronized void appNativePopup(String textString, String titleString) {
		mDialogBuilder.setMessage(textString);
		if (!titleString.equalsIgnoreCase("undefined")) {
			mDialogBuilder.setTitle(titleString);
		}
		mDialogBuilder.setPositiveButton(getString(R.string.accept),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mIsDialogShow = false;
					}
				});
		mDialogBuilder.setNegativeButton(
				getString(R.string.error_dialog_button_text),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						mIsDialogShow = false;
					}
				});

		if (!mIsDialogShow && mCanDisplayDialog) {
			alertDialog = mDialogBuilder.create();
			alertDialog.getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			alertDialog.show();
			mIsDialogShow = true;

		}
	}

	/**
	 * Sets mIsDialogShow before finishing, so repeated error reports start the home activity only
	 * once.
	 */
	private synchronized void displayDialogs() {
		if (!mIsDialogShow) {
			mIsDialogShow = true;
			finish();
			Intent intent = new Intent(this, MiMovistarHomeActivity.class);
			intent.putExtra("NError", nError);
			intent.putExtra("urlLoaded", urlLoaded);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			startActivity(intent);
			overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		}
	}

	public boolean isDialogLoadingShow() {
		return mIsDialogLoadingShow;
	}

	/**
	 * Lets outside callers mark the loading dialog as shown or hidden; onPause and showFakeLoader
	 * read this flag.
	 */
	public void setisDialogLoadingShow(boolean mIsDialogLoadingShow) {
		this.mIsDialogLoadingShow = mIsDialogLoadingShow;
	}

}
