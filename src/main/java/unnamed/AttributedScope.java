/*
 * Delegating type that also carries a TypeAttributes value. Replacing the delegate returns a new
 * wrapper holding the same attributes object and leaves this instance as it was.
 */
package unnamed;

public final class AttributedScope extends DelegatingType2 {
    public final TypeAttributes attributes;

    public AttributedScope(AnnotatedTypeBase delegate, TypeAttributes attributes) {
        super(delegate);
        this.attributes = attributes;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final DelegatingType replaceDelegate(AnnotatedTypeBase delegate) {
        return new AttributedScope(delegate, this.attributes);
    }
}
