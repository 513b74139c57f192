/*
 * Creates the detailed initial-permissions injector from a login context.
 */
package unnamed;

public interface ScreenFactory3 {

    DetailedInitialPermissionsInjector createScreen(LoginContextHolder loginContext);
}
