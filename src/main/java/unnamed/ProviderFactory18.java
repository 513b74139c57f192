/*
 * Single Provider5 whose get builds one of six kinds of object, chosen by the kind code, each from
 * the value of the one wrapped provider. The first constructor accepts any kind with a Provider6.
 * The second fixes kind 5 with a SwitchingProvider16.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderFactory18 implements Provider5 {
    public final int kind;
    public final Provider6 factoryArg;

    public ProviderFactory18(Provider6 factoryArg, int kind) {
        this.kind = kind;
        this.factoryArg = factoryArg;
    }

    @Override
    public final Object get() {
        // Example: kind 2 wraps the provider's Activity in a FeatureBridge with a new
        // UiThreadExecutor.
        switch (this.kind) {
            case 0:
                return new TweakChecker((TweakRepository) this.factoryArg.get());
            case 1:
                return new FeatureBridge((KeyValueStorage) this.factoryArg.get());
            case 2:
                return new FeatureBridge((Activity) this.factoryArg.get(), new UiThreadExecutor());
            case 3:
                return new DeferredCompletion((DeferredFactory) this.factoryArg.get());
            case 4: {
                EsimActivationFlow esimActivationFlow = (EsimActivationFlow) this.factoryArg.get();
                Intrinsics.checkNotNullParameter(esimActivationFlow, "esimActivationFlowBL");
                // Kind 4 sets the delegate after a no-argument construction, and rejects a null
                // flow first.
                FeatureBridge bridge = new FeatureBridge();
                bridge.delegate = esimActivationFlow;
                return bridge;
            }
            default:
                // Every kind other than 0 to 4 reaches here. The cast needs factoryArg to be a
                // SwitchingProvider16, as the second constructor stores.
                return (HasLoggedAccountInvoker) ((SwitchingProvider16) this.factoryArg).get();
        }
    }

    /**
     * The module argument is not stored.
     */
    public ProviderFactory18(ProvidersModule module, SwitchingProvider16 factoryArg) {
        this.kind = 5;
        this.factoryArg = factoryArg;
    }
}
