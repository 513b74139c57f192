/*
 * Implements MarkerInterface and adds no members of its own.
 */
package unnamed;

public final class EmptyImplementation2 implements MarkerInterface {}
