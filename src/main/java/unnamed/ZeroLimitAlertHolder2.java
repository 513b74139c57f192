/*
 * Holds one zero-limit storage reference, which is rejected at construction if null and exposed as
 * a public final field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ZeroLimitAlertHolder2 {
    public final ZeroLimitStorageHolder zeroLimitAlertRepository;

    public ZeroLimitAlertHolder2(ZeroLimitStorageHolder zeroLimitAlertRepository) {
        Intrinsics.checkNotNullParameter(zeroLimitAlertRepository, "zeroLimitAlertRepository");
        this.zeroLimitAlertRepository = zeroLimitAlertRepository;
    }
}
