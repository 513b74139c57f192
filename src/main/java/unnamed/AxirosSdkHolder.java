/*
 * Holds one AxirosSdk instance and rejects null at construction through Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AxirosSdkHolder {
    public final AxirosSdk axirosSdk;

    public AxirosSdkHolder(AxirosSdk axirosSdk) {
        Intrinsics.checkNotNullParameter(axirosSdk, "axirosSdk");
        this.axirosSdk = axirosSdk;
    }
}
