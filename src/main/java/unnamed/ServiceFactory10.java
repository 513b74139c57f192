package unnamed;

import android.content.Context;

public final class ServiceFactory10 implements Provider5 {
    public final int variant;
    public final Provider6 contextProvider;
    public final Provider6 dependencyProvider;

    public ServiceFactory10(Provider6 contextProvider, Provider6 dependencyProvider, int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * The variant picks which object is built: 0 the app-rating deep-link handler, any other the
     * device security provider. The widget subscription repository variant (2, built only by the
     * eSIM flow's injector, off the start path) is in ServiceFactory10Roles. A new instance is
     * created on every call.
     */
    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                Context context = (Context)contextProvider.get();
                AppRatingDisplay navBarConfig = (AppRatingDisplay)dependencyProvider.get();
                return new DeepLinkAppRatingHandler(context, navBarConfig);
            }
            default: {
                Context context = (Context)contextProvider.get();
                ContextHolder11 holder = (ContextHolder11)dependencyProvider.get();
                return new DeviceSecurityProvider(context, holder);
            }
        }
    }
}
