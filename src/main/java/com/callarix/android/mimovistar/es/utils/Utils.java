package com.callarix.android.mimovistar.es.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import com.backelite.bkdroid.util.BkLog;
import com.callarix.android.mimovistar.es.GCMHelper;
import com.callarix.android.mimovistar.es.R;
import com.callarix.android.mimovistar.es.storage.TimeoutsHelpers;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * Utils class.
 *
 */
public class Utils extends Application {

	private static final String TAG = "Utils";

	public static String notiTitle = "";
	public static String notiType = "";
	public static String notiMsg = "";
	public static String notiUrl = "";
	public static String registrationId = "";
	public static boolean sWifiConnected = false;
	public static boolean sMobileConnected = false;

	/**
	 * contiene el tipo de cnx de MOBILE (UMTS, HSDPA etc.) vacia si no es
	 * Mobile.
	 */
	public static String sMobileProtocol = "";

	/**
	 * se carga una sola vez a partir del resource bool productionRelease.
	 **/
	public static Boolean release = null;

	public static boolean notificationReceived = false;

	/**
	 * A true result means the request goes directly to the host, without the proxy. That happens
	 * on a fast connection, or when the SIM is not movistar.
	 */
	public static boolean checkNoMovistar3G(Context context,
			boolean isAFastConnection) {
		// si es wifi o no se kiere consultar la firma. se usa direc host no
		// proxy.
		return isAFastConnection || !Utils.isSimMovistar(context);
	}

	/**
	 * Indica si es necesario usar el proxy.
	 * 
	 * @return true si se necesita proxy, sino false.
	 */
	public static boolean useProxy(Context context) {

		// The static connection flags are refreshed first, because the proxy decision reads them
		// straight afterwards.
		updateConnectionType(context);
		boolean isAFastConnection = sWifiConnected;
		BkLog.d("", "isAFastConnection=" + isAFastConnection);

		// se usará proxy ssi hay conexion, no es wifi y la sim es movistar.
		return (sWifiConnected || sMobileConnected)
				&& !checkNoMovistar3G(context, isAFastConnection);
	}

	/**
	 * Permite eliminar las cookies asociadas a la session creada
	 */
	public static void deleteCacheCookies(Context c){
		
	    CookieManager msCookieManager = CookieManager.getInstance();
		// Only session cookies are removed; persistent cookies stay.
		msCookieManager.removeSessionCookie();
	}

    //obtiene la url con el path de produccion o pre-produccion
	public static String getURLNeeded(Context context){
		// The result is the base url for the current connection followed by the production or
		// pre-production path.
		return new StringBuilder(getBaseURLNeeded(context)).append(Utils.getPath(context)).toString();
	}
	
	/**
	 * Devolverá la url base a cargar en el webview, si accede via wifi o no tiene SIM moviestar se deve tirar contra el host
	 * directamente sin proxy firma.
	 */
	public static String getBaseURLNeeded(Context context) {
		updateConnectionType(context);
		boolean isAFastConnection = sWifiConnected;
		BkLog.d("", "isAFastConnection=" + isAFastConnection);

		return context
				.getString(checkNoMovistar3G(context, isAFastConnection) ? R.string.baseUrlWIFI
						: R.string.baseUrl3G);
	}

	/**
	 * Indica si hay una sim movistar insterta en el movil.
	 */
	public static boolean isSimMovistar(Context context) {
		// se updatea la variable de shared prefs con el operador del usuario
		retrieveSimOperator(context);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		String simOperator = prefs.getString(
				context.getString(R.string.pref_sim_operator), "");
		// The stored operator is compared, after lower-casing, with exactly "movistar". Any other
		// operator name gives false, including names that only contain that word.
		return simOperator.toLowerCase().equals("movistar");
	}

