package unnamed;

/**
 * The provider mapper of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ProviderMapper {
    public final Object source;
    public final int variant;

    public ProviderMapper(SessionValueFactory source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    public ProviderMapper(Provider4<ReferrerRepository> source, int variant) {
        this.source = source;
        this.variant = variant;
    }
}
