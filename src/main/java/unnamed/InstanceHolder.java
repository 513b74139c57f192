/*
 * Stateless class whose single shared instance is created when the class loads.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
