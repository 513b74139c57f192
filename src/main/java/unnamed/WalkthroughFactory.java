package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class WalkthroughFactory {
    public final ImportFactory importFactory;
    public final ContextWrapperFactory scopedContextFactory;
    public final GuideFactory guide;
    public final NoteFactory noteFactory;
    public final OptionFactory optionFactory;
    public final NavigatorFactory navigatorFactory;

    public WalkthroughFactory(ImportFactory importFactory, ContextWrapperFactory scopedContextFactory, GuideFactory guide, NoteFactory noteFactory, OptionFactory optionFactory, NavigatorFactory navigatorFactory) {
        this.importFactory = importFactory;
        this.scopedContextFactory = scopedContextFactory;
        this.guide = guide;
        this.noteFactory = noteFactory;
        this.optionFactory = optionFactory;
        this.navigatorFactory = navigatorFactory;
    }
}
