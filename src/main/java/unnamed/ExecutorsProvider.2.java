/*
 * Supplies, through the Firebase Provider interface, whatever ExecutorsRegistrar.c() returns on
 * each get call.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

public final class ExecutorsProvider implements Provider {
    @Override
    public final Object get() {
        return ExecutorsRegistrar.c();
    }
}
