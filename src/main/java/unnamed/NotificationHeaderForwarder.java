/*
 * A Function1 that parses an incoming message body as a NotificationMessage using the subscriber's
 * Moshi JSON. It forwards the header values to the emitter as name and value pairs. The flow
 * control and state headers are each emitted only when present, flow control first. A body that
 * parses to null emits nothing.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.HeadersNotification;
import com.elrefen.apiclient.core.highway.capabilities.NotificationMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationHeaderForwarder implements Function1 {
    public final m66.a emitter;
    public final ApiHighwaySubscriber serviceLocator;

    public NotificationHeaderForwarder(ApiHighwaySubscriber apiHighwaySubscriber, m66.a emitter) {
        this.serviceLocator = apiHighwaySubscriber;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object obj) {
        IncomingMessage incomingMessage = (IncomingMessage) obj;
        Intrinsics.checkNotNull(incomingMessage);
        NotificationMessage notificationMessage = (NotificationMessage) this.serviceLocator.moshiJson.fromJson(NotificationMessage.class, incomingMessage.body);
        // Only the two header strings are null-checked here. A message whose flowControl and
        // stateHeader are both null returns ie9.a without emitting anything.
        if (notificationMessage != null) {
            HeadersNotification headersNotification = notificationMessage.headers;
            String flowControl = headersNotification.flowControl;
            m66.a emitter = this.emitter;
            if (flowControl != null) {
                emitter.onNext(new ii6<>("X-Elrefen-FlowControl", flowControl));
            }
            String state = headersNotification.stateHeader;
            if (state != null) {
                emitter.onNext(new ii6<>("X-Elrefen-State", state));
            }
        }
        return ie9.a;
    }
}
