/*
 * Provider whose kind picks the product. Kind 0 wraps SharedPreferences from a Provider6 source, 1
 * wraps a RetryingRequestRunner from a Provider6 source, and any other kind wraps the
 * SplashFinishedState held by a LoginContextHolder source. The source must match, or the cast
 * fails.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements Provider5 {
    public final int kind;
    public final Object source;

    public SharedPreferencesProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SharedPreferencesWrapper((SharedPreferences) ((Provider6) this.source).get());
            case 1:
                return new RequestRunnerHolder((RetryingRequestRunner) ((Provider6) this.source).get());
            default:
                return new RequestExecutor2((SplashFinishedState) ((LoginContextHolder) this.source).target);
        }
    }
}
