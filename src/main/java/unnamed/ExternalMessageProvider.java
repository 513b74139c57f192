package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import com.elrefen.inappmessages.lib.MessageDO;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands out the in-app message that comes from outside the app's own sources, through the source it
 * was built with; without a source there is no such message.
 */
public final class ExternalMessageProvider {
    public final DeferredFactory deferredFactory;
    public final Cacheable source;

    public ExternalMessageProvider(DeferredFactory deferredFactory, Cacheable source) {
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.deferredFactory = deferredFactory;
        this.source = source;
    }

    public final Cacheable getSource() {
        return source;
    }

    /**
     * The source's message promise; rejects with Unit when there is no source or it gives none.
     */
    @SuppressWarnings("unchecked")
    public final Promise<MessageDO, Unit, Unit> getMessage() {
        Promise promise = source != null ? source.get() : null;
        if (promise == null) {
            Deferred2<MessageDO, Unit, Unit> deferred = deferredFactory.create();
            deferred.reject(Unit.INSTANCE);
            return deferred;
        }
        return (Promise<MessageDO, Unit, Unit>) promise;
    }
}
