package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class KeyboardController {
    public final ResourceAccessor keyboardResources;
    public final RankHelper rankHelper;
    public final BlockWatcher blockWatcher;
    public final TabController keyboardTabs;

    public KeyboardController(ResourceAccessor keyboardResources, RankHelper rankHelper, BlockWatcher blockWatcher, TabController keyboardTabs) {
        this.keyboardResources = keyboardResources;
        this.rankHelper = rankHelper;
        this.blockWatcher = blockWatcher;
        this.keyboardTabs = keyboardTabs;
    }
}
