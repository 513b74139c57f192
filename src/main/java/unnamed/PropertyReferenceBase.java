/*
 * Base for Kotlin property references. invoke reads the property through get. The getter comes
 * from the reflected property object, which computeReflected obtains from the factory in
 * ReflectionFactoryHolder.
 */
package unnamed;
import kotlin.jvm.internal.CallableReference;

public abstract class PropertyReferenceBase extends CallableReference implements ReflectiveProperty {
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final ReflectiveProperty.Getter getGetter() {
        // getReflected must yield a ReflectiveProperty, or this cast fails.
        return ((ReflectiveProperty) getReflected()).getGetter();
    }

    @Override
    public final KCallableType computeReflected() {
        return ReflectionFactoryHolder.factory.reflectedFunction(this);
    }
}
