/*
 * Holds one ZeroLimitStorageHolder, which is passed to la4.f with its parameter name before it is
 * stored in a final field.
 */
package unnamed;

public final class ZeroLimitAlertHolder {

    public final ZeroLimitStorageHolder zeroLimitAlertRepository;

    public ZeroLimitAlertHolder(ZeroLimitStorageHolder zeroLimitAlertRepository) {
        la4.f(zeroLimitAlertRepository, "zeroLimitAlertRepository");
        this.zeroLimitAlertRepository = zeroLimitAlertRepository;
    }
}
