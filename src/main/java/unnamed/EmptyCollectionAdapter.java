/*
 * Implements TypeConstructor and declares no members of its own.
 */
package unnamed;

public final class EmptyCollectionAdapter implements TypeConstructor {
}
