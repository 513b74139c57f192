/*
 * A provider that builds one kind of object from a single stored source, chosen by an index fixed
 * at construction. Indexes 0 to 4 read a value from the source provider and turn it into a client
 * wrapper, executor, event reader, link router or preference store. Any other index treats the
 * source as a defaults module and returns a new empty defaults holder.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory2 implements Provider5 {
    public final int providerIndex;
    public final Object provider;

    public ProviderFactory2(Object obj, int i) {
        this.providerIndex = i;
        this.provider = obj;
    }

    public static DefaultsHolder createEmpty(DefaultsModule defaultsModule) {
        // Throws NullPointerException on a null module; the module is otherwise unused.
        defaultsModule.getClass();
        return new DefaultsHolder();
    }

    @Override
    public final Object get() {
        switch (this.providerIndex) {
            case 0: {
                BackendClient backendClient = (BackendClient) ((Provider6) this.provider).get();
                return new BackendClientWrapper(backendClient);
            }
            case 1: {
                JobDispatcherExecutor jobDispatcherExecutor = (JobDispatcherExecutor) ((Provider6) this.provider).get();
                Intrinsics.checkNotNullParameter(jobDispatcherExecutor, "computationExecutor");
                return ExecutorFactory.wrap(jobDispatcherExecutor);
            }
            case 2: {
                com.elrefen.apiclient.core.highway.capabilities.AppEvents appEventsStreamer = (com.elrefen.apiclient.core.highway.capabilities.AppEvents) ((Provider6) this.provider).get();
                return new GetAppEventsFromHighway(appEventsStreamer);
            }
            case 3: {
                RouteRepository routeRepository = (RouteRepository) ((Provider6) this.provider).get();
                return new LinkRouter(routeRepository);
            }
            case 4: {
                Context context = (Context) ((Provider6) this.provider).get();
                return new PreferenceStore2(context);
            }
            default:
                return createEmpty((DefaultsModule) this.provider);
        }
    }

    /**
     * Fixes the index at 1, so get returns the wrapped executor; the module argument is not
     * stored.
     */
    public ProviderFactory2(ExecutorModule executorModule, ExecutorProvider executorProvider) {
        this.providerIndex = 1;
        this.provider = executorProvider;
    }
}
