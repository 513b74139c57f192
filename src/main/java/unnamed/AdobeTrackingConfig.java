/*
 * Groups the Adobe SDK handle with the source of screen names to track. The constructor
 * null-checks all three arguments but stores only the SDK and the screen-name source; the
 * repository argument is checked and not kept.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdobeTrackingConfig {
    public final AdobeSdk adobeSdk;
    public final GetScreenNamesToTrack screenNamesToTrack;

    public AdobeTrackingConfig(AdobeSdk adobeSdk, Object adobeTrackingRepository, GetScreenNamesToTrack getScreenNamesToTrack) {
        Intrinsics.checkNotNullParameter(adobeSdk, "adobeSdk");
        Intrinsics.checkNotNullParameter(adobeTrackingRepository, "adobeTrackingRepository");
        Intrinsics.checkNotNullParameter(getScreenNamesToTrack, "getScreenNamesToTrack");
        this.adobeSdk = adobeSdk;
        this.screenNamesToTrack = getScreenNamesToTrack;
    }
}
