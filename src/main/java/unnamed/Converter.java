/*
 * Single-method contract that turns a login context holder into a notification management
 * injector.
 */
package unnamed;

public interface Converter {
    NotificationManagementInjector convert(LoginContextHolder loginContextHolder);
}
