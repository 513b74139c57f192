/*
 * Wraps a deferred from the supplied factory so that complete(), run directly or through the
 * onStart callback, resolves it once and then publishes null as the notifier's value.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.deferred.Deferred2;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredCompletion extends ValueNotifier {
    public final Deferred2 deferred;
    public final OnStartCallback onStart;

    public DeferredCompletion(DeferredFactory deferredFactory) {
        super();
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.deferred = deferredFactory.createDeferred();
        this.onStart = new OnStartCallback(() -> { complete(); return Unit.INSTANCE; });
    }

    public final void complete() {
        Deferred2 deferred2 = this.deferred;
        // Only a pending deferred is resolved, so repeated calls skip the resolve but still push
        // null.
        if (deferred2.isPending()) {
            deferred2.resolve(Unit.INSTANCE);
        }
        // The superclass setter is called directly because this class's own setValue override
        // throws.
        super.setValue(null);
    }

    @Override
    public final void setValue(Object obj) {
        throw null;
    }
}
