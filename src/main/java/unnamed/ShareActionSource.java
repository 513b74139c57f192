package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ShareActionSource {
    public final ShareIntentSource shareIntentSource;
    public final Object variant;

    public ShareActionSource(ShareIntentSource shareIntentSource, int variant) {
        this.shareIntentSource = shareIntentSource;
        this.variant = variant;
    }
}
