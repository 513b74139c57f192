/*
 * Factory whose get() builds one kind of object, chosen by type, around a dependency taken from
 * the wrapped provider. Every call fetches the dependency again and returns a new instance;
 * nothing is cached.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StorageHelper implements Provider5 {
    public final int type;
    public final Provider6 provider;

    public StorageHelper(Provider6 provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    /**
     * The first argument is not used. module must also be a Provider6, or the cast throws
     * ClassCastException.
     */
    public StorageHelper(Object ignored, Provider5 module, int type) {
        this.type = type;
        this.provider = (Provider6) module;
    }

    @Override
    public final Object get() {
        switch (type) {
            // Cases 0 and 5 both build an EndpointPermissionState, but each from a different
            // dependency type.
            case 0:
                Object bridge = this.provider.get();
                return new EndpointPermissionState((ApiEndpointResolver) bridge);
            case 1:
                Object storage = this.provider.get();
                return new MedalliaStorage((KeyValueStorage) storage);
            case 2:
                Object bridge2 = this.provider.get();
                return new ClockDependentComponent((TweakRepository) bridge2);
            case 3:
                // Each case casts the provided object to the type its constructor expects. A
                // provider bound to the wrong type fails with ClassCastException only when get()
                // is called.
                DeepLinkHandler3 bridge3 = (DeepLinkHandler3) this.provider.get();
                // A null dependency is rejected here with an exception.
                Intrinsics.checkNotNullParameter(bridge3, "processDeepLinkWithWebViewFallback");
                return new SettingSectionActionProvider(bridge3);
            case 4:
                Object bridge4 = this.provider.get();
                return new WebViewSessionRenewer((RenewSession) bridge4);
            case 5:
                Object helper = this.provider.get();
                return new EndpointPermissionState((ItemKeyStore) helper);
            case 6:
                Object bridge5 = this.provider.get();
                return new QualtricsForceProductionProvider((TweakRepository) bridge5);
            // Any type outside 0 to 6 lands here and requires provider to give a MessageDialogView.
            default:
                return (MessageDialogView) this.provider.get();
        }
    }
}
