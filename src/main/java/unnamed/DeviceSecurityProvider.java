package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * One class for three uses; each constructor sets source and biometric to different types, and
 * each method works only with its matching constructor.
 */
public final class DeviceSecurityProvider implements TypedProvider {

    public final Object biometric;
    public final Object source;

    public DeviceSecurityProvider(Context context, ContextHolder11 openSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openSettings, "openSettings");
        this.source = context;
        this.biometric = openSettings;
    }

    /**
     * Needs the KeyguardManager constructor; canAuthenticate returns 0 on success.
     */
    public boolean isSecureAvailable() {
        // 33023: strong or weak biometrics, or the device credential
        return ((KeyguardManager) this.source).isDeviceSecure() || ((BiometricManager) this.biometric).canAuthenticate(33023) == 0;
    }

    /**
     * Needs the Supplier2 constructor; builds a new reporter on every call.
     */
    @Override
    public Object get() {
        CryptoFactory cryptoFactory = new CryptoFactory();
        AtomicAppsFlyerData appsFlyerData = new AtomicAppsFlyerData();
        // Shared component comes from a process-wide singleton, not from this instance.
        Object holderValue = ProviderSingleton.Holder.instance.get();
        Object sourceValue = ((Supplier2) this.source).get();
        // The biometric supplier is passed on unread, so the reporter reads it later.
        Supplier2 biometricSupplier = (Supplier2) this.biometric;
        return new AppsFlyerReporter(cryptoFactory, appsFlyerData, (SharedComponent) holderValue, (SuppliedComponent) sourceValue, biometricSupplier);
    }

    public DeviceSecurityProvider(KeyguardManager keyguardManager, BiometricManager biometricManager) {
        Intrinsics.checkNotNullParameter(keyguardManager, "keyguardManager");
        Intrinsics.checkNotNullParameter(biometricManager, "biometricManager");
        this.source = keyguardManager;
        this.biometric = biometricManager;
    }

    public DeviceSecurityProvider(Supplier2 source, Supplier2 biometric) {
        this.source = source;
        this.biometric = biometric;
    }
}
