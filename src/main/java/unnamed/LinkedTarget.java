package unnamed;

/**
 * One of the targets ListenerRegistry links to; it holds no state of its own.
 */
public class LinkedTarget {
}
