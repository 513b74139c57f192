package unnamed;

/**
 * The client a session data source reads through.
 */
public interface DataSourceClient {
}
