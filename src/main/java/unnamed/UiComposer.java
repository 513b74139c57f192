/*
 * Keeps ten final references, set once in the constructor in parameter order and never changed;
 * the class has no methods, so it only carries these values to whatever reads its fields.
 */
package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class UiComposer {
    /**
     * Six of these fields are typed Object, so any reader that needs their real type must cast.
     * Only visibilityEntry, historyItem, blockWatcher and consentPrompt keep their types.
     */
    public final Object valueProvider4;
    public final Object requestQueue;
    public final Object catalogExtras;
    public final VisibilityEntry visibilityEntry;
    public final Object screenHistory;
    public final HistoryItem historyItem;
    public final BlockWatcher blockWatcher;
    public final Object resourcesProvider;
    public final Object consentSettings;
    public final ConsentPrompt consentPrompt;

    public UiComposer(Object valueProvider4, Object requestQueue, Object catalogExtras, VisibilityEntry visibilityEntry, Object screenHistory, HistoryItem historyItem, BlockWatcher blockWatcher, Object resourcesProvider, Object consentSettings, ConsentPrompt consentPrompt) {
        this.valueProvider4 = valueProvider4;
        this.requestQueue = requestQueue;
        this.catalogExtras = catalogExtras;
        this.visibilityEntry = visibilityEntry;
        this.screenHistory = screenHistory;
        this.historyItem = historyItem;
        this.blockWatcher = blockWatcher;
        this.resourcesProvider = resourcesProvider;
        this.consentSettings = consentSettings;
        this.consentPrompt = consentPrompt;
    }
}
