package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps. Each constructor sets only its own fields; the others stay unset.
 */
public final class NavigationStep {
    public TabController navigationTabs;
    public Object tokenUseCase;
    public Object configUseCase;
    public Object guard;
    public Object linkChecker;
    public Object pendingJobs;
    public Object configuredJobs;

    public NavigationStep(TabController navigationTabs) {
        this.navigationTabs = navigationTabs;
    }

    public NavigationStep(Object tokenUseCase, Object configUseCase, Object guard, Object linkChecker, Object pendingJobs, Object configuredJobs) {
        this.tokenUseCase = tokenUseCase;
        this.configUseCase = configUseCase;
        this.guard = guard;
        this.linkChecker = linkChecker;
        this.pendingJobs = pendingJobs;
        this.configuredJobs = configuredJobs;
    }
}
