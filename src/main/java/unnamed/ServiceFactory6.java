/*
 * Implements Provider3 with a get that builds one of several objects, chosen by kind. For kinds 0
 * to 3 the stored provider is cast to Provider4 and used for the object's dependency. Any other
 * kind ignores the provider and returns a new Handler on the main looper. Each call to get builds
 * a new instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory6 implements Provider3 {

    public final int kind;
    public final Object provider;

    /**
     * provider must be a Provider4 that suits kind, or get fails with ClassCastException; for
     * kinds outside 0 to 3 it is never read.
     */
    public ServiceFactory6(Object provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Provider4<ItemKeyStore> keyStoreProvider = (Provider4) provider;
                ItemKeyStore keyStore = (ItemKeyStore) keyStoreProvider.get();
                return new SecureStreamHelper(keyStore);
            case 1:
                Provider4 dependencyProvider = (Provider4) provider;

                // Unlike the other cases, kind 1 wraps the provider through
                // ProviderFactory4.create rather than calling get on it now.
                ValueProvider4 lazyValue = ProviderFactory4.create(dependencyProvider);

                return new JobDispatcherExecutor(lazyValue);
            case 2:
                Provider4<EsimActivationFlow> flowProvider = (Provider4) provider;
                EsimActivationFlow flow = (EsimActivationFlow) flowProvider.get();
                return new EsimActivationHolder(flow);
            case 3:
                Provider4<PermissionRequester> permissionsProvider =
                        (Provider4) this.provider;
                PermissionRequester permissionsManager = (PermissionRequester) permissionsProvider.get();
                Object defaultInstance = SystemPermissionsHandler.DEFAULT;
                // Kind 3 throws here if the provider yielded null, before the handler is built,
                // and the handler is then given 0 as its second argument.
                Intrinsics.checkNotNullParameter(permissionsManager, "systemPermissionsManager");
                return new SystemPermissionsHandler(permissionsManager,
                        0);
            default:
                // Any kind other than 0 to 3, for example 4 or -1, lands here.
                Looper looper = Looper.getMainLooper();
                return new Handler(looper);
        }
    }

}
