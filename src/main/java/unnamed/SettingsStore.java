package unnamed;

/**
 * A stored setting read on demand through get() (the top-mode home URLs, the stored settings).
 */
public interface SettingsStore extends Provider6<Object> {
}
