package unnamed;

/**
 * A feature or state that is either activated or not, such as "a logged account or anonymous access
 * is available".
 */
public interface FeatureToggle {
    boolean isActivated();
}
