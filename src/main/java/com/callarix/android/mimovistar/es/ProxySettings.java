package com.callarix.android.mimovistar.es;

import android.content.Context;

/**
 * Sets the HTTP proxy the app's connections go through (the operator's proxy of the preferred APN)
 * and takes it away again.
 */
public class ProxySettings {

	public static void setProxy(Context context, String host, int port) {
		System.setProperty("http.proxyHost", host);
		System.setProperty("http.proxyPort", String.valueOf(port));
		System.setProperty("https.proxyHost", host);
		System.setProperty("https.proxyPort", String.valueOf(port));
	}

	public static void resetProxy(Context context) {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
	}
}
