/*
 * Keeps six dependencies of the main screen as public final fields; it has no methods, so all use
 * happens through whoever reads these fields.
 */
package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class BannerBuilder {
    public final ReadyGate mediaGate;
    public final OutageBanner outageBanner;
    public final KeyedRegistry keyedRegistry;
    public final LocaleContext localeContext;
    public final DispatcherHandle dispatcherHandle;
    public final DispatcherHandle configuredHandle;

    /**
     * The fifth and sixth arguments share the DispatcherHandle type, so swapping them still
     * compiles; the fifth goes to dispatcherHandle and the sixth to configuredHandle.
     */
    public BannerBuilder(ReadyGate mediaGate, OutageBanner outageBanner, KeyedRegistry keyedRegistry, LocaleContext localeContext, DispatcherHandle dispatcherHandle, DispatcherHandle configuredHandle) {
        this.mediaGate = mediaGate;
        this.outageBanner = outageBanner;
        this.keyedRegistry = keyedRegistry;
        this.localeContext = localeContext;
        this.dispatcherHandle = dispatcherHandle;
        this.configuredHandle = configuredHandle;
    }
}
