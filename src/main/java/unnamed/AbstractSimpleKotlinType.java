/*
 * Abstract base for simple types that serve as their own unwrapped form; subclasses return copies
 * with changed nullability, refinement or attributes.
 */
package unnamed;

public abstract class AbstractSimpleKotlinType extends Type2 {
    @Override
    public final AbstractSimpleKotlinType getUnwrapped() {
        return this;
    }

    public abstract AbstractSimpleKotlinType makeNullableAsSpecified(boolean newNullability);

    public abstract AbstractSimpleKotlinType refine2(kotlin.reflect.jvm.internal.impl.types.checker.d kotlinTypeRefiner);

    public abstract AbstractSimpleKotlinType replaceAttributes(TypeAttributes newAttributes);
}
