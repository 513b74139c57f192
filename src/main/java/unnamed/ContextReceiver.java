/*
 * Pairs a receiver type with a descriptor and a context. The receiver type is handed to the
 * TextSegmenterBase superclass with a null second argument. getResult returns the descriptor, and
 * the context appears only in toString, which reads as the type followed by ": Ctx { context }".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContextReceiver extends TextSegmenterBase implements ResultProvider {
    public final ClassDescriptor descriptor;
    public final ClassDescriptor2 context;

    public ContextReceiver(ClassDescriptor2 context, AbstractKotlinType receiverType, ClassDescriptor descriptor) {
        // The null check runs while the super call's argument is evaluated, before the superclass
        // constructor.
        super(checkedReceiverType(receiverType), null);
        this.descriptor = descriptor;
        this.context = context;
    }

    private static AbstractKotlinType checkedReceiverType(AbstractKotlinType receiverType) {
        Intrinsics.checkNotNullParameter(receiverType, "receiverType");
        return receiverType;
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
