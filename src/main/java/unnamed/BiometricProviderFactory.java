/*
 * Builds a new object on each get(), choosing the object by kind. Kind 0 takes a keyguard manager
 * and a biometric manager from the two providers and wraps them in a device-security provider. Any
 * other kind combines a worker config and a worker into a configured worker.
 */
package unnamed;

import android.app.KeyguardManager;

public final class BiometricProviderFactory implements DependencyFactory {
    public final int kind;
    public final DependencyProvider secondProvider;
    public final DependencyProvider firstProvider;

    /**
     * The first argument becomes firstProvider and the second becomes secondProvider, so argument
     * order must match what get() expects for the kind.
     */
    public BiometricProviderFactory(DependencyFactory provider, DependencyFactory provider2, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                DependencyProvider provider = this.firstProvider;
                DependencyProvider provider2 = this.secondProvider;
                KeyguardManager keyguardManager = (KeyguardManager) provider.get();
                androidx.biometric.BiometricManager biometricManager = (androidx.biometric.BiometricManager) provider2.get();
                return new DeviceSecurityProvider(keyguardManager, biometricManager);
            default:
                // These casts throw ClassCastException if the providers given for a non-zero kind
                // are not of the worker types.
                WorkerConfig workerConfig = (WorkerConfig) ((WorkerConfigProvider) this.firstProvider).get();
                return new ConfiguredWorker(workerConfig, (Worker) ((WorkerProvider) this.secondProvider).get());
        }
    }
}
