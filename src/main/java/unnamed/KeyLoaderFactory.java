package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them. As a provider it gives itself: the delegates that wait for it are filled with it.
 */
public final class KeyLoaderFactory implements Provider5<KeyLoaderFactory> {
    public final Object mediaLibraryProvider;
    public final Object webHostProvider;
    public final DelegateProvider appState;
    public final Object albumSource;
    public final BootLoaderFactory bootLoader;
    public final SectionFactory linkSection;

    public KeyLoaderFactory(Object mediaLibraryProvider, Object webHostProvider, DelegateProvider appState, Object albumSource, BootLoaderFactory bootLoader, SectionFactory linkSection) {
        this.mediaLibraryProvider = mediaLibraryProvider;
        this.webHostProvider = webHostProvider;
        this.appState = appState;
        this.albumSource = albumSource;
        this.bootLoader = bootLoader;
        this.linkSection = linkSection;
    }

    @Override
    public final KeyLoaderFactory get() {
        return this;
    }
}
