package unnamed;

/**
 * The clock service handed to a SixDependencyComponent.
 */
public final class ClockService {
}
