/*
 * Checks whether airplane mode is on, recording TEST_ERROR if it is and TEST_COMPLETED_OK if not.
 * solucionar writes "0" to the setting, reruns the check, and opens the system airplane-mode
 * screen if the check still fails.
 */
package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class PruebaModoAvion extends Prueba {
    public PruebaModoAvion(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        boolean avionEncendido;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Android < 4.2
            avionEncendido= Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0)!= 0;
        } else {
            // Android >= 4.2
            avionEncendido=Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;

        }
        // Any nonzero setting value counts as on; a missing setting falls back to 0 and passes.
        if(avionEncendido)
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        else
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
    }
    @Override
    public void solucionar(Context context) {
        Settings.System.putString(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, "0");
        // Rerunning the check refreshes the stored result, so the test below sees the state after
        // the write.
        comenzarTest();
        if(getResultadoPrueba()==ResultadoPrueba.TEST_ERROR) {
            Intent i = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            // NEW_TASK is required when the given context is not an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            context.startActivity(i);
        }
    }
}
