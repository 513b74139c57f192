/*
 * Pairs two untyped values. One form holds a browser view and a deep-link validator, both checked
 * for null. The other form holds any value together with the thread that built the object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserLauncher {
    /**
     * This field is typed Object so both constructors can fill it: one stores the validator here
     * and the other stores the creating thread.
     */
    public final Object uriValidator;
    public final Object webBrowser;

    public BrowserLauncher(BrowserView webBrowser, DeepLinkValidator secureUriValidator) {
        Intrinsics.checkNotNullParameter(webBrowser, "webBrowser");
        Intrinsics.checkNotNullParameter(secureUriValidator, "secureUriValidator");
        this.webBrowser = webBrowser;
        this.uriValidator = secureUriValidator;
    }

    // Holds the value together with the thread that created it.
    public BrowserLauncher(Object value) {
        this.webBrowser = value;
        this.uriValidator = Thread.currentThread();
    }
}
