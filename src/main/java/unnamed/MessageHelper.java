/*
 * Builds one of three handlers from two providers, chosen by switchId. Each get() call reads both
 * providers and returns a new handler object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class MessageHelper implements Provider3 {
    public final int switchId;
    public final Provider4 firstProvider;
    public final Provider6 secondProvider;

    public MessageHelper(Provider4 provider1, Provider3 provider2, int switchId) {
        this.switchId = switchId;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        // 0 builds a ClientRequestHandler and 1 a CounterMessageHandler; any other value falls to
        // the consent case. Cases 1 and default cast secondProvider to a concrete provider class,
        // so a mismatched switchId throws ClassCastException.
        switch (switchId) {
            case 0:
                KeyValueStorage service = (KeyValueStorage) this.firstProvider.get();
                DeferredFactory interval = (DeferredFactory) this.secondProvider.get();

                return new ClientRequestHandler(service, interval);
            case 1:
                LongCounter dataSource = (LongCounter) this.firstProvider.get();
                MessageSender transform = ((MessageSenderProvider) this.secondProvider).get();

                return new CounterMessageHandler(dataSource, transform);
            default:
                CoroutineScope scope = (CoroutineScope) this.firstProvider.get();
                ConsentStatusProvider consent = ((ConsentProviderFactory) this.secondProvider).get();

                return new ConsentScopeHandler(scope, consent);
        }
    }
}
