/*
 * Sequence that builds a new ObjectIterator from the same source, index, scope and factory on
 * every iterator() call, so each pass gets its own iterator.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class ObjectIterable implements Sequence, Iterable<Object>, KMappedMarker {
   public final ObjectSource source;
   public final int index;
   public final ScopeNode scope;
   public final ObjectFactory factory;

   public ObjectIterable(ObjectSource source, int index, ScopeNode scope, ObjectFactory factory) {
      this.source = source;
      this.index = index;
      this.scope = scope;
      this.factory = factory;
   }

   @Override
   public final Iterator<Object> iterator() {
      return new ObjectIterator(this.source, this.index, this.scope, this.factory);
   }
}
