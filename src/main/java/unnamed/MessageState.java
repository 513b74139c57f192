package unnamed;

/**
 * A state that is not complete yet: it tells whether it is active and holds the list of what
 * waits on it, if it has one.
 */
public interface MessageState {

    boolean isActive();

    StateList getList();
}
