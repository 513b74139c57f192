/*
 * Singleton ViewState with no fields of its own, shared through INSTANCE.
 */
package unnamed;

public final class SharedInstance2 extends ViewState {
    public static final SharedInstance2 INSTANCE = new SharedInstance2();

}
