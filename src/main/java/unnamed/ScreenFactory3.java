package unnamed;

public interface ScreenFactory3 extends DetailedInitialPermissionsActivityInjectionActivityComponent {

    /**
     * Builds the screen that belongs to the given login context.
     */
    Injector createScreen(LoginContextHolder loginContext);
}
