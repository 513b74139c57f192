package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

/**
 * Checks that a data connection (Wi-Fi or mobile) is up.
 */
public class PruebaConectividad extends Prueba {
    public PruebaConectividad(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
        } else {
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }
    }

    /**
     * Opens the wireless settings so the user can bring a connection up.
     */
    @Override
    public void solucionar(Context context) {
        Intent i = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
