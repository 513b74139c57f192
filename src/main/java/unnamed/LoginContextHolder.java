/*
 * Holds a single target object, either a login repository or a splash-finished activity, which the
 * matching constructor null-checks.
 */
package unnamed;

public class LoginContextHolder {
    public final Object target;

    public LoginContextHolder(ConfigHolder3 loginRepository) {
        NullChecks.checkParameter(loginRepository, "loginRepository");
        this.target = loginRepository;
    }

    public LoginContextHolder(SplashFinishedState activity) {
        NullChecks.checkParameter(activity, "activity");
        this.target = activity;
    }
}
