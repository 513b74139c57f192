/*
 * Wraps the given LoginContextHolder in a SwitchingProvider14 with argument 0 and returns the
 * ProviderFactory4 result.
 */
package unnamed;

public final class FlowFactory {
    public static ScopedProvider toFlow(LoginContextHolder stateManageable) {
        return ProviderFactory4.create(new SwitchingProvider14(stateManageable, 0));
    }
}
