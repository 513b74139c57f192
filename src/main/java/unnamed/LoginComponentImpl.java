package unnamed;

/**
 * The login session's graph: {@link LoginSessionHolder} builds one when the first logged-out screen
 * is created and drops it when the last one is destroyed. Each login screen builds its own component
 * from the application graph and this session graph, so all of them share the session's login flow
 * coordinator.
 */
public final class LoginComponentImpl implements ComponentFactory2 {
    public final AppComponent appComponentImpl;
    public final LoginComponentImpl loginComponentImpl;
    public final Provider6<LoginFlowCoordinator> loginFlowCoordinatorProvider;

    public LoginComponentImpl(AppComponent appComponent, LoginFlowCoordinator loginFlowCoordinator) {
        this.appComponentImpl = appComponent;
        this.loginComponentImpl = this;
        this.loginFlowCoordinatorProvider = () -> loginFlowCoordinator;
    }
}
