/*
 * Stateless marker type with one shared INSTANCE.
 */
package unnamed;

public final class NoAction {
	public static final NoAction INSTANCE = new NoAction();
}
