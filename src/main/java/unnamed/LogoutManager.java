package unnamed;

/**
 * The logout manager that the web navigation screen's composition passes on.
 */
public final class LogoutManager {
}
