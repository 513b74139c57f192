package unnamed;

/**
 * The login session's graph: {@link LoginSessionHolder} builds one when the first logged-out screen
 * is created and drops it when the last one is destroyed. Each login screen builds its own component
 * from the application graph and this session graph.
 */
public final class LoginComponentImpl implements ComponentFactory2 {
    public final AppComponent appComponentImpl;
    public final LoginComponentImpl loginComponentImpl;

    public LoginComponentImpl(AppComponent appComponent) {
        this.appComponentImpl = appComponent;
        this.loginComponentImpl = this;
    }
}
