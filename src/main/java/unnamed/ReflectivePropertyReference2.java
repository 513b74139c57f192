/*
 * Two-argument property reference whose reflected form comes from ReflectionSupport.factory, and
 * whose invoke calls that form's getter with both arguments.
 */
package unnamed;

public abstract class ReflectivePropertyReference2 extends ReflectivePropertyReference implements ReflectedProperty2 {
    public ReflectivePropertyReference2(final Object receiver, final Class owner, final String name,
            final String signature, final int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return ReflectionSupport.factory.property2(this);
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Goes through getGetter below, which takes the inherited getReflected result and casts it
        // to ReflectedProperty2.
        return ((PropertyWithGetter) this).getGetter().call(first, second);
    }

    @Override
    public final ReflectedProperty2.Getter getGetter() {
        return ((ReflectedProperty2) getReflected()).getGetter();
    }
}
