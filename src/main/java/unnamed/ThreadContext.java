package unnamed;

/**
 * The thread context a DependencyHolder is built with; it carries no members of its own.
 */
public interface ThreadContext {
}
