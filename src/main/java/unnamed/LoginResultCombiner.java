/*
 * A two-argument function that pairs a LoginEvent with a Boolean canLogin into a
 * LoginResultWithSocialState. Both arguments are cast and then null-checked, so a wrong type
 * throws ClassCastException and a null throws as well.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCombiner implements Function2 {
    @Override
    public final Object invoke(Object eventObject, Object canLoginObject) {
        LoginEvent event = (LoginEvent) eventObject;
        Boolean canLogin = (Boolean) canLoginObject;
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(canLogin, "canLogin");
        return new LoginResultWithSocialState<>(event, canLogin);
    }
}
