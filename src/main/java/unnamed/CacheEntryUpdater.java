/*
 * A one-argument callback that, while holding the store's lock, caches the given work-spec state
 * under the captured request if the state is cacheable, and otherwise drops the request's cache
 * entry. It always returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CacheEntryUpdater extends Lambda implements Function1 {
    public final SynchronizedWorkStore store;
    public final TypefaceRequest request;

    public CacheEntryUpdater(SynchronizedWorkStore store, TypefaceRequest request) {
        super(1);
        this.store = store;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WorkSpecState workSpecState = (WorkSpecState) obj;
        SynchronizedWorkStore store = this.store;
        synchronized (store.lock) {
            TypefaceRequest request = this.request;
            // When the state is not cacheable, any earlier entry is removed, so a later lookup
            // finds nothing under this request.
            if (workSpecState.isCacheable()) {
                store.cache.put(request, workSpecState);
            } else {
                store.cache.remove(request);
            }
        }
        return Unit.INSTANCE;
    }
}
