package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Checks the battery health the system reports: anything other than good or unknown (overheat,
 * dead, over voltage, failure, cold) is a failure.
 */
public class PruebaEstadoBateria extends Prueba {
    public PruebaEstadoBateria(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        Intent bateria = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (bateria == null) {
            setResultadoPrueba(ResultadoPrueba.TEST_NOT_COMPLETED);
            return;
        }
        int salud = bateria.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        if (salud == BatteryManager.BATTERY_HEALTH_GOOD || salud == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
        } else {
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }
    }

    @Override
    public void solucionar(Context context) {

    }
}
