package unnamed;

/**
 * A data source of the session: its client and the session repository it reads the session from.
 */
public final class DataSource4 {
    public final DataSourceClient client;
    public final SessionRepository sessionRepository;

    public DataSource4(DataSourceClient client, SessionRepository sessionRepository) {
        this.client = client;
        this.sessionRepository = sessionRepository;
    }
}
