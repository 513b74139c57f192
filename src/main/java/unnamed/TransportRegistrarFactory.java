/*
 * Firebase component factory that builds its component by handing the container to a static method
 * on TransportRegistrar.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportRegistrarFactory implements ComponentFactory {
    @Override
    public Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }
}
