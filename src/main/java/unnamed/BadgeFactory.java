package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class BadgeFactory {
    public final NoteFactory noteFactory;
    public final ContextWrapperFactory scopedContextFactory;
    public final GuideFactory guideFactory;
    public final OptionFactory optionFactory;
    public final NavigatorFactory navigatorFactory;

    public BadgeFactory(NoteFactory noteFactory, ContextWrapperFactory scopedContextFactory, GuideFactory guideFactory, OptionFactory optionFactory, NavigatorFactory navigatorFactory) {
        this.noteFactory = noteFactory;
        this.scopedContextFactory = scopedContextFactory;
        this.guideFactory = guideFactory;
        this.optionFactory = optionFactory;
        this.navigatorFactory = navigatorFactory;
    }
}
