/*
 * Property reference that reads a value by calling its getter on the argument of get. The first
 * constructor takes the target class from the container and sets flags to 1 unless the container
 * is a TokenSource, in which case it sets 0.
 */
package unnamed;

public class PropertyReferenceImpl extends PropertyReferenceBase {
    public PropertyReferenceImpl(final DeclarationContainer container, final String name, final String signature) {
        // The container must also implement ViewTypeProvider, or this cast throws
        // ClassCastException.
        super(CallableRef.NO_RECEIVER, ((ViewTypeProvider)container).getTargetClass(), name, signature, !(container instanceof TokenSource) ? 1 : 0);
    }

    @Override
    public Object get(final Object o) {
        return this.getGetter().call(o);
    }

    public PropertyReferenceImpl(final Class clazz, final String name, final String signature, final int flags) {
        super(CallableRef.NO_RECEIVER, clazz, name, signature, flags);
    }

    public PropertyReferenceImpl(final Object receiver, final Class clazz, final String name, final String signature, final int flags) {
        super(receiver, clazz, name, signature, flags);
    }
}
