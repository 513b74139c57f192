/*
 * Keeps either a ConfigHolder3 or a SplashFinishedState in one Object field, so callers must cast
 * target back to the type they passed in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class LoginContextHolder {
    public final Object target;

    public LoginContextHolder(ConfigHolder3 loginRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.target = loginRepository;
    }

    public LoginContextHolder(SplashFinishedState activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.target = activity;
    }
}
