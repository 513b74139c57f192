package unnamed;

/**
 * The component {@link ActivityComponent2} builds for one screen (AppUpdateActivity): it injects the
 * screen's members.
 */
public interface NotificationComponent extends ValueSink {
}
