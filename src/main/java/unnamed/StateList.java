package unnamed;

/**
 * The list of what waits on a {@link MessageState}.
 */
public interface StateList {
}
