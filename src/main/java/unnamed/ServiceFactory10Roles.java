package unnamed;

import android.content.Context;

/**
 * ServiceFactory10's widget subscription repository variant: only EsimFlowActivityInjector builds
 * it, and that injector is off the start path. Left out of the build: BottomNavStorage and
 * WidgetSubscriptionRepository are not in the tree.
 */
public final class ServiceFactory10Roles implements Provider5 {
    public final int variant;
    public final Provider6 contextProvider;
    public final Provider6 dependencyProvider;

    public ServiceFactory10Roles(Provider6 contextProvider, Provider6 dependencyProvider, int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        switch (variant) {
            default: {
                Context context = (Context)contextProvider.get();
                WidgetSubscriptionStorageHolder storageHolder = (WidgetSubscriptionStorageHolder)((BottomNavStorage)dependencyProvider).get();
                return new WidgetSubscriptionRepository(context, storageHolder);
            }
        }
    }
}
