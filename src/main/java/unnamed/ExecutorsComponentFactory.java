/*
 * Component factory that passes the container directly to ExecutorsRegistrar.a and returns its
 * result, with no caching or other work of its own.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class ExecutorsComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return ExecutorsRegistrar.a(componentContainer);
    }
}
