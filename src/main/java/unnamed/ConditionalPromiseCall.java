/*
 * Promise transform that turns a boolean into a new deferred from the repository's factory: true
 * resolves it with a LoadResult of the source's value and the flag, and false rejects it with a
 * LoadException.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

public final class ConditionalPromiseCall implements PromiseTransform {
    public final DeferredRepository repository;
    public final UserDataSource source;
    public final boolean flag;

    public ConditionalPromiseCall(DeferredRepository deferredRepository, UserDataSource userDataSource, boolean z) {
        this.repository = deferredRepository;
        this.source = userDataSource;
        this.flag = z;
    }

    @Override
    public final Promise transform(Object obj) {
        Boolean bool = (Boolean) obj;
        Deferred2 deferred = this.repository.deferredFactory.create();
        // The deferred is settled before it is returned, so callers always receive a promise that
        // is already resolved or rejected.
        if (bool.booleanValue()) {
            deferred.resolve(new LoadResult(this.source.value(), this.flag));
            return deferred;
        }
        deferred.reject(new DeferredRepository.LoadException());
        return deferred;
    }
}
