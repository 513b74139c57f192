package unnamed;

/**
 * The component {@link ActivityComponent2} builds for one screen (payment screen): it injects the
 * screen's members.
 */
public interface PaymentComponent extends ValueSink {
}
