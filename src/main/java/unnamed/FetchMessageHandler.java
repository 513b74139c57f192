/*
 * Handles a web-bridge fetch message. When the payload is present, it builds a deferred, submits a
 * FetchTask for the payload under JobConfig.network, and registers a FetchResultCallback on that
 * deferred. When the payload is absent, an EmptyPayloadHandler built from this handler and the
 * message runs instead.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.web.bridge.FetchDTO;
import com.elrefen.web.bridge.Message;

public final class FetchMessageHandler
implements MessageHandler<FetchDTO> {
    public final WebMessageSender deferredFactory;
    public final PhoneLineSubscriptionChecker delegate;

    public FetchMessageHandler(WebMessageSender deferredFactory, PhoneLineSubscriptionChecker delegate) {
        this.deferredFactory = deferredFactory;
        this.delegate = delegate;
    }

    @Override
    public final void handle(Message<? extends FetchDTO> message) {
        Optional wrapper = Optional.ofNullable(message.getPayload());
        Object payload = wrapper.value;
        if (payload != null) {
            FetchDTO fetchDTO = (FetchDTO) payload;
            // The checker's repository must be a FetchRequestMapper, or this cast throws
            // ClassCastException.
            FetchRequestMapper fetchRequestMapper = (FetchRequestMapper) this.delegate.repository;
            com.elrefen.deferred.Deferred2 deferred = fetchRequestMapper.cacheStore.createDeferred();
            fetchRequestMapper.jobDispatcher.submit(JobConfig.network, new FetchTask(fetchRequestMapper, fetchDTO, 0, deferred));
            // The callback is attached after the task is submitted and receives this handler and
            // the original message.
            deferred.done(new FetchResultCallback(0, this, message));
            Unit unit = Unit.INSTANCE;
        }
        // Absence is tested on the Optional, so exactly one of the two branches runs per message.
        if (!wrapper.isPresent()) {
            new EmptyPayloadHandler(this, message).run();
        }
    }

}
