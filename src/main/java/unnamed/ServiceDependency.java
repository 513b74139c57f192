package unnamed;

/**
 * The part of a ServiceBundle that holds what a device-authentication logout leaves behind;
 * CleanupLambda clears it once the logout is done.
 */
public interface ServiceDependency {
    void clear();
}
