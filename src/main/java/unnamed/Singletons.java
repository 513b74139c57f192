/*
 * Holds one Singleton, created when this class is first initialised and shared through instance.
 */
package unnamed;

public final class Singletons {
    public static final Singleton instance = new Singleton();
}
