/*
 * Marker interface with three stateless implementations, each exposed as a single INSTANCE, so
 * markers can be compared by identity or by type.
 */
package unnamed;

public interface MarkerType {

    public final class AppendMarker implements MarkerType {
        public static final AppendMarker INSTANCE = new AppendMarker();
    }

    public final class SkipMarker implements MarkerType {
        public static final SkipMarker INSTANCE = new SkipMarker();
    }

    public final class ReplaceMarker implements MarkerType {
        public static final ReplaceMarker INSTANCE = new ReplaceMarker();
    }
}
