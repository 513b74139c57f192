/*
 * Single shared ErrorPayload instance that declares no state of its own.
 */
package unnamed;

public final class NoOpSingleton2 extends ErrorPayload {

    public static final NoOpSingleton2 INSTANCE = new NoOpSingleton2();

}
