/*
 * Prepares the Robolectric device with a silent ringer, Wi-Fi on, an HSPA mobile network, and
 * battery at level 10 of scale 100, discharging with good health. It then runs every check that
 * PruebasHelper.getPruebas returns, once each, and records each result under its class's simple
 * name. Seven of those results are asserted. Finally it applies solucionar to the last check and
 * reruns it, which must then pass.
 */
package es.welvalin.testdevicelibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PruebasHelperTest {

	@Test
	public void runsEveryDeviceTestOnTheDeviceAndFixesTheSound() {
		Application app = RuntimeEnvironment.getApplication();
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Because of the silent ringer, PruebaSonidos must report TEST_ERROR until solucionar is
		// applied.
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
				.setNetworkType(TelephonyManager.NETWORK_TYPE_HSPA);
		// Sent sticky, so a later registration for battery changes receives this intent at once.
		// Level 10 over scale 100 is the state in which PruebaBateria is expected to report an
		// error.
		app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100)
				.putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
				.putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));

		List<Prueba> pruebas = PruebasHelper.getPruebas(app, null);
		Map<String, Integer> results = new LinkedHashMap<String, Integer>();
		// A LinkedHashMap keeps run order; two checks of the same class would share one key, and
		// the later result would overwrite the earlier one.
		for (Prueba prueba : pruebas) {
			prueba.comenzarTest();
			results.put(prueba.getClass().getSimpleName(), prueba.getResultadoPrueba());
		}

		// All 13 checks run, but only seven are asserted by name.
		assertEquals(13, pruebas.size());
		assertEquals(ResultadoPrueba.TEST_COMPLETED_OK, (int) results.get("PruebaWiFi"));
		assertEquals(ResultadoPrueba.TEST_COMPLETED_OK, (int) results.get("Prueba3G"));
		assertEquals(ResultadoPrueba.TEST_ERROR, (int) results.get("Prueba4G"));
		assertEquals(ResultadoPrueba.TEST_ERROR, (int) results.get("PruebaBateria"));
		assertEquals(ResultadoPrueba.TEST_COMPLETED_OK, (int) results.get("PruebaEstadoBateria"));
		assertEquals(ResultadoPrueba.TEST_COMPLETED_OK, (int) results.get("PruebaModoAvion"));
		assertEquals(ResultadoPrueba.TEST_ERROR, (int) results.get("PruebaSonidos"));

		// Index 12 is the last of the 13 checks and is taken as the sound check, so a change in
		// getPruebas' order would pick a different one.
		Prueba sonidos = pruebas.get(12);
		sonidos.solucionar(app);
		sonidos.comenzarTest();
		assertEquals(ResultadoPrueba.TEST_COMPLETED_OK, sonidos.getResultadoPrueba());
	}
}
