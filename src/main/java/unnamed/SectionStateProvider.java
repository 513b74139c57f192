package unnamed;

/**
 * The state of the app section the web navigation belongs to.
 */
public interface SectionStateProvider {
}
