package unnamed;

/**
 * The part of the application graph that builds the detailed initial permissions screen's
 * injector.
 */
public interface DetailedInitialPermissionsActivityInjectionActivityComponent {
    Injector createScreen(LoginContextHolder loginContextHolder);
}
