package unnamed;

/**
 * Common base of the values the app-event stream carries (MVNO and inbox messages) and of a few
 * stateless singletons. The int argument is a constructor marker only; it is not stored.
 */
public abstract class ConstructorMarkerBase {

    public ConstructorMarkerBase(int marker) {
    }
}
