/*
 * Exposes one FqName, read from BuiltInNames.instance when the class initializes.
 */
package unnamed;

public final class SharedConstants {
    public static final FqName sharedValue = BuiltInNames.instance.fqName;
}
