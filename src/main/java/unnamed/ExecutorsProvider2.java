/*
 * Hands out whatever ExecutorsRegistrar.h() returns on each get(), keeping no state of its own.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

public final class ExecutorsProvider2 implements Provider {
    @Override
    public final Object get() {
        return ExecutorsRegistrar.h();
    }
}
