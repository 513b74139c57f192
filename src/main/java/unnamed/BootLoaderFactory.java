/*
 * Keeps fifteen providers and factories of the main screen's composition as public final fields.
 * The constructor sets each one once and nothing changes them afterwards. The class computes
 * nothing itself; callers read the fields directly.
 */
package unnamed;

import com.elrefen.messenger.permissions.pendingtasks.InitialPermissionsTask;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class BootLoaderFactory {
    public final ScopeHolder scopeHolder;
    public final ZoneFactory zoneFactory;
    public final TourFactory tourFactory;
    public final FilterFactory filterFactory;
    public final JourneyFactory journeyFactory;
    public final HintFactory hintFactory;
    public final WalkthroughFactory walkthroughFactory;
    public final DetailFactory detailFactory;
    /**
     * This is the only field typed as the generic Provider6, here of InitialPermissionsTask,
     * instead of a dedicated factory type.
     */
    public final Provider6<InitialPermissionsTask> initialPermissionsTaskProvider;
    public final IntroFactory introFactory;
    public final BadgeFactory badgeFactory;
    public final LegalFactory legalFactory;
    public final MessageFactory messageFactory;
    public final JumpFactory jumpFactory;
    public final WebWindowFactory webWindow;

    /**
     * All fifteen parameter types differ, so passing arguments in the wrong order fails to compile
     * rather than mixing up fields. No argument is checked for null; each is stored as given.
     */
    public BootLoaderFactory(ScopeHolder scopeHolder, ZoneFactory zoneFactory, TourFactory tourFactory, FilterFactory filterFactory, JourneyFactory journeyFactory, HintFactory hintFactory, WalkthroughFactory walkthroughFactory, DetailFactory detailFactory, Provider6<InitialPermissionsTask> initialPermissionsTaskProvider, IntroFactory introFactory, BadgeFactory badgeFactory, LegalFactory legalFactory, MessageFactory messageFactory, JumpFactory jumpFactory, WebWindowFactory webWindow) {
        this.scopeHolder = scopeHolder;
        this.zoneFactory = zoneFactory;
        this.tourFactory = tourFactory;
        this.filterFactory = filterFactory;
        this.journeyFactory = journeyFactory;
        this.hintFactory = hintFactory;
        this.walkthroughFactory = walkthroughFactory;
        this.detailFactory = detailFactory;
        this.initialPermissionsTaskProvider = initialPermissionsTaskProvider;
        this.introFactory = introFactory;
        this.badgeFactory = badgeFactory;
        this.legalFactory = legalFactory;
        this.messageFactory = messageFactory;
        this.jumpFactory = jumpFactory;
        this.webWindow = webWindow;
    }
}
