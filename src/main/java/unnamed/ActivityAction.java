package unnamed;

/**
 * What a settings entry does when it is tapped, such as opening the screen of its section.
 */
public interface ActivityAction {
    void execute();
}
