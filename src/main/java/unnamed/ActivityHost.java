package unnamed;

/**
 * An activity that hosts the main screen's navigation.
 */
public interface ActivityHost {
}
