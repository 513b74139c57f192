/*
 * Transform that returns its input unchanged, as the same instance.
 */
package unnamed;

public final class IdentityTransform implements Transform {
    @Override
    public final Transformable transform(Transformable transformable) {
        return transformable;
    }
}
