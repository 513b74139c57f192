/*
 * Abstract base whose single nested final subclass provides one shared instance.
 */
package unnamed;

public abstract class AbstractMarker {

    public static final class MarkerImpl extends AbstractMarker {

        public static final AbstractMarker.MarkerImpl instance = new AbstractMarker.MarkerImpl();
    }
}
