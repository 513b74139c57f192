package unnamed;

/**
 * Marks a screen whose component is built inside the login session, by createLoginCall.
 */
public interface HasLoginCall extends Injectable {
}
