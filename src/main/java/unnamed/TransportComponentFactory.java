/*
 * Component factory that passes the container to TransportRegistrar.c and returns whatever that
 * call produces.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactory implements ComponentFactory {

  @Override
  public final Object create(ComponentContainer componentContainer) {
    return TransportRegistrar.c(componentContainer);
  }
}
