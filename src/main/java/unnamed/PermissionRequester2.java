/*
 * Builds one of two objects depending on which constructor made it. Both constructors store three
 * dependencies, and get() resolves them anew on every call, so each call yields a new instance.
 */
package unnamed;

import android.content.Context;

public final class PermissionRequester2 implements Provider5 {
    /**
     * Fixed by the constructor: 1 builds TrackMvnoCommBlocked, any other value builds DeepLinkHandler.
     */
    public final int mode;
    public final Provider6 primaryProvider;
    public final Provider6 secondaryProvider;
    public final Provider6 tertiaryProvider;

    /**
     * The get and navigation arguments are stored crosswise: navigation becomes secondaryProvider,
     * which default-mode get() casts to DeferredDeepLinkHandler.
     */
    public PermissionRequester2(Provider6 component, Provider6 get, Provider6 navigation) {
        this.mode = 0;
        this.primaryProvider = component;
        this.secondaryProvider = navigation;
        this.tertiaryProvider = get;
    }

    public PermissionRequester2(Provider6 resources, ComponentProviderFactory messaging, Provider6 notifications) {
        this.mode = 1;
        this.primaryProvider = resources;
        this.secondaryProvider = messaging;
        this.tertiaryProvider = notifications;
    }


    @Override
    public final Object get() {
        switch (this.mode) {
            case 1:
                // Relies on secondaryProvider being a ComponentProviderFactory, which only the
                // mode-1 constructor guarantees.
                return new TrackMvnoCommBlocked((FirstState) this.primaryProvider.get(), (MvnoEventTracker) ((ComponentProviderFactory) this.secondaryProvider).get(), (MvnoCommTracker) this.tertiaryProvider.get());
            default:
                Object obj = this.primaryProvider.get();
                return new DeepLinkHandler((Context) obj, (LoginStateChecker) this.tertiaryProvider.get(), (DeferredDeepLinkHandler) this.secondaryProvider.get());
        }
    }
}
