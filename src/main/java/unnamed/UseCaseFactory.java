/*
 * Contract for building an account widget settings component from a login context holder.
 */
package unnamed;

public interface UseCaseFactory {
    AccountWidgetSettingsComponent2 create(LoginContextHolder loginContextHolder);
}
