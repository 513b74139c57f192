/*
 * Provides one SharedInstance, created at class initialisation, through the static instance field.
 */
package unnamed;

public final class SharedInstance extends SharedBase {
    public static final SharedInstance instance = new SharedInstance();
}
