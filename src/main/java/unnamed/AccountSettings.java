package unnamed;

/**
 * The account settings that the web navigation screen's composition passes on.
 */
public final class AccountSettings {
}
