/*
 * Firebase provider whose get calls ExecutorsRegistrar.b() anew on every request, keeping no value
 * itself.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

public final class BackgroundExecutorProvider implements Provider {
    @Override
    public final Object get() {
        return ExecutorsRegistrar.b();
    }
}
