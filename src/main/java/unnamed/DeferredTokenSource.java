/*
 * Supplies tokens as freshly created Deferred objects named "token", one per getToken call. await
 * completes at once with Unit and reset does nothing, so no state is kept between calls.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.elrefen.deferred.Deferred2;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTokenSource implements TokenSource {
    public final DeferredFactory deferredFactory;

    public DeferredTokenSource(DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.deferredFactory = deferredFactory;
    }

    /**
     * Reports itself as both single-use and reusable.
     */
    @Override
    public final boolean getIsSingleUse() {
        return true;
    }

    @Override
    public final boolean getIsReusable() {
        return true;
    }

    @Override
    public final Object await(Continuation<? super kotlin.Unit> continuation2) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final Deferred2 getToken() {
        Deferred2 deferredCreateDeferred = this.deferredFactory.createDeferred();
        deferredCreateDeferred.setName("token");
        return deferredCreateDeferred;
    }
}
