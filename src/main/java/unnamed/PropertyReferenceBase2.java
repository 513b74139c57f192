/*
 * Kotlin property reference base that looks up its reflected form through
 * ServiceLoaderHolder.service. It forwards delegate, getter and typed getter requests to that
 * reflected form, and invoke reads the property through get.
 */
package unnamed;
import kotlin.jvm.internal.PropertyReference;
import kotlin.reflect.KCallable;

public abstract class PropertyReferenceBase2 extends PropertyReference implements KPropertyRef {
    @Override
    public final Object getDelegate(Object receiver) {
        return ((KPropertyRef) getReflected()).getDelegate(receiver);
    }

    @Override
    public final KPropertyRef.TypedGetter getTypedGetter() {
        return ((KPropertyRef) getReflected()).getTypedGetter();
    }

    public PropertyReferenceBase2(Object container, Class owner, String name, String signature, int flags) {
        super(container, owner, name, signature, flags);
    }

    @Override
    public final KCallable computeReflected() {
        // Kotlin's CallableReference base calls this from getReflected and caches the result.
        return ServiceLoaderHolder.service.reflect(this);
    }

    @Override
    public final PropertyGetter.Getter getGetter() {
        return ((KPropertyRef) getReflected()).getGetter();
    }

    @Override
    public final Object invoke(Object receiver) {
        // Subclasses must also implement NoReceiverProperty; otherwise this cast throws
        // ClassCastException.
        return ((NoReceiverProperty) this).get(receiver);
    }
}
