package unnamed;

/**
 * Updates the analytics user properties.
 */
public interface UserPropertiesUpdater {
}
