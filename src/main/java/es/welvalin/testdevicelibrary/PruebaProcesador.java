/*
 * Samples system CPU usage through LinuxUtils and fails the test when usage exceeds 90.
 */
package es.welvalin.testdevicelibrary;

import android.content.Context;

public class PruebaProcesador extends Prueba{

    public PruebaProcesador(Context context) {
        super(context);
    }

    @Override
    public void comenzarTest() {
        LinuxUtils utils=new LinuxUtils();
        float uso=utils.syncGetSystemCpuUsage(1000L);
        // The comparison is strict, so 90 itself passes and 90.5 fails.
        if(uso>90){
            setResultadoPrueba(ResultadoPrueba.TEST_ERROR);
        }else
            setResultadoPrueba(ResultadoPrueba.TEST_COMPLETED_OK);
    }

    @Override
    public void solucionar(Context context) {

    }
}
