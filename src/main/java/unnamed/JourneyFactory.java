package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class JourneyFactory {
    public final CampaignFactory campaign;
    public final ContextWrapperFactory scopedContextFactory;
    public final GuideFactory guide;
    public final NoteFactory noteFactory;
    public final OptionFactory optionFactory;
    public final NavigatorFactory navigatorFactory;

    public JourneyFactory(CampaignFactory campaign, ContextWrapperFactory scopedContextFactory, GuideFactory guide, NoteFactory noteFactory, OptionFactory optionFactory, NavigatorFactory navigatorFactory) {
        this.campaign = campaign;
        this.scopedContextFactory = scopedContextFactory;
        this.guide = guide;
        this.noteFactory = noteFactory;
        this.optionFactory = optionFactory;
        this.navigatorFactory = navigatorFactory;
    }
}
