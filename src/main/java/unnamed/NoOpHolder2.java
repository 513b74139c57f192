/*
 * Implements Feature with an empty body and adds no members.
 */
package unnamed;

public final class NoOpHolder2 implements Feature {}
