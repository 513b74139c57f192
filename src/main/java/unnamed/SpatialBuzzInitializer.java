/*
 * Holds the SDK acceptance check and the SDK handle, both required non-null; the constructor only
 * stores them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpatialBuzzInitializer {

    public final SdkAcceptanceCheck isSDKAccepted;

    public final SpatialBuzzSdk spatialBuzzSdk;

    public SpatialBuzzInitializer(SdkAcceptanceCheck isSDKAccepted, SpatialBuzzSdk spatialBuzzSdk) {
        Intrinsics.checkNotNullParameter(isSDKAccepted, "isSDKAccepted");
        Intrinsics.checkNotNullParameter(spatialBuzzSdk, "spatialBuzzSdk");
        this.isSDKAccepted = isSDKAccepted;
        this.spatialBuzzSdk = spatialBuzzSdk;
    }
}
