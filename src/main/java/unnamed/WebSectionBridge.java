package unnamed;

/**
 * Part of a screen's connectivity diagnostics composition: it keeps what it is built from, in the order the screen components pass it.
 */
public final class WebSectionBridge {
    public final Object feedbackFactory;
    public final Object telephonyInfoProvider;
    public final Object simCheck;
    public final Object permissionRequesterProvider;
    public final Object repositoryProvider;

    public WebSectionBridge(Object feedbackFactory, Object telephonyInfoProvider, Object simCheck, Object permissionRequesterProvider, Object repositoryProvider) {
        this.feedbackFactory = feedbackFactory;
        this.telephonyInfoProvider = telephonyInfoProvider;
        this.simCheck = simCheck;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
