/*
 * Zero-argument function that forwards a stored callback and its payload to the dispatcher reached
 * through the owner's component graph.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {

    public final CallbackTarget callback;

    public final SerializableHolder holder;

    public final CallbackOwner owner;

    public CallbackInvoker(CallbackOwner owner, CallbackTarget callback, SerializableHolder holder) {
        this.owner = owner;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The dispatcher is looked up on every call, so it reflects the graph at invoke time, not
        // at construction.
        CallbackDispatcher dispatcher = this.owner.component.graph.dispatcher;
        CallbackPayload payload = (CallbackPayload) this.holder.value;
        dispatcher.dispatch(this.callback, payload);
        return null;
    }
}
