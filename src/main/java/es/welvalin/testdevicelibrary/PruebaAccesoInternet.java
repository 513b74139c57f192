/*
 * Asks the connectivity service for the active network and passes only when its capabilities
 * include NET_CAPABILITY_INTERNET; no active network or no capabilities gives TEST_ERROR.
 * solucionar does nothing.
 */
package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Checks that the active connection gives access to the internet, as the system reports it.
 */
public class PruebaAccesoInternet extends Prueba {
    public PruebaAccesoInternet(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        // getNetworkCapabilities is only called with a non-null network.
        NetworkCapabilities capabilities = network == null ? null : cm.getNetworkCapabilities(network);
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
        } else {
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }
    }

    @Override
    public void solucionar(Context context) {

    }
}
