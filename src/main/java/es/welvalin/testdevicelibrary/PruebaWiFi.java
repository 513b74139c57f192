/*
 * Passes only when the WifiManager reports Wi-Fi as enabled, and the repair asks it to switch
 * Wi-Fi on.
 */
package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.net.wifi.WifiManager;

public class PruebaWiFi extends Prueba {
    public PruebaWiFi(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        if(!wifiManager.isWifiEnabled()){
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }else
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
    }

    @Override
    public void solucionar(Context context) {
        WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        // The stored result is not refreshed here and changes only when comenzarTest runs again.
        wifiManager.setWifiEnabled(true);
    }
}
