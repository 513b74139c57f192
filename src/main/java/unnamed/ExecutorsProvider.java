/*
 * Forwards each get call to a static ExecutorsRegistrar method and returns whatever that method
 * gives.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

public final class ExecutorsProvider implements Provider {
    @Override
    public final Object get() {
        return ExecutorsRegistrar.f();
    }
}
