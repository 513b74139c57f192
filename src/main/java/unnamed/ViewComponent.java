package unnamed;

/**
 * The component {@link ActivityComponent2} builds for one screen (WebLoadingOverlayActivity): it injects the
 * screen's members.
 */
public interface ViewComponent extends ValueSink {
}
