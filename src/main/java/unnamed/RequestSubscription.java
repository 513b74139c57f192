package unnamed;

import org.reactivestreams.Subscription;

/**
 * The handle a flow subscriber receives: request asks for more items, cancel stops the flow.
 */
public interface RequestSubscription extends Subscription {
}
