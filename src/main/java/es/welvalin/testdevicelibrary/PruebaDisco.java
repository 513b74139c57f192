package es.welvalin.testdevicelibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;

/**
 * Checks that the internal storage has room left.
 */
public class PruebaDisco extends Prueba {

    /** Free space below this many bytes (10 MB) counts as a failure. */
    static final long ESPACIO_MINIMO = 10L * 1024 * 1024;

    public PruebaDisco(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        if (stat.getAvailableBytes() < ESPACIO_MINIMO) {
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        } else {
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
        }
    }

    /**
     * Opens the storage settings so the user can free space.
     */
    @Override
    public void solucionar(Context context) {
        Intent i = new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
