/*
 * Runnable whose constructor fixes the mode: kind 0 resolves a Deferred with its argument, and
 * kind 1 calls C on a continuation with a dispatcher and ie9.a.
 */
package unnamed;

import com.elrefen.deferred.Deferred;

public final class DeferredResolveTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredResolveTask(Deferred deferred, Object argument) {
        this.kind = 0;
        this.target = deferred;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Deferred deferred = (Deferred) this.target;
                // The raw argument first goes through the Deferred's own resolver, so resolve
                // receives the wrapped form.
                deferred.resolve(deferred.resolver.wrap(this.argument));
                return;
            default:
                ((kt0) this.target).C((mr2) this.argument, ie9.a);
                return;
        }
    }

    public DeferredResolveTask(mr2 dispatcher, kt0 continuation) {
        this.kind = 1;
        this.argument = dispatcher;
        this.target = continuation;
    }
}
