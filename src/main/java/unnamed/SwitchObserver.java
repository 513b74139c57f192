package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class SwitchObserver {
    public final SwitchStore observerStore;

    public SwitchObserver(SwitchStore observerStore) {
        this.observerStore = observerStore;
    }
}
