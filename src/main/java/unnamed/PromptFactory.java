package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class PromptFactory {
    public final Provider6<ResourceAccessor> chatRepository;
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final WidgetFactory promptWidget;
    public final PreferencesStore dispatchers;

    public PromptFactory(Provider6<ResourceAccessor> chatRepository, Provider6<ConnectionManager> connectionManagerProvider, WidgetFactory promptWidget, PreferencesStore dispatchers) {
        this.chatRepository = chatRepository;
        this.connectionManagerProvider = connectionManagerProvider;
        this.promptWidget = promptWidget;
        this.dispatchers = dispatchers;
    }
}
