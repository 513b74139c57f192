package unnamed;

/**
 * Supplies the current settings object: a store that KeyHolder keeps and the conversation view
 * model reads through get().
 */
public interface SettingsSource {
    Object get();
}
