package unnamed;

/**
 * The component {@link ActivityComponent2} builds for one screen (upload screen): it injects the
 * screen's members.
 */
public interface UploadComponent extends ValueSink {
}
