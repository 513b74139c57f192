/*
 * Provides one shared instance of a _UtilsKt subclass, created when the class loads.
 */
package unnamed;

public final class InstanceHolder2 extends _UtilsKt {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
