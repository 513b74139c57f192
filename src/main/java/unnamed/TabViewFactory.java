package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them. As a provider it gives itself: the delegates that wait for it are filled with it.
 */
public final class TabViewFactory implements Provider5<TabViewFactory> {
    public final UiComposerFactory uiComposerFactory;
    public final Object appSettings;
    public final EventSource eventSource;
    public final ViewHolderFactory themedView;
    public final Object sessionLocaleFactory;
    public final QuotaFactory quota;
    public final EventSource cookieEvents;
    public final Object numberFactory;

    public TabViewFactory(UiComposerFactory uiComposerFactory, Object appSettings, EventSource eventSource, ViewHolderFactory themedView, Object sessionLocaleFactory, QuotaFactory quota, EventSource cookieEvents, Object numberFactory) {
        this.uiComposerFactory = uiComposerFactory;
        this.appSettings = appSettings;
        this.eventSource = eventSource;
        this.themedView = themedView;
        this.sessionLocaleFactory = sessionLocaleFactory;
        this.quota = quota;
        this.cookieEvents = cookieEvents;
        this.numberFactory = numberFactory;
    }

    @Override
    public final TabViewFactory get() {
        return this;
    }
}
