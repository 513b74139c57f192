/*
 * Provider whose $id picks what get builds: id 0 wraps the inner provider's JsonRpcRequestFactory
 * in a DeviceAuthenticationHolder, and any other id wraps its PushInAppMessagesSource in a
 * PushInAppMessagesMapper.
 */
package unnamed;

public final class ProviderFactory implements Provider5 {
    public final int $id;
    public final Provider5 provider;

    public ProviderFactory(Provider5 provider, int id) {
        this.$id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each call creates a new instance; if the provider's type does not match the id, the cast
        // throws ClassCastException.
        switch (this.$id) {
            case 0:
                JsonRpcRequestFactory jsonRpcRequestFactory = (JsonRpcRequestFactory) ((ProviderSelector) this.provider).get();
                return new DeviceAuthenticationHolder(jsonRpcRequestFactory);
            default:
                PushInAppMessagesSource pushInAppMessagesSource = (PushInAppMessagesSource) ((PushInAppMessagesSourceProvider) this.provider).get();
                return new PushInAppMessagesMapper(pushInAppMessagesSource);
        }
    }
}
