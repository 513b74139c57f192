/*
 * Checks memory through the system ActivityManager and records a failing result while the system
 * reports a low-memory state, passing otherwise.
 */
package es.welvalin.testdevicelibrary;

import android.app.ActivityManager;
import android.content.Context;

public class PruebaMemoria extends Prueba {
    public PruebaMemoria(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager= (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // getMemoryInfo fills mi in place, and lowMemory reflects the system's own threshold
        // rather than a figure computed here.
        activityManager.getMemoryInfo(mi);
        if(mi.lowMemory){
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }else {
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
        }
    }

    @Override
    public void solucionar(Context context) {

    }
}
