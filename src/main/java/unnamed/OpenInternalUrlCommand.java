package unnamed;

/**
 * The open internal url command of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class OpenInternalUrlCommand {
    public final OpenUrlInteractor openUrlInteractor;

    public OpenInternalUrlCommand(OpenUrlInteractor openUrlInteractor) {
        this.openUrlInteractor = openUrlInteractor;
    }
}
