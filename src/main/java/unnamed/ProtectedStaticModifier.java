/*
 * Single visibility value named protected_static that passes true as the second constructor
 * argument. It describes itself as protected with a protected-static marker and reports the shared
 * protected visibility as its opposite.
 */
package unnamed;

public final class ProtectedStaticModifier extends Visibility {
    public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);

    @Override
    public String describe() {
        return "protected/*protected static*/";
    }

    @Override
    public final Visibility getOpposite() {
        return Visibilities.INSTANCE.protectedVisibility;
    }

    public ProtectedStaticModifier(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
