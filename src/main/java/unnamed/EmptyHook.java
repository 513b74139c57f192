/*
 * Hook implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyHook implements Hook {
}
