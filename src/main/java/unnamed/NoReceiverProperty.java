/*
 * A property reference with no bound receiver: get calls the getter with whatever receiver is
 * passed, so one reference serves any instance.
 */
package unnamed;
import kotlin.jvm.internal.CallableReference;

public final class NoReceiverProperty extends PropertyReferenceBase {
    public NoReceiverProperty(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return this.getGetter().call(receiver);
    }
}
