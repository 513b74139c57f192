package unnamed;

/**
 * Opens the legal-grounds link of the legal text through the factory's URL opener; textResId is
 * the string of the linked phrase.
 */
public final class LegalGroundsLinkListener {
    public final LegalTextFactory factory;
    public final int textResId;

    public LegalGroundsLinkListener(LegalTextFactory factory, int textResId) {
        this.factory = factory;
        this.textResId = textResId;
    }

    public final void onLinkClick(String url) {
        factory.urlOpener.open(url);
    }
}
