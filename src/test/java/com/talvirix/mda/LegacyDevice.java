/*
 * Gives Robolectric's ConnectivityManager a connected Wi-Fi network as its active network, so code
 * that checks connectivity sees Wi-Fi.
 */
package com.talvirix.mda;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Puts Robolectric's device on a connected Wi-Fi network, as the older version's screens expect. */
public final class LegacyDevice {

	private LegacyDevice() {
	}

	public static void connectWifi() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Arguments in order: detailed state CONNECTED, type TYPE_WIFI, subtype 0, available true,
		// state CONNECTED.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}
}
