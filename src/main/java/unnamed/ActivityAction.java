package unnamed;

/**
 * A command that a settings entry or a screen runs, such as opening a section's screen or a store
 * page.
 */
public interface ActivityAction {
    void execute();
}
