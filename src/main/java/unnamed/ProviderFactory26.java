/*
 * A provider whose get builds a new object on each call, chosen by index. Index 0 casts the
 * wrapped provider to LazyProvider and wraps its InitialPermissionsManager in a
 * PermissionsChecker. Any other index wraps the provided context holder and a fresh ComposeBits in
 * a TimedContextHolder.
 */
package unnamed;

import com.elrefen.messenger.permissions.InitialPermissionsManager;

public final class ProviderFactory26 implements Provider5 {
    public final int index;
    public final Provider6 p;

    public ProviderFactory26(Provider5 provider5, int i) {
        this.index = i;
        this.p = provider5;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Provider6 provider6 = this.p;
        switch (i) {
            case 0:
                InitialPermissionsManager permissionsManager = (InitialPermissionsManager) ((LazyProvider) provider6).get();
                return new PermissionsChecker(permissionsManager);
            default:
                ContextHolder6 context = (ContextHolder6) provider6.get();
                ComposeBits timeSource = new ComposeBits();
                return new TimedContextHolder(context, timeSource);
        }
    }
}
