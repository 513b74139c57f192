package unnamed;

/**
 * The get session of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class GetSession {
    public final SessionRepository sessionRepository;

    public GetSession(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }
}
