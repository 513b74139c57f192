package unnamed;

/**
 * A dependency the main screen's composition takes from the application graph.
 */
public interface BootState extends UserLoginState {
}
