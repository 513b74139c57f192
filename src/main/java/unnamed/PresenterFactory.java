/*
 * Creates the unlock and activity injectors from a login context holder.
 */
package unnamed;

public interface PresenterFactory {

    DeviceAuthenticationUnlockInjector createPresenter(LoginContextHolder context);

    DeviceAuthenticationActivityInjector createRouter(LoginContextHolder context);
}
