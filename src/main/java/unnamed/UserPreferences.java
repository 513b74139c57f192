package unnamed;

/**
 * The user preferences that the web navigation screen's composition passes on.
 */
public final class UserPreferences {
}
