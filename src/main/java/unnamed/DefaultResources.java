package unnamed;

/**
 * The job queue configuration's default timer, set when the configuration is built without one.
 */
public final class DefaultResources {
}
