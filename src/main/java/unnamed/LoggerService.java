package unnamed;

/**
 * The logger service handed to a SixDependencyComponent.
 */
public final class LoggerService {
}
