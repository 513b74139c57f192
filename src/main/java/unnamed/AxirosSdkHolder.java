/*
 * Keeps the SDK object it is built with in one final field.
 */
package unnamed;

public final class AxirosSdkHolder {
    public final AxirosSdk axirosSdk;

    public AxirosSdkHolder(AxirosSdk axirosSdk) {
        Intrinsics.f(axirosSdk, "axirosSdk");
        this.axirosSdk = axirosSdk;
    }
}
