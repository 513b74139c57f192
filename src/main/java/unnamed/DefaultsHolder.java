/*
 * Exposes Spec.DEFAULT as the static constant DEFAULT_SPEC.
 */
package unnamed;

public final class DefaultsHolder {
    public static final Spec DEFAULT_SPEC = Spec.DEFAULT;
}
