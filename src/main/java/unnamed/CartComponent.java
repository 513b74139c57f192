package unnamed;

/**
 * The component {@link ActivityComponent2} builds for one screen (BindingFactory): it injects the
 * screen's members.
 */
public interface CartComponent extends ValueSink {
}
