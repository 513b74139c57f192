package unnamed;

/**
 * The Datamob SDK of the application.
 */
public final class DatamobSdk {
}
