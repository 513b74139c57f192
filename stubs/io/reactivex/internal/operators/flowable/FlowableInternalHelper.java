// Stand-in for RxJava 2's io.reactivex.internal.operators.flowable.FlowableInternalHelper
// (RequestMax: the onSubscribe callback that requests everything).
package io.reactivex.internal.operators.flowable;

import org.reactivestreams.Subscription;

import unnamed.ValueConsumer;

public final class FlowableInternalHelper {
    private FlowableInternalHelper() {
    }

    /** Requests Long.MAX_VALUE items from the subscription it is given. */
    @SuppressWarnings("rawtypes")
    public enum RequestMax implements ValueConsumer {
        INSTANCE;

        @Override
        public void accept(Object subscription) {
            ((Subscription) subscription).request(Long.MAX_VALUE);
        }
    }
}
