/*
 * Pairs a receiver type, handed to TextSegmenterBase with null as its second argument, with a
 * class descriptor that getResult returns and a context object that toString prints after the
 * type.
 */
package unnamed;

public final class ContextReceiver extends TextSegmenterBase implements ResultProvider {
    public final ClassDescriptor descriptor;
    public final ClassDescriptor2 context;

    public ContextReceiver(ClassDescriptor2 context, AbstractKotlinType receiverType, ClassDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(receiverType, "receiverType");
        super(receiverType, null);
        this.descriptor = descriptor;
        this.context = context;
    }

    @Override
    public final ClassDescriptor getResult() {
        return this.descriptor;
    }

    @Override
    public final String toString() {
        return getType() + ": Ctx { " + this.context + " }";
    }
}
