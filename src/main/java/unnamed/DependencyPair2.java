/*
 * Immutable pair of an ApiClientHolder2 settings object and a Logger.
 */
package unnamed;

public final class DependencyPair2 {
    public final ApiClientHolder2 settings;
    public final Logger logger;

    public DependencyPair2(ApiClientHolder2 settings, Logger logger) {
        this.settings = settings;
        this.logger = logger;
    }
}
