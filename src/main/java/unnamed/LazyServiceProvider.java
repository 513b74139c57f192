/*
 * Provider whose result depends on the constructor used. Kind 0 looks up the system connectivity
 * service from the provided Context. Kind 1 wraps the provided Source in a ValueHolder. Each get
 * call asks the inner provider again, and kind 1 creates a new holder every time.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import kotlin.jvm.internal.Intrinsics;

public final class LazyServiceProvider implements Provider5 {
    public final int kind;
    public final Provider6 contextProvider;

    public LazyServiceProvider(EventFactory module, Provider6 contextProvider) {
        this.kind = 0;
        this.contextProvider = contextProvider;
    }

    public LazyServiceProvider(Provider6 repositoryProvider) {
        this.kind = 1;
        this.contextProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                Context contextInstance = (Context) this.contextProvider.get();
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE, so the cast to
                // ConnectivityManager matches the returned service.
                ConnectivityManager service = (ConnectivityManager) contextInstance.getSystemService("connectivity");
                xz4.b(service);
                return service;
            }
            default: {
                Source repository = (Source) this.contextProvider.get();
                Intrinsics.checkNotNullParameter(repository, "repository");
                ValueHolder holder = new ValueHolder();
                holder.value = repository;
                return holder;
            }
        }
    }

}
