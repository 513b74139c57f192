package unnamed;

/**
 * The fragment arguments factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class FragmentArgumentsFactory {
    public final JsonAdapterProvider jsonAdapterProvider;
    public final ScreenInfoFactory screenInfoFactory;

    public FragmentArgumentsFactory(JsonAdapterProvider jsonAdapterProvider, ScreenInfoFactory screenInfoFactory) {
        this.jsonAdapterProvider = jsonAdapterProvider;
        this.screenInfoFactory = screenInfoFactory;
    }
}
