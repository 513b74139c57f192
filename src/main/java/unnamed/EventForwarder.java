/*
 * Adapts a one-argument callback onto a publisher: each event passed in is wrapped with a fixed
 * tag and pushed onto the publisher's relay.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventForwarder implements Function1 {
    public final PushHandler publisher;
    public final String eventTag;

    public EventForwarder(PushHandler publisher, String eventTag) {
        this.publisher = publisher;
        this.eventTag = eventTag;
    }

    @Override
    public final Object invoke(final Object obj) {
        final ConstructorMarkerBase event = (ConstructorMarkerBase) obj;
        Intrinsics.checkNotNullParameter(event, "it");
        // A null event fails the check above before anything is published.
        publisher.pushRelay.onNext(new AppEventMessage(event, eventTag));
        return Unit.INSTANCE;
    }
}
