package unnamed;

/**
 * The component {@link ActivityComponent2} builds for one screen (home screen): it injects the
 * screen's members.
 */
public interface HomeComponent extends ValueSink {
}