	/**
	 * Recupera el simOperator y lo guarda en las shared Preferences. De la app.
	 */
	public static void retrieveSimOperator(Context context) {
		String operator = getMySimOperator(context);
		// An empty name is not stored, so the last non-empty operator is kept.
		if (!operator.equals("")) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(context);
			prefs.edit()
					.putString(context.getString(R.string.pref_sim_operator),
							operator).commit();
		}
	}

	/**
	 * Devuelve el nombre del operador o vacio si no puede recuperarlo.
	 */
	private static String getMySimOperator(Context context) {
		String operator = "";
		TelephonyManager manager = (TelephonyManager) context
				.getSystemService(TELEPHONY_SERVICE);
		// The network operator name wins over the SIM operator name; the SIM name is only used
		// when the network name is empty.
		operator = manager.getNetworkOperatorName();
		if (!TextUtils.isEmpty(operator))
			return operator.toLowerCase();
		operator = manager.getSimOperatorName();
		if (!TextUtils.isEmpty(operator))
			return operator.toLowerCase();
		return "";
	}

	/**
	 * Elimina si está presente el proxy url de una url.
	 * 
	 * @param url
	 *            que se analizará.
	 */
	public static String removeBaseAndPathURL(Context context, String url) {
		String path = getPath(context);
		String temp = new StringBuilder(context
				.getString(R.string.baseUrlWIFI)).append(path).toString();
		if (url.indexOf(temp) == 0)
			url = url.replaceFirst(temp, "");

		temp = new StringBuilder(context.getString(R.string.baseUrl3G))
				.append(path).toString();
		if (url.indexOf(temp) == 0)
			url = url.replaceFirst(temp, "");

		if (url.indexOf(getPath(context)) == 0) {
			url = url.replaceFirst(getPath(context), "");
		}
		return url;
	}

	/**
	 * Wi-Fi always counts as fast; a mobile link counts as fast only when its subtype name is
	 * exactly "HSDPA" or "UMTS", and any other subtype counts as slow.
	 */
	public static boolean isAFastConnection(Context context) {
		// se fuerza el check del tipo de conexion.
		updateConnectionType(context);
		boolean isAFastConnection = sWifiConnected;
		BkLog.d("", "isAFastConnection=" + isAFastConnection);
		if (sWifiConnected
				|| (sMobileConnected && (sMobileProtocol
						.equals("HSDPA") || sMobileProtocol.equals("UMTS")))) {
			isAFastConnection = true;
		}
		return isAFastConnection;
	}

	/**
	 * Actualiza las variables <code>sWifiConnected</code>,
	 * <code>sMobileConnected</code> y <code>sMobileProtocol</code> Se conecta
	 * con el <code>ConnectivityManager</code> para caracterizar el tipo de
	 * conexion del dispositivo.
	 * 
	 * @param context
	 *            Contexto de ejecucion de la aplicacion de Android
	 */
	public static void updateConnectionType(Context context) {
		ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // sMobileProtocol is cleared on every call, so it stays empty unless the active network is
        // mobile.
        sMobileProtocol = "";
        // With no active network, both flags end up false; network types other than Wi-Fi and
        // mobile also count as disconnected.
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                sWifiConnected = true;
                sMobileConnected = false;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE){
                sMobileConnected = true;
                sWifiConnected = false;
                sMobileProtocol = networkInfo.getSubtypeName();
            } else { 
                sWifiConnected = false;
                sMobileConnected = false;
                }

        } else {
            sWifiConnected = false;
            sMobileConnected = false;
        }
        
        BkLog.d("", "wifi=" +sWifiConnected+" 3g="+ sMobileConnected + " "+sMobileProtocol+" caller=");
		
	}

	/**
	 * release is read from R.bool.productionRelease on the first call only; later calls reuse the
	 * cached value for the rest of the process.
	 */
	public static String getPath(Context context) {
		if (release == null) {
			release = context.getResources().getBoolean(
					R.bool.productionRelease);
		}
		
		return (release) ? context.getString(R.string.path_production)
				: context.getString(R.string.path_preproduction);
	}

	/**
	 * Devuelve el host de una url.
	 */
	public static String getHost(String url) {
		// Returns null when the url cannot be parsed or has no host part.
		String domain = null;
		try {
			domain = Uri.parse(url).getHost();
		} catch (NullPointerException e) {
		}
		return domain;
	}
	
	/**
	 * Devuelve el host de la url guardada en un recurso string.
	 */
	public static String getHost(Context context,int idResource) {
		// Like getHost(String), but reads the url from a string resource; it can also return null.
		String domain = null;
		try {
			domain = Uri.parse(context.getString(idResource)).getHost();
		} catch (NullPointerException e) {
		}
		return domain;
	}

	/**
	 * Método para configurar las cookies con la url base de arranque de la app dependiendo si es o no
	 * estando contectado a movistar.
	 */
	public static String configureCookies(Context context){
		// Obtenemos el número de teléfono
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		String userPhoneNumber = prefs.getString(
				context.getString(R.string.pref_phone_number),
				context.getString(R.string.pref_phone_number_default));

		String manufacturer = android.os.Build.MANUFACTURER;
		String model = android.os.Build.MODEL;
		// The manufacturer is prepended with an encoded space when the model does not already
		// start with it. The first letter is then upper-cased. Example: "samsung" and "GT I9300"
		// become "Samsung%20GT I9300", and the cookie value becomes "Samsung%20GT%20I9300" once
		// spaces are replaced.
		if (!model.startsWith(manufacturer)) {
			model = new StringBuilder(manufacturer).append("%20").append(model)
					.toString();
		}
		char firstChar = model.charAt(0);
		if (Character.isLowerCase(firstChar)) {
			model = new StringBuilder(
					String.valueOf(Character.toUpperCase(firstChar)))
					.append(model.substring(1)).toString();
		}
		// Obtenemos el RegistrationId
		String regId = GCMHelper.getRegistrationId(context);

		//Se contruye la url base que en ese momento se accede
		String baseUrlAux = Utils.getBaseURLNeeded(context);
		
		// Cookies Android
		//se obtiene el host a partir de la url base
		String host = getHost(baseUrlAux);
		CookieManager msCookieManager = CookieManager.getInstance();
		String sCookie = "";
		//Como valor se pondrá "android"
		sCookie  = (String.format("%s=%s", context.getString(R.string.cookie_hybrid_Id), "android"));
		msCookieManager.setCookie(host, sCookie);
		//Version de la app
		sCookie = (String.format("%s=%s", context.getString(R.string.cookie_appver), AppUtils.getAppVersion(context)));
		msCookieManager.setCookie(host, sCookie);
		
		//version android
		sCookie  = (String.format("%s=%s", context.getString(R.string.cookie_androidver), android.os.Build.VERSION.RELEASE));
		msCookieManager.setCookie(host, sCookie);
		
		//numero de telefono
		sCookie  = (String.format("%s=%s", context.getString(R.string.cookie_phone_number), userPhoneNumber));
		msCookieManager.setCookie(host, sCookie);
				
		sCookie  = (String.format("%s=%s", context.getString(R.string.cookie_model), model.replaceAll(" ", "%20")));
		msCookieManager.setCookie(host, sCookie);
		//Se guarda el id de compilación para saber que versión de la app se esta usando a alto nivel
		sCookie  = (String.format("%s=%s", context.getString(R.string.cookie_release), context.getString(R.string.compilationId)));
		msCookieManager.setCookie(host, sCookie);
		
		// Without a stored timeouts version the cookie is still sent, with an empty value.
		String cookies_timeouts="";
		//Nos guardamos la versión de timeouts; si todavia no hay ninguna versión la cookie va vacia.
		if(TimeoutsHelpers.getVersion(context)!=null){
			cookies_timeouts = TimeoutsHelpers.getVersion(context);
		}
		sCookie  = (String.format("%s=%s", context.getString(R.string.cookie_timeouts), cookies_timeouts));
		msCookieManager.setCookie(host, sCookie);
		
		//Registration id de gcm
		sCookie  = (String.format("%s=%s", context.getString(R.string.cookie_registration_id), regId));
		msCookieManager.setCookie(host, sCookie);
		
		//lenguage del dispositivo
		sCookie  = (String.format("%s=%s", context.getString(R.string.cookie_lang_push), java.util.Locale.getDefault().getLanguage()));
		msCookieManager.setCookie(host, sCookie);

		
		//tipo de conexción. Si es wifi o no esta conectado sera wifi, si no el de la operadora.
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		String carrier = "";
		// The bearer cookie is written only when there is active network info. A network that is
		// present but not connected is reported as "wifi"; a connected mobile network reports the
		// operator name as it is, without lower-casing.
		if (activeNetworkInfo != null) {
			if (activeNetworkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
				if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					carrier = "wifi";
				} else {
					TelephonyManager manager = (TelephonyManager) context
							.getSystemService(TELEPHONY_SERVICE);
					String carrierName = manager.getNetworkOperatorName();
					carrier = carrierName;
				}
			} else {
				carrier = "wifi";
			}
			sCookie  = (String.format("%s=%s", context.getString(R.string.cookie_bearer), carrier));
			msCookieManager.setCookie(host, sCookie);
		}
		
		// Returns every cookie the CookieManager holds for this host, not only the ones set above.
		String cookies = msCookieManager.getCookie(host);
		return cookies;
	}

	/**
	 * Builds the same values as configureCookies for the Apache HTTP client. Every cookie gets the
	 * given domain and path "/" so that it matches any path on that domain.
	 */
	public static CookieStore getCookieStore(Context context,String domain) {
		// Obtenemos el número de teléfono
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		String userPhoneNumber = prefs.getString(
				context.getString(R.string.pref_phone_number),
				context.getString(R.string.pref_phone_number_default));

		String manufacturer = android.os.Build.MANUFACTURER;
		String model = android.os.Build.MODEL;
		if (!model.startsWith(manufacturer)) {
			model = new StringBuilder(manufacturer).append("%20").append(model)
					.toString();
		}
		// Same model normalisation as in configureCookies, so both cookie sets carry identical
		// model values.
		char firstChar = model.charAt(0);
		if (Character.isLowerCase(firstChar)) {
			model = new StringBuilder(
					String.valueOf(Character.toUpperCase(firstChar)))
					.append(model.substring(1)).toString();
		}
		// Obtenemos el RegistrationId
		String regId = GCMHelper.getRegistrationId(context);

		BasicClientCookie cookieAppOS;
		BasicClientCookie cookieAppVer;
		BasicClientCookie cookieAndroidVer;
		BasicClientCookie cookiePhoneNumber;
		BasicClientCookie cookieModel;
		BasicClientCookie cookieRelease;
		BasicClientCookie cookieTimeouts;
		BasicClientCookie cookieBearer;
		BasicClientCookie cookieRegistrationId;
		BasicClientCookie cookie_lang_push;

		CookieStore cookieStore = new BasicCookieStore();
		// Cookies Android
		cookieAppOS = new BasicClientCookie(
				context.getString(R.string.cookie_hybrid_Id),
				"android");
		cookieAppOS.setDomain(domain);
		cookieAppOS.setPath("/");
		
		// Versiones
		cookieAppVer = new BasicClientCookie(
				context.getString(R.string.cookie_appver),
				AppUtils.getAppVersion(context));
		cookieAppVer.setDomain(domain);
		cookieAppVer.setPath("/");
		cookieAndroidVer = new BasicClientCookie(
				context.getString(R.string.cookie_androidver),
				android.os.Build.VERSION.RELEASE);
		cookieAndroidVer.setDomain(domain);
		cookieAndroidVer.setPath("/");

		// Número de teléfono
		cookiePhoneNumber = new BasicClientCookie(
				context.getString(R.string.cookie_phone_number),
				userPhoneNumber);
		cookiePhoneNumber.setDomain(domain);
		cookiePhoneNumber.setPath("/");

		// Información del dispositivo
		cookieModel = new BasicClientCookie(
				context.getString(R.string.cookie_model),
				model.replaceAll(" ", "%20"));
		cookieModel.setDomain(domain);
		cookieModel.setPath("/");
		
		cookieRelease = new BasicClientCookie(
				context.getString(R.string.cookie_release),
				context.getString(R.string.compilationId));
		cookieRelease.setDomain(domain);
		cookieRelease.setPath("/");
		
		// Unlike configureCookies, the raw version is used here, so the value may be null when no
		// version is stored.
		cookieTimeouts = new BasicClientCookie(
				context.getString(R.string.cookie_timeouts),
				TimeoutsHelpers.getVersion(context));
		cookieTimeouts.setDomain(domain);
		cookieTimeouts.setPath("/");
		
		// GCM
		cookieRegistrationId = new BasicClientCookie(
				context.getString(R.string.cookie_registration_id), regId);
		cookieRegistrationId.setDomain(domain);
		cookieRegistrationId.setPath("/");
		
		// lang push
		cookie_lang_push = new BasicClientCookie(
				context.getString(R.string.cookie_lang_push), java.util.Locale
						.getDefault().getLanguage());
		cookie_lang_push.setDomain(domain);
		cookie_lang_push.setPath("/");

		cookieStore.addCookie(cookieAppOS);
		cookieStore.addCookie(cookieAppVer);
		cookieStore.addCookie(cookieAndroidVer);
		cookieStore.addCookie(cookiePhoneNumber);
		cookieStore.addCookie(cookieModel);
		cookieStore.addCookie(cookieRelease);
		cookieStore.addCookie(cookieTimeouts);
		cookieStore.addCookie(cookieRegistrationId);
		cookieStore.addCookie(cookie_lang_push);
		
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// The bearer cookie follows the same rules as in configureCookies and is added last, only
		// when there is active network info.
		if (activeNetworkInfo != null) {
			String carrier = "";
			if (activeNetworkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
				if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					carrier = "wifi";
				} else {
					TelephonyManager manager = (TelephonyManager) context
							.getSystemService(TELEPHONY_SERVICE);
					String carrierName = manager.getNetworkOperatorName();
					carrier = carrierName;
				}
			} else {
				carrier = "wifi";
			}
			cookieBearer = new BasicClientCookie(
					context.getString(R.string.cookie_bearer), carrier);
			cookieBearer.setDomain(domain);
			cookieBearer.setPath("/");
			cookieStore.addCookie(cookieBearer);
		}
		return cookieStore;
	}

	/**
	 * The version fields are fixed "x.x" placeholders; only the Android release, model and build
	 * display values vary.
	 */
	public static String getUserAgent() {
		String ua = "Mozilla/x.x (Linux; ANDROID "
				+ android.os.Build.VERSION.RELEASE + "; "
				+ android.os.Build.MODEL + " BUILD/" + android.os.Build.DISPLAY
				+ ") AppleWebKit/x.x (KHTML, like Gecko) Version/x.x Safari/x.x";
		Log.d(TAG, ua);
		return ua;
	}
	
	/**
	 * Any url starting with "/" counts as relative, including one starting with "//".
	 */
	public static boolean isRelativeUrl(String url) {
		return url.startsWith("/");
	}
}
