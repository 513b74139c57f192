/*
 * Holds one ZeroLimitStorageHolder passed to the constructor, which rejects null; the field is
 * final and the class has no other behaviour.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroLimitAlertHolder {

    public final ZeroLimitStorageHolder zeroLimitAlertRepository;

    public ZeroLimitAlertHolder(ZeroLimitStorageHolder zeroLimitAlertRepository) {
        Intrinsics.checkNotNullParameter(zeroLimitAlertRepository, "zeroLimitAlertRepository");
        this.zeroLimitAlertRepository = zeroLimitAlertRepository;
    }
}
