package unnamed;

/**
 * Marks an activity that is shown without a signed-in user. Web screens hosted on one open
 * further windows without asking for authentication.
 */
public interface UnauthenticatedActivity {
}
