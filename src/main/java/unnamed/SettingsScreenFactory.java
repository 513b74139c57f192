package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them. As a provider it gives itself: the delegates that wait for it are filled with it.
 */
public final class SettingsScreenFactory implements Provider5<SettingsScreenFactory> {
    public final Object logRouter;
    public final DelegateProvider tabViewDelegate;
    public final Object settingsWatcher;

    public SettingsScreenFactory(Object logRouter, DelegateProvider tabViewDelegate, Object settingsWatcher) {
        this.logRouter = logRouter;
        this.tabViewDelegate = tabViewDelegate;
        this.settingsWatcher = settingsWatcher;
    }

    @Override
    public final SettingsScreenFactory get() {
        return this;
    }
}
