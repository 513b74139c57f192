package unnamed;

/**
 * The get referrer of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class GetReferrer {
    public final ReferrerRepository referrerRepository;

    public GetReferrer(ReferrerRepository referrerRepository) {
        this.referrerRepository = referrerRepository;
    }
}
