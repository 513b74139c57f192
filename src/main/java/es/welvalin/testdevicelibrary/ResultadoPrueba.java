/*
 * Integer result codes that each test stores: pass, error, not completed.
 */
package es.welvalin.testdevicelibrary;

public class ResultadoPrueba {

    public static final int TEST_COMPLETED_OK = 0;
    public static final int TEST_ERROR = 1;
    public static final int TEST_NOT_COMPLETED = 2;

}
