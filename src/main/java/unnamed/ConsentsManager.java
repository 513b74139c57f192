package unnamed;

/**
 * Entry point to the user's consents. No consent platform runs in this build: nothing is pending
 * to gather, and gathering or opening the consents does nothing.
 */
public class ConsentsManager implements SdkAcceptanceCheck {

    /** Whether some consent still has to be asked for. */
    public boolean shouldGatherConsents() {
        return false;
    }

    /** Asks the user for the pending consents. */
    public void gatherConsents() {
    }

    /** Shows the user's consents so they can be changed. */
    public void openConsents() {
    }

    /**
     * Whether the user consented to the feature, now and on every change. Nothing is granted until
     * a consent is gathered, and none is gathered in this build.
     */
    public kotlinx.coroutines.flow.StateFlow<Boolean> observeConsent(com.elrefen.appconsents.ConsentDependantFeature feature) {
        return consents.computeIfAbsent(feature, key -> kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE));
    }

    /** The user's consents, the same for every manager the app creates. */
    private static final java.util.Map<com.elrefen.appconsents.ConsentDependantFeature, kotlinx.coroutines.flow.MutableStateFlow<Boolean>> consents =
            new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Registers a web view whose pages, where isConsentPage accepts the url, may reach the
     * consents. No consent platform runs in this build, so the page gets no interface; the last
     * registration is kept.
     */
    public void register(android.webkit.WebView webView, kotlin.jvm.functions.Function1<? super String, Boolean> isConsentPage) {
        this.webView = webView;
        this.isConsentPage = isConsentPage;
    }

    private android.webkit.WebView webView;
    private kotlin.jvm.functions.Function1<? super String, Boolean> isConsentPage;
}
