/*
 * Adapts one delegate to two callback interfaces: accept forwards values to an InteractionHandler,
 * while then treats the delegate as an AppUpdateRepository and chains a disk-storage load.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class PromiseCallbackAdapter implements FailureHandler, ValueConsumer {
    public final Object delegate;

    public PromiseCallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.ValueConsumer
    public void accept(Object value) {
        ((InteractionHandler) this.delegate).invoke(value);
    }

    @Override // unnamed.FailureHandler
    public Promise then(Object value) {
        // Both methods cast the same delegate, to different types, so an instance can only serve
        // the interface that matches its delegate.
        AppUpdateRepository repository = (AppUpdateRepository) this.delegate;
        AppUpdateInfo it = (AppUpdateInfo) value;
        return repository.diskStorage.load().thenDone(new AppUpdateCallback(repository, 0));
    }
}
