package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns the two checks of the authentication gate (set-PIN needed, app unlocked; in that order)
 * into whether the authentication screen must be shown: always when a PIN must be set, otherwise
 * when the user must authenticate and the app is still locked.
 */
public final class AuthenticationStateMapper implements Function1<CombinedResults, Boolean> {
    public final AuthenticationGate gate;

    public AuthenticationStateMapper(AuthenticationGate gate) {
        this.gate = gate;
    }

    @Override
    public final Boolean invoke(CombinedResults results) {
        boolean setPinNeeded = Boolean.TRUE.equals(results.get(0));
        boolean unlocked = Boolean.TRUE.equals(results.get(1));
        return setPinNeeded || (this.gate.enterAuthenticationNeeded.get() && !unlocked);
    }
}
