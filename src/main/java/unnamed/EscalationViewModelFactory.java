package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class EscalationViewModelFactory {
    public final MenuPresenterFactory menuPresenterFactory;
    public final Object navigationConfig;
    public final FlagSource flagSource;
    public final ActionBinding navigationBinding;
    public final SessionFactory sessionFactory;
    public final PermissionRequestSource permissionRequestSource;
    public final FlagSource callFlagSource;
    public final IntentLauncher intentLauncher;

    public EscalationViewModelFactory(MenuPresenterFactory menuPresenterFactory, Object navigationConfig, FlagSource flagSource, ActionBinding navigationBinding, SessionFactory sessionFactory, PermissionRequestSource permissionRequestSource, FlagSource callFlagSource, IntentLauncher intentLauncher) {
        this.menuPresenterFactory = menuPresenterFactory;
        this.navigationConfig = navigationConfig;
        this.flagSource = flagSource;
        this.navigationBinding = navigationBinding;
        this.sessionFactory = sessionFactory;
        this.permissionRequestSource = permissionRequestSource;
        this.callFlagSource = callFlagSource;
        this.intentLauncher = intentLauncher;
    }
}
