package unnamed;

/**
 * The use of DeviceSecurityProvider that nothing builds or calls: a supplier of the attribution
 * reporter built from two suppliers. Moved here unchanged so that the device-security uses compile.
 * Left out of the build: the reporter's classes (CryptoFactory, AtomicAppsFlyerData,
 * AppsFlyerReporter...) are not in the tree.
 */
public final class DeviceSecurityProviderRoles implements TypedProvider {

    public final Object biometric;
    public final Object source;

    public DeviceSecurityProviderRoles(Supplier2 source, Supplier2 biometric) {
        this.source = source;
        this.biometric = biometric;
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
}
