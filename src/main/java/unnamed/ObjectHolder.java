/*
 * Holds one shared PolymorphicSerializersModule, created when the class is initialised.
 */
package unnamed;

public final class ObjectHolder {
    public static final PolymorphicSerializersModule instance = new PolymorphicSerializersModule();
}
