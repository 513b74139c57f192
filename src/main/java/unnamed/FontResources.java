/*
 * Integer resource identifiers for light, medium and regular weights of one font family.
 */
package unnamed;

public final class FontResources {
    public static int movistar_sans_light = 2131296256;
    public static int movistar_sans_medium = 2131296257;
    public static int movistar_sans_regular = 2131296258;
}
