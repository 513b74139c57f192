package unnamed;

/**
 * The locale the app shows its texts in, through the app's locale host.
 */
public final class CurrentLocale {
    public final LocaleHost lingver;

    public CurrentLocale(LocaleHost lingver) {
        this.lingver = lingver;
    }
}
