/*
 * Declares a marker interface with no members and a shared stateless default instance,
 * Default.INSTANCE.
 */
package unnamed;

public interface EmptyMarker {

	final class Default implements EmptyMarker {
		public static final Default INSTANCE = new Default();
	}
}
