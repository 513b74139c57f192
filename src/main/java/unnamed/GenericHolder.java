/*
 * Empty generic class with no members.
 */
package unnamed;

public final class GenericHolder<T> {}
