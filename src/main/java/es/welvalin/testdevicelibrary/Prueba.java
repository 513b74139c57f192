package es.welvalin.testdevicelibrary;

import android.content.Context;

/**
 * One device test. comenzarTest runs the check and records its result (a ResultadoPrueba code);
 * solucionar tries to put right what the check found wrong.
 */
public abstract class Prueba {

    protected Context context;

    private int resultadoPrueba = ResultadoPrueba.TEST_NOT_COMPLETED;

    public Prueba(Context context) {
        this.context = context;
    }

    public abstract void comenzarTest();

    public abstract void solucionar(Context context);

    public int getResultadoPrueba() {
        return resultadoPrueba;
    }

    protected void setResultadoPrueba(int resultadoPrueba) {
        this.resultadoPrueba = resultadoPrueba;
    }
}
