/*
 * Turns an application event into an internal event record and hands it to the runtime's
 * scheduler. send encodes the payload with the transformer on the caller's thread and stamps
 * wall-clock and uptime times from the dependency clocks. It attaches the transport name, the
 * encoding and an optional product id, then schedules the record under a context that carries the
 * event's priority, passing the callback on.
 */
package unnamed;

import java.util.HashMap;

public final class EncodingTransportSender<T> implements Tagged<T> {

    public final Request runtime;
    public final String transportName;
    public final Encoding encoding;
    public final Transformer4<T, byte[]> transformer;
    public final RuntimeDependencies dependencies;

    public EncodingTransportSender(
            Request runtime,
            String transportName,
            Encoding encoding,
            Transformer4 transformer,
            RuntimeDependencies dependencies) {
        this.runtime = runtime;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.dependencies = dependencies;
    }

    public final void send(Event event, ErrorCallback callback) {
        Transformer4<T, byte[]> transformer = this.transformer;
        // Checked before the request is built, because the transformer is applied to the payload
        // below and a missing one must fail fast.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        TransportRequest data = new TransportRequest(
                runtime,
                transportName,
                event,
                transformer,
                encoding);
        RuntimeDependencies dependencies = this.dependencies;
        EventScheduler scheduler = dependencies.scheduler;
        TransportContext transportContext = data.transportContext;
        Event sentEvent = data.event;
        // The event's priority travels in the scheduling context, not in the built record.
        Request context = transportContext.withPriority(sentEvent.priority);
        EventInternal.Builder builder = new EventInternal.Builder();
        builder.metadata = new HashMap<>();
        builder.eventMillis = dependencies.eventClock.getTime();
        builder.uptimeMillis = dependencies.uptimeClock.getTime();
        String name = data.transportName;
        if (name == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = name;
        byte[] bytes = (byte[]) ((Transformer4) data.transformer).apply(sentEvent.payload);
        builder.encodedPayload = new EncodedPayload(data.encoding, bytes);
        builder.code = null;
        ProductData productData = sentEvent.productData;
        // The product id is copied only when product data exists and has an id; otherwise the
        // builder keeps its default.
        if (productData != null && productData.getProductId() != null) {
            builder.productId = sentEvent.productData.getProductId();
        }
        scheduler.schedule(context, builder.build(), callback);
    }

}
