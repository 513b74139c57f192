package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Checks that the phone is on a 4G (LTE) or later mobile network.
 */
public class Prueba4G extends Prueba {
    public Prueba4G(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        @SuppressWarnings("deprecation")
        int tipo = manager.getNetworkType();
        if (esRed4G(tipo)) {
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
        } else {
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }
    }

    static boolean esRed4G(int tipo) {
        return tipo == TelephonyManager.NETWORK_TYPE_LTE || tipo == TelephonyManager.NETWORK_TYPE_IWLAN
                || tipo == TelephonyManager.NETWORK_TYPE_NR;
    }

    /**
     * Opens the mobile network settings, where the user chooses the network mode.
     */
    @Override
    public void solucionar(Context context) {
        Intent i = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
