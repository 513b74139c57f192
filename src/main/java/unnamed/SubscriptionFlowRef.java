/*
 * Holds one provider in an untyped field, set by one of four constructors that take different
 * provider kinds. Only the ProviderWrapper constructor rejects null; the others store whatever
 * they are given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionFlowRef {
    public final Object provider;

    public SubscriptionFlowRef(ComponentSupplier componentSupplier) {
        this.provider = componentSupplier;
    }

    public SubscriptionFlowRef(SecureSessionNavigator navigator) {
        this.provider = navigator;
    }

    /**
     * The loyalty subscription flow's stored fields, which the flow reads through this provider.
     */
    public SubscriptionFlowRef(Provider6<SubscriptionStorage> subscriptionFlowFieldStorageProvider) {
        this.provider = subscriptionFlowFieldStorageProvider;
    }

    public SubscriptionFlowRef(ProviderWrapper providerWrapper) {
        // The null check reports the parameter under the storage provider's name.
        Intrinsics.checkNotNullParameter(providerWrapper, "subscriptionFlowFieldStorageProvider");
        this.provider = providerWrapper;
    }
}
