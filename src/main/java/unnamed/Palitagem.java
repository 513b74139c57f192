package unnamed;

/**
 * The Palitagem tagging of the application.
 */
public final class Palitagem {
}
