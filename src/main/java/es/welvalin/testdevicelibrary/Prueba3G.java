/*
 * Reads the current network type from the telephony service and sets the result: OK when the type
 * is in the 3G set of esRed3G or the 4G-and-later set of Prueba4G.esRed4G, error otherwise, so a
 * faster network also passes. solucionar sends the user to a system settings screen.
 */
package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Checks that the phone is on a mobile network of the third generation or later.
 */
public class Prueba3G extends Prueba {
    public Prueba3G(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        @SuppressWarnings("deprecation")
        int tipo = manager.getNetworkType();
        // A 4G-or-later type also passes: NETWORK_TYPE_LTE fails esRed3G but passes
        // Prueba4G.esRed4G, so the result is OK; GPRS, EDGE or unknown match neither and give
        // TEST_ERROR.
        if (esRed3G(tipo) || Prueba4G.esRed4G(tipo)) {
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
        } else {
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }
    }

    /**
     * Only the listed UMTS, EVDO, HSPA-family, eHRPD and TD-SCDMA types are true; any other value,
     * unknown included, is false.
     */
    static boolean esRed3G(int tipo) {
        switch (tipo) {
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return true;
            default:
                return false;
        }
    }

    /**
     * Opens the mobile network settings, where the user chooses the network mode.
     */
    @Override
    public void solucionar(Context context) {
        Intent i = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
        // Needed because the given context may not be an activity, and starting an activity from
        // one requires a new task.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
