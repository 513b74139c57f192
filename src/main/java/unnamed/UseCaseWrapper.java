package unnamed;

/**
 * The use case wrapper of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class UseCaseWrapper {
    public final Object source;

    public UseCaseWrapper(GetReferrer source) {
        this.source = source;
    }

    public UseCaseWrapper(SettingsRepository source) {
        this.source = source;
    }
}
