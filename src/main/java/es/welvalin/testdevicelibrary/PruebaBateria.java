/*
 * Reads the battery broadcast and fails only when the charge is at or below NIVEL_MINIMO percent
 * and the battery is neither charging nor full; a missing broadcast sets TEST_NOT_COMPLETED, and
 * solucionar does nothing.
 */
package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Checks the battery charge: at most 15% counts as a failure unless the phone is charging.
 */
public class PruebaBateria extends Prueba {

    static final int NIVEL_MINIMO = 15;

    public PruebaBateria(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        // A null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
        // registering anything.
        Intent bateria = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Without the system's battery broadcast the charge is unknown.
        if (bateria == null) {
            setResultadoPrueba(ResultadoPrueba.TEST_NOT_COMPLETED);
            return;
        }
        int nivel = bateria.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int escala = bateria.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int estado = bateria.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        boolean cargando = estado == BatteryManager.BATTERY_STATUS_CHARGING || estado == BatteryManager.BATTERY_STATUS_FULL;
        // Integer percentage: level 30 of scale 200 gives 15, which fails unless charging; a zero
        // scale or a missing level gives -1, which also counts as low.
        int porcentaje = escala > 0 ? nivel * 100 / escala : -1;
        if (porcentaje <= NIVEL_MINIMO && !cargando) {
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        } else {
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
        }
    }

    @Override
    public void solucionar(Context context) {

    }
}
