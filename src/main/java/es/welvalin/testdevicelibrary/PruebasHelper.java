/*
 * Builds a new list holding one instance of each device test, all sharing the given context, in a
 * fixed order.
 */
package es.welvalin.testdevicelibrary;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PruebasHelper {

    public static List<Prueba> getPruebas(Context context, InputStream streamApn){
        // Each call creates a fresh list, so a caller can modify it without affecting other calls.
        List<Prueba> pruebas=new ArrayList<Prueba>();
        pruebas.add(new PruebaWiFi(context));
        pruebas.add(new Prueba3G(context));
        pruebas.add(new Prueba4G(context));
        pruebas.add(new PruebaAccesoInternet(context));
        PruebaAPN apn=new PruebaAPN(context);
        // The APN test receives the caller's stream before it is added, while the other tests need
        // nothing beyond the context.
        apn.setStream(streamApn);
        pruebas.add(apn);
        pruebas.add(new PruebaConectividad(context));
        pruebas.add(new PruebaDisco(context));
        pruebas.add(new PruebaBateria(context));
        pruebas.add(new PruebaEstadoBateria(context));
        pruebas.add(new PruebaMemoria(context));
        pruebas.add(new PruebaModoAvion(context));
        pruebas.add(new PruebaProcesador(context));
        pruebas.add(new PruebaSonidos(context));

        return pruebas;
    }
}
